/*
 * Describes a file by three long values (tags 0 to 2) and a file id string (tag 3), and converts
 * them to and from Jce bytes. The three longs are written unconditionally and the string only when
 * it is not null. readFrom and writeTo must keep the same tag numbers, because the tags, not field
 * order, pair values on the wire.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuFileDeleteReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUID = 0;
    public long uBizID = 0;
    public long uFileType = 0;
    @Nullable
    public String sFileID = "";

    public QnuFileDeleteReq() {
    }

    public QnuFileDeleteReq(long uUID) {
        this.uUID = uUID;
    }

    public QnuFileDeleteReq(long uUID, long uBizID) {
        this.uUID = uUID;
        this.uBizID = uBizID;
    }

    public QnuFileDeleteReq(long uUID, long uBizID, long uFileType) {
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
    }

    public QnuFileDeleteReq(long uUID, long uBizID, long uFileType, String sFileID) {
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sFileID = sFileID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUID = jceInputStream.read(this.uUID, 0, false);
        this.uBizID = jceInputStream.read(this.uBizID, 1, false);
        this.uFileType = jceInputStream.read(this.uFileType, 2, false);
        this.sFileID = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // These tag numbers must match readFrom; swapping the tags of uBizID and uFileType here
        // would make a reader mix the two values up.
        jceOutputStream.write(this.uUID, 0);
        jceOutputStream.write(this.uBizID, 1);
        jceOutputStream.write(this.uFileType, 2);
        if (this.sFileID != null) {
            jceOutputStream.write(this.sFileID, 3);
        }
    }
}
