/*
 * Encodes a time range as two longs at tags 0 and 1, plus the nullable strPassBack string at tag
 * 2. readFrom reads all three tags as optional and passes the longs' current values as defaults.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PagedGetChargeHistoryReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lBgnTs = 0;
    public long lEndTs = 0;
    @Nullable
    public String strPassBack = "";

    public PagedGetChargeHistoryReq() {
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lBgnTs = jceInputStream.read(this.lBgnTs, 0, false);
        this.lEndTs = jceInputStream.read(this.lEndTs, 1, false);
        this.strPassBack = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both longs are written even when they are 0, so a request built with the no-argument
        // constructor still sends tags 0 and 1 with the value 0.
        jceOutputStream.write(this.lBgnTs, 0);
        jceOutputStream.write(this.lEndTs, 1);
        if (this.strPassBack != null) {
            jceOutputStream.write(this.strPassBack, 2);
        }
    }

    /**
     * Only lBgnTs is set, while lEndTs stays 0 and strPassBack stays "", so new
     * PagedGetChargeHistoryReq(100L) encodes 100, 0 and an empty string.
     */
    public PagedGetChargeHistoryReq(long lBgnTs) {
        this.lBgnTs = 0;
        this.lEndTs = 0;
        this.strPassBack = "";
        this.lBgnTs = lBgnTs;
    }

    public PagedGetChargeHistoryReq(long lBgnTs, long lEndTs) {
        this.lBgnTs = 0;
        this.lEndTs = 0;
        this.strPassBack = "";
        this.lBgnTs = lBgnTs;
        this.lEndTs = lEndTs;
    }

    public PagedGetChargeHistoryReq(long lBgnTs, long lEndTs, String strPassBack) {
        this.lBgnTs = 0;
        this.lEndTs = 0;
        this.strPassBack = "";
        this.lBgnTs = lBgnTs;
        this.lEndTs = lEndTs;
        this.strPassBack = strPassBack;
    }
}
