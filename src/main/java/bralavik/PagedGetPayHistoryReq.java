/*
 * Encodes two nullable strings, lBgnDate and lEndDate, at tags 0 and 1, and two longs, uStartIdx
 * and uPageSize, at tags 2 and 3. readFrom treats every tag as optional and passes the longs'
 * current values as defaults. writeTo skips a null string but always writes both longs.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PagedGetPayHistoryReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Held as a String and read with readString, so tag 0 must carry a string type on the wire.
     */
    @Nullable
    public String lBgnDate = "";
    @Nullable
    public String lEndDate = "";
    public long uStartIdx = 0;
    public long uPageSize = 0;

    public PagedGetPayHistoryReq() {
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lBgnDate = jceInputStream.readString(0, false);
        this.lEndDate = jceInputStream.readString(1, false);
        this.uStartIdx = jceInputStream.read(this.uStartIdx, 2, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.lBgnDate != null) {
            jceOutputStream.write(this.lBgnDate, 0);
        }
        if (this.lEndDate != null) {
            jceOutputStream.write(this.lEndDate, 1);
        }
        // uStartIdx and uPageSize are written even when they are 0, so a request built with new
        // PagedGetPayHistoryReq("a", "b") sends tags 2 and 3 as 0.
        jceOutputStream.write(this.uStartIdx, 2);
        jceOutputStream.write(this.uPageSize, 3);
    }

    public PagedGetPayHistoryReq(String lBgnDate) {
        this.lBgnDate = "";
        this.lEndDate = "";
        this.uStartIdx = 0;
        this.uPageSize = 0;
        this.lBgnDate = lBgnDate;
    }

    public PagedGetPayHistoryReq(String lBgnDate, String lEndDate) {
        this.lBgnDate = "";
        this.lEndDate = "";
        this.uStartIdx = 0;
        this.uPageSize = 0;
        this.lBgnDate = lBgnDate;
        this.lEndDate = lEndDate;
    }

    public PagedGetPayHistoryReq(String lBgnDate, String lEndDate, long uStartIdx) {
        this.lBgnDate = "";
        this.lEndDate = "";
        this.uStartIdx = 0;
        this.uPageSize = 0;
        this.lBgnDate = lBgnDate;
        this.lEndDate = lEndDate;
        this.uStartIdx = uStartIdx;
    }

    /**
     * This is the full constructor; each shorter one sets a leading subset of these four fields
     * and leaves the rest at "" or 0.
     */
    public PagedGetPayHistoryReq(String lBgnDate, String lEndDate, long uStartIdx, long uPageSize) {
        this.lBgnDate = "";
        this.lEndDate = "";
        this.uStartIdx = 0;
        this.uPageSize = 0;
        this.lBgnDate = lBgnDate;
        this.lEndDate = lEndDate;
        this.uStartIdx = uStartIdx;
        this.uPageSize = uPageSize;
    }
}
