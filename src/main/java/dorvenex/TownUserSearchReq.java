/*
 * Wraps one town id at tag 0 for a JCE request. writeTo always emits it and readFrom restores it.
 */
package dorvenex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownUserSearchReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uTownID;

    public TownUserSearchReq() {
        this.uTownID = 0L;
    }

    public TownUserSearchReq(long uTownID) {
        this.uTownID = 0L;
        this.uTownID = uTownID;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is the fallback, so a missing tag 0 leaves uTownID as it was, which is
        // 0 on a new object.
        this.uTownID = jceInputStream.read(this.uTownID, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uTownID, 0);
    }
}
