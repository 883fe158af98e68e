/*
 * Request to publish photos to a room with an optional comment, encoded as JCE tags 0 to 2 in the
 * same order by readFrom and writeTo. The static cache_vctPic list is shared by every instance and
 * is used by readFrom, while each reference field is written only when non-null.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import cylara.Photo;

public final class AddPhotoReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * A one-element list filled in the static block; readFrom passes it to read for tag 1 and
     * casts the returned value to a list of Photo, so it must keep holding a Photo.
     */
    public static ArrayList<Photo> cache_vctPic;

    //发表相册的房间Id
    @Nullable 
    public String strRoomId = "";

    //照片信息
    @Nullable 
    public ArrayList<Photo> vctPic = null;

    //评论
    @Nullable 
    public String strComment = "";

    public AddPhotoReq()
    {

    }

    public AddPhotoReq(String strRoomId)
    {
        this.strRoomId = strRoomId;
    }

    public AddPhotoReq(String strRoomId, ArrayList<Photo> vctPic)
    {
        this.strRoomId = strRoomId;
        this.vctPic = vctPic;
    }

    public AddPhotoReq(String strRoomId, ArrayList<Photo> vctPic, String strComment)
    {
        this.strRoomId = strRoomId;
        this.vctPic = vctPic;
        this.strComment = strComment;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.strRoomId = _os.readString(0, false);
        this.vctPic = (ArrayList<Photo>)_os.read(cache_vctPic, 1, false);
        this.strComment = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
        // A null list omits tag 1 entirely, while an empty list is still written.
        if (null != this.vctPic) {
            _os.write(this.vctPic, 1);
        }
        if (null != this.strComment) {
            _os.write(this.strComment, 2);
        }
    }

    static {
        cache_vctPic = new ArrayList<Photo>();
        Photo photo = new Photo();
        cache_vctPic.add(photo);
    }
}
