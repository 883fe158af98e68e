/*
 * Represents one photo post: an id, a list of Photo entries, a caption, an update timestamp, a
 * LikeList and a CommentList under tags 0 to 5. readFrom decodes each tag from a Jce input stream,
 * using the static cache_ objects as templates for the list and the two nested structs, and
 * writeTo emits the same tags. Reference fields that are null are dropped from the output, while
 * uUpdateTs at tag 3 is always written.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import cylara.Photo;

public final class PhotoItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPhotoId = "";    //photo主键id
    @Nullable
    public ArrayList<Photo> vctPic = null;    //照片
    @Nullable
    public String strComment = "";    //描述
    public long uUpdateTs = 0L;    //最近一次更新的时间戳
    @Nullable
    public LikeList stLikeList = null;    //点赞列表
    @Nullable
    public CommentList stCommentList = null;    //评论列表

    /**
     * Each constructor sets fields left to right up to its last parameter. The rest keep their
     * defaults: vctPic, stLikeList and stCommentList stay null and the strings stay empty.
     */
    public PhotoItem() {
    }

    public PhotoItem(String strPhotoId) {
        this.strPhotoId = strPhotoId;
    }

    public PhotoItem(String strPhotoId, ArrayList<Photo> vctPic) {
        this.strPhotoId = strPhotoId;
        this.vctPic = vctPic;
    }

    public PhotoItem(String strPhotoId, ArrayList<Photo> vctPic, String strComment) {
        this.strPhotoId = strPhotoId;
        this.vctPic = vctPic;
        this.strComment = strComment;
    }

    public PhotoItem(String strPhotoId, ArrayList<Photo> vctPic, String strComment, long uUpdateTs) {
        this.strPhotoId = strPhotoId;
        this.vctPic = vctPic;
        this.strComment = strComment;
        this.uUpdateTs = uUpdateTs;
    }

    public PhotoItem(String strPhotoId, ArrayList<Photo> vctPic, String strComment, long uUpdateTs, LikeList stLikeList) {
        this.strPhotoId = strPhotoId;
        this.vctPic = vctPic;
        this.strComment = strComment;
        this.uUpdateTs = uUpdateTs;
        this.stLikeList = stLikeList;
    }

    public PhotoItem(String strPhotoId, ArrayList<Photo> vctPic, String strComment, long uUpdateTs, LikeList stLikeList, CommentList stCommentList) {
        this.strPhotoId = strPhotoId;
        this.vctPic = vctPic;
        this.strComment = strComment;
        this.uUpdateTs = uUpdateTs;
        this.stLikeList = stLikeList;
        this.stCommentList = stCommentList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strPhotoId = jceInputStream.readString(0, false);
        // cache_vctPic is passed as the template for tag 1, and the result is cast without a check
        // to ArrayList<Photo>.
        vctPic = (ArrayList<Photo>)jceInputStream.read(cache_vctPic, 1, false);
        strComment = jceInputStream.readString(2, false);
        uUpdateTs = jceInputStream.read(uUpdateTs, 3, false);
        // The like and comment lists at tags 4 and 5 are decoded against their own shared
        // templates and cast back to their types.
        stLikeList = (LikeList)jceInputStream.read(cache_stLikeList, 4, false);
        stCommentList = (CommentList)jceInputStream.read(cache_stCommentList, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != strPhotoId) {
            jceOutputStream.write(strPhotoId, 0);
        }
        if (null != vctPic) {
            jceOutputStream.write(vctPic, 1);
        }
        if (null != strComment) {
            jceOutputStream.write(strComment, 2);
        }
        jceOutputStream.write(uUpdateTs, 3);
        if (null != stLikeList) {
            jceOutputStream.write(stLikeList, 4);
        }
        if (null != stCommentList) {
            jceOutputStream.write(stCommentList, 5);
        }
    }

    public static ArrayList<Photo> cache_vctPic = new ArrayList<>();
    public static LikeList cache_stLikeList = new LikeList();
    public static CommentList cache_stCommentList = new CommentList();


    static {
        // One default Photo goes into the template list so that, despite type erasure, the list
        // carries an element whose runtime type is Photo for read to go by.
        Photo value = new Photo();
        cache_vctPic.add(value);
    }

}
