/*
 * Represents one comment on a photo set, holding the author's id, avatar, skin and nickname, the
 * comment text, its timestamp and an optional nested reply. readFrom and writeTo map the eight
 * fields onto JCE tags 0 through 7 in matching order. Strings and the nested reply are written
 * only when non-null, while uUid and uTs are always written. The static cache_stReplyComment
 * instance is shared across all instances and is read by readFrom when decoding tag 5.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommentItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Built once in the static block and passed to read for tag 5, whose result is cast back to
     * ReplyComment.
     */
    public static ReplyComment cache_stReplyComment;

    //评论ID
    @Nullable 
    public String strCommentId = "";

    //用户ID
    public long uUid = 0L;

    //头像
    @Nullable 
    public String strAvatar = "";

    //皮肤
    @Nullable 
    public String strSkin = "";

    //昵称
    @Nullable 
    public String strNick = "";

    //回复的评论，无则为空
    @Nullable 
    public ReplyComment stReplyComment = null;

    //评论
    @Nullable 
    public String strComment = "";

    //评论时间
    public long uTs = 0L;

    public CommentItem()
    {

    }

    public CommentItem(String strCommentId)
    {
        this.strCommentId = strCommentId;
    }

    public CommentItem(String strCommentId, long uUid)
    {
        this.strCommentId = strCommentId;
        this.uUid = uUid;
    }

    public CommentItem(String strCommentId, long uUid, String strAvatar)
    {
        this.strCommentId = strCommentId;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
    }

    public CommentItem(String strCommentId, long uUid, String strAvatar, String strSkin)
    {
        this.strCommentId = strCommentId;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strSkin = strSkin;
    }

    public CommentItem(String strCommentId, long uUid, String strAvatar, String strSkin, String strNick)
    {
        this.strCommentId = strCommentId;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strSkin = strSkin;
        this.strNick = strNick;
    }

    public CommentItem(String strCommentId, long uUid, String strAvatar, String strSkin, String strNick, ReplyComment stReplyComment)
    {
        this.strCommentId = strCommentId;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strSkin = strSkin;
        this.strNick = strNick;
        this.stReplyComment = stReplyComment;
    }

    public CommentItem(String strCommentId, long uUid, String strAvatar, String strSkin, String strNick, ReplyComment stReplyComment, String strComment)
    {
        this.strCommentId = strCommentId;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strSkin = strSkin;
        this.strNick = strNick;
        this.stReplyComment = stReplyComment;
        this.strComment = strComment;
    }

    /**
     * Sets all eight fields in tag order; each shorter constructor stops after a prefix of this
     * same list and leaves the rest at their defaults of empty strings, zero and a null reply.
     */
    public CommentItem(String strCommentId, long uUid, String strAvatar, String strSkin, String strNick, ReplyComment stReplyComment, String strComment, long uTs)
    {
        this.strCommentId = strCommentId;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strSkin = strSkin;
        this.strNick = strNick;
        this.stReplyComment = stReplyComment;
        this.strComment = strComment;
        this.uTs = uTs;
    }

    /**
     * Reads the tags in ascending order from 0 to 7, matching writeTo; each false argument marks
     * its tag as optional.
     */
    @Override
    public void readFrom(JceInputStream _os)
    {
        this.strCommentId = _os.readString(0, false);
        this.uUid = _os.read(this.uUid, 1, false);
        this.strAvatar = _os.readString(2, false);
        this.strSkin = _os.readString(3, false);
        this.strNick = _os.readString(4, false);
        // Tag 5 holds a nested structure rather than a scalar, so it is decoded through the
        // cache_stReplyComment instance.
        this.stReplyComment = (ReplyComment)_os.read(cache_stReplyComment, 5, false);
        this.strComment = _os.readString(6, false);
        this.uTs = _os.read(this.uTs, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.strCommentId) {
            _os.write(this.strCommentId, 0);
        }
        // uUid is always written, so a zero id still reaches the wire as tag 1.
        _os.write(this.uUid, 1);
        if (null != this.strAvatar) {
            _os.write(this.strAvatar, 2);
        }
        if (null != this.strSkin) {
            _os.write(this.strSkin, 3);
        }
        if (null != this.strNick) {
            _os.write(this.strNick, 4);
        }
        // A null reply, meaning the comment answers no other comment, drops tag 5 from the output.
        if (null != this.stReplyComment) {
            _os.write(this.stReplyComment, 5);
        }
        if (null != this.strComment) {
            _os.write(this.strComment, 6);
        }
        _os.write(this.uTs, 7);
    }

    static {
        cache_stReplyComment = new ReplyComment();
    }
}
