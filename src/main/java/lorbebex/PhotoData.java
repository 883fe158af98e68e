/*
 * Describes one photo post at JCE tags 0 to 5, in this order: room id, anchor id, a list of Photo,
 * a comment, a time value and a photo id. The constructors add parameters in the same tag order,
 * each longer one taking the next field. The three strings start empty and the two longs start at
 * 0, so they are written by default. vctPic starts null and is left out of writeTo until a
 * constructor or readFrom supplies a list.
 */
package lorbebex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import cylara.Photo;

public final class PhotoData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lAnchorId = 0;
    public long lTimeUs = 0;
    @Nullable
    public String strComment = "";
    @Nullable
    public String strPhotoId = "";
    @Nullable
    public String strRoomId = "";
    /**
     * Every instance shares this list as the sample for the tag 2 read. The static block seeds it
     * with one default Photo so that read has an element instance.
     */
    public static ArrayList<Photo> cache_vctPic = new ArrayList<>();
    @Nullable
    public ArrayList<Photo> vctPic = null;

    static {
        Photo photo = new Photo();
        cache_vctPic.add(photo);
    }

    public PhotoData() {
    }

    public PhotoData(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public PhotoData(String strRoomId, long lAnchorId) {
        this.strRoomId = strRoomId;
        this.lAnchorId = lAnchorId;
    }

    public PhotoData(String strRoomId, long lAnchorId, ArrayList<Photo> vctPic) {
        this.strRoomId = strRoomId;
        this.lAnchorId = lAnchorId;
        this.vctPic = vctPic;
    }

    public PhotoData(String strRoomId, long lAnchorId, ArrayList<Photo> vctPic, String strComment) {
        this.strRoomId = strRoomId;
        this.lAnchorId = lAnchorId;
        this.vctPic = vctPic;
        this.strComment = strComment;
    }

    public PhotoData(String strRoomId, long lAnchorId, ArrayList<Photo> vctPic, String strComment, long lTimeUs) {
        this.strRoomId = strRoomId;
        this.lAnchorId = lAnchorId;
        this.vctPic = vctPic;
        this.strComment = strComment;
        this.lTimeUs = lTimeUs;
    }

    public PhotoData(String strRoomId, long lAnchorId, ArrayList<Photo> vctPic, String strComment, long lTimeUs,
            String strPhotoId) {
        this.strRoomId = strRoomId;
        this.lAnchorId = lAnchorId;
        this.vctPic = vctPic;
        this.strComment = strComment;
        this.lTimeUs = lTimeUs;
        this.strPhotoId = strPhotoId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow writeTo's numbering exactly, for example lTimeUs at tag 4 in both. Every
        // tag is read with required set to false.
        this.strRoomId = jceInputStream.readString(0, false);
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 1, false);
        this.vctPic = (ArrayList) jceInputStream.read(cache_vctPic, 2, false);
        this.strComment = jceInputStream.readString(3, false);
        this.lTimeUs = jceInputStream.read(this.lTimeUs, 4, false);
        this.strPhotoId = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        // Longs are written without a null check, so tags 1 and 4 appear even when their value is
        // 0.
        jceOutputStream.write(this.lAnchorId, 1);
        ArrayList<Photo> vctPic = this.vctPic;
        if (vctPic != null) {
            jceOutputStream.write(vctPic, 2);
        }
        String strComment = this.strComment;
        if (strComment != null) {
            jceOutputStream.write(strComment, 3);
        }
        jceOutputStream.write(this.lTimeUs, 4);
        String strPhotoId = this.strPhotoId;
        if (strPhotoId != null) {
            jceOutputStream.write(strPhotoId, 5);
        }
    }
}
