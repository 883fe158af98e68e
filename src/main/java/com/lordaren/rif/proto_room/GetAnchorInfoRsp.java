/*
 * Bundles an anchor's UserInfo at tag 0, a follow flag at tag 1 and a label at tag 2 into a JCE
 * struct, with cache_stAnchor as the template for decoding the nested UserInfo.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_core_profile.UserInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAnchorInfoRsp extends JceStruct {
    public UserInfo stAnchor;
    public boolean bHasFollow;
    public String strLabel;
    public static UserInfo cache_stAnchor;
    public GetAnchorInfoRsp() {
        this.stAnchor = null;
        this.bHasFollow = false;
        this.strLabel =  "";
    }
    public GetAnchorInfoRsp(final UserInfo stAnchor, final boolean bHasFollow, final String strLabel) {
        this.stAnchor = null;
        this.bHasFollow = false;
        this.strLabel =  "";
        this.stAnchor = stAnchor;
        this.bHasFollow = bHasFollow;
        this.strLabel = strLabel;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.stAnchor = (UserInfo)jceInputStream.read(GetAnchorInfoRsp.cache_stAnchor, 0, false);
        // The boolean overload falls back to the current bHasFollow, false for a new instance,
        // when tag 1 is missing.
        this.bHasFollow = jceInputStream.read(this.bHasFollow, 1, false);
        this.strLabel = jceInputStream.readString(2, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.stAnchor != null) {
            jceOutputStream.write(this.stAnchor, 0);
        }
        // The flag is always written, so a reader cannot tell an explicit false from an unset one;
        // the anchor and label are dropped when null.
        jceOutputStream.write(this.bHasFollow, 1);
        if (this.strLabel != null) {
            jceOutputStream.write(this.strLabel, 2);
        }
    }
    
    static {
        GetAnchorInfoRsp.cache_stAnchor = new UserInfo();
    }
}
