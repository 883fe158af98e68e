/*
 * Response returning the id of a newly added photo set under JCE tag 0. writeTo leaves the tag out
 * when strPhotoId is null, and readFrom reads it back as an optional tag.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AddPhotoRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //返回相册id
    @Nullable 
    public String strPhotoId = "";

    public AddPhotoRsp()
    {

    }

    public AddPhotoRsp(String strPhotoId)
    {
        this.strPhotoId = strPhotoId;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.strPhotoId = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.strPhotoId) {
            _os.write(this.strPhotoId, 0);
        }
    }
}
