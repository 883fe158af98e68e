/*
 * Holds one page of CommentItem entries plus a paging string, a has-more flag and a total count,
 * mapped to JCE tags 0 to 3 in the same order by readFrom and writeTo. The shared static
 * cache_vctCommentItem list is used to decode tag 0. A null list or null paging string is left out
 * when writing.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommentList extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Holds one default CommentItem added in the static block; readFrom hands it to read for tag 0
     * and casts the result to a list of CommentItem.
     */
    public static ArrayList<CommentItem> cache_vctCommentItem;

    //评论列表
    @Nullable 
    public ArrayList<CommentItem> vctCommentItem = null;

    //翻页信息
    @Nullable 
    public String strPassback = "";

    //是否有更多
    public boolean bHasMore = false;

    //总条数
    public long uTotalCount = 0L;

    public CommentList()
    {

    }

    public CommentList(ArrayList<CommentItem> vctCommentItem)
    {
        this.vctCommentItem = vctCommentItem;
    }

    public CommentList(ArrayList<CommentItem> vctCommentItem, String strPassback)
    {
        this.vctCommentItem = vctCommentItem;
        this.strPassback = strPassback;
    }

    public CommentList(ArrayList<CommentItem> vctCommentItem, String strPassback, boolean bHasMore)
    {
        this.vctCommentItem = vctCommentItem;
        this.strPassback = strPassback;
        this.bHasMore = bHasMore;
    }

    public CommentList(ArrayList<CommentItem> vctCommentItem, String strPassback, boolean bHasMore, long uTotalCount)
    {
        this.vctCommentItem = vctCommentItem;
        this.strPassback = strPassback;
        this.bHasMore = bHasMore;
        this.uTotalCount = uTotalCount;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.vctCommentItem = (ArrayList<CommentItem>)_os.read(cache_vctCommentItem, 0, false);
        this.strPassback = _os.readString(1, false);
        this.bHasMore = _os.read(this.bHasMore, 2, false);
        this.uTotalCount = _os.read(this.uTotalCount, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.vctCommentItem) {
            _os.write(this.vctCommentItem, 0);
        }
        if (null != this.strPassback) {
            _os.write(this.strPassback, 1);
        }
        // The flag and the count are primitives and are always written, so false and zero are sent
        // explicitly rather than omitted.
        _os.write(this.bHasMore, 2);
        _os.write(this.uTotalCount, 3);
    }

    static {
        cache_vctCommentItem = new ArrayList<CommentItem>();
        CommentItem item = new CommentItem();
        cache_vctCommentItem.add(item);
    }
}
