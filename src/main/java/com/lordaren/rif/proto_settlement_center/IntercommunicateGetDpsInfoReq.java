/*
 * Holds six numeric fields of a DPS info request and converts them to and from the JCE tagged
 * format. writeTo emits every field at tags 0 to 5 in declaration order, and readFrom reads the
 * same tags back, so the tag assigned to each field is the contract with any peer.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IntercommunicateGetDpsInfoReq extends JceStruct {
    /**
     * All six fields are primitives that default to zero, so writeTo never skips one and a zero
     * value is still written.
     */
    public long lAnchorId = 0L;
    public int iAnchorAppId = 0;
    public int iAppId = 0;
    public long lPayTs = 0L;
    public long lOpUid = 0L;
    public long uDpsReqType = 0L;

    public IntercommunicateGetDpsInfoReq() {
    }

    public IntercommunicateGetDpsInfoReq(long lAnchorId, int iAnchorAppId, int iAppId, long lPayTs, long lOpUid,
            long uDpsReqType) {
        this.lAnchorId = lAnchorId;
        this.iAnchorAppId = iAnchorAppId;
        this.iAppId = iAppId;
        this.lPayTs = lPayTs;
        this.lOpUid = lOpUid;
        this.uDpsReqType = uDpsReqType;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each read passes the field's current value and false as the required flag. The tag used
        // here must stay paired with the same tag in writeTo.
        this.lAnchorId = input.read(this.lAnchorId, 0, false);
        this.iAnchorAppId = input.read(this.iAnchorAppId, 1, false);
        this.iAppId = input.read(this.iAppId, 2, false);
        this.lPayTs = input.read(this.lPayTs, 3, false);
        this.lOpUid = input.read(this.lOpUid, 4, false);
        this.uDpsReqType = input.read(this.uDpsReqType, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lAnchorId, 0);
        output.write(this.iAnchorAppId, 1);
        output.write(this.iAppId, 2);
        output.write(this.lPayTs, 3);
        output.write(this.lOpUid, 4);
        output.write(this.uDpsReqType, 5);
    }
}
