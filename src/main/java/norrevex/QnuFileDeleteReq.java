package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Delete request keyed by user, business, file type and file ID, in tag order 0 to 3.
 */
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
    public void readFrom(c_2 jceInputStream) {
        // The longs keep their prior values when their tags are missing.
        this.uUID = jceInputStream.f(this.uUID, 0, false);
        this.uBizID = jceInputStream.f(this.uBizID, 1, false);
        this.uFileType = jceInputStream.f(this.uFileType, 2, false);
        this.sFileID = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The three longs are always written, zeros included; only the file ID may be left out.
        jceOutputStream.j(this.uUID, 0);
        jceOutputStream.j(this.uBizID, 1);
        jceOutputStream.j(this.uFileType, 2);
        if (this.sFileID != null) {
            jceOutputStream.m(this.sFileID, 3);
        }
    }
}
