/*
 * Carries three request fields and serializes them under numbered tags 0 to 2. readFrom and
 * writeTo must use the same tag for each field, so a tag change has to be made in both.
 * Constructors take the leading fields in order and give the rest 0 or an empty string.
 */
package dorlanex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPreLoadResourceListV2Req extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public long uUpdateTs;
    @Nullable
    public String strPassback;
    public GetPreLoadResourceListV2Req() {
        uUid = 0L;
        uUpdateTs = 0L;
        strPassback = "";
    }
    @Override
    public void readFrom(JceInputStream cis) {
        this.uUid = cis.read(uUid, 0, false);
        this.uUpdateTs = cis.read(uUpdateTs, 1, false);
        this.strPassback = cis.readString(2, false);
    }
    @Override
    public void writeTo(JceOutputStream cos) {
        cos.write(uUid, 0);
        cos.write(uUpdateTs, 1);
        // A null strPassback is left out of the output, so the stream then holds only tags 0 and
        // 1. Every constructor that does not take it starts it as an empty string, which is always
        // written.
        if (null != strPassback) {
            cos.write(strPassback, 2);
        }
    }
    public GetPreLoadResourceListV2Req(long uUid) {
        uUpdateTs = 0L;
        strPassback = "";
        this.uUid = uUid;
    }
    public GetPreLoadResourceListV2Req(long uUid, long uUpdateTs) {
        strPassback = "";
        this.uUid = uUid;
        this.uUpdateTs = uUpdateTs;
    }
    public GetPreLoadResourceListV2Req(long uUid, long uUpdateTs, String strPassback) {
        this.uUid = uUid;
        this.uUpdateTs = uUpdateTs;
        this.strPassback = strPassback;
    }
}
