/*
 * Describes a picture by an int photo type, a description, an album id and a URL, mapped to Jce
 * tags 0 to 3. writeTo always writes the type and skips null strings, and readFrom reads all four
 * tags in the same order. Constructors fill fields in tag order and leave the rest at empty
 * strings and 0.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuPicSafetyCheckInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPhotoType = 0;
    @Nullable
    public String sPhotoDesc = "";
    @Nullable
    public String sAlbumID = "";
    @Nullable
    public String sUrl = "";

    public QnuPicSafetyCheckInfo() {
    }

    public QnuPicSafetyCheckInfo(int iPhotoType) {
        this.iPhotoType = iPhotoType;
    }

    public QnuPicSafetyCheckInfo(int iPhotoType, String sPhotoDesc) {
        this.iPhotoType = iPhotoType;
        this.sPhotoDesc = sPhotoDesc;
    }

    public QnuPicSafetyCheckInfo(int iPhotoType, String sPhotoDesc, String sAlbumID) {
        this.iPhotoType = iPhotoType;
        this.sPhotoDesc = sPhotoDesc;
        this.sAlbumID = sAlbumID;
    }

    public QnuPicSafetyCheckInfo(int iPhotoType, String sPhotoDesc, String sAlbumID, String sUrl) {
        this.iPhotoType = iPhotoType;
        this.sPhotoDesc = sPhotoDesc;
        this.sAlbumID = sAlbumID;
        this.sUrl = sUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read with the not-required flag, so a stream that lacks some of these tags
        // can still be decoded.
        this.iPhotoType = jceInputStream.read(this.iPhotoType, 0, false);
        this.sPhotoDesc = jceInputStream.readString(1, false);
        this.sAlbumID = jceInputStream.readString(2, false);
        this.sUrl = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is always present in the output because iPhotoType is a primitive.
        jceOutputStream.write(this.iPhotoType, 0);
        if (this.sPhotoDesc != null) {
            jceOutputStream.write(this.sPhotoDesc, 1);
        }
        if (this.sAlbumID != null) {
            jceOutputStream.write(this.sAlbumID, 2);
        }
        if (this.sUrl != null) {
            jceOutputStream.write(this.sUrl, 3);
        }
    }
}
