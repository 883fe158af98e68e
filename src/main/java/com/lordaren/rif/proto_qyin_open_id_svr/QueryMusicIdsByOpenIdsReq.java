/*
 * Request of four optional strings at JCE tags 0 to 3: an app id, open ids, a signature and a
 * second signature. readFrom decodes them in tag order. writeTo writes each one only when
 * non-null, so a null field leaves its tag out.
 */
package com.lordaren.rif.proto_qyin_open_id_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryMusicIdsByOpenIdsReq extends JceStruct {
    public String appId;
    public String openIds;
    public String sign;
    public String sign_v2;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike CreateOpenIdByMusicIdReq, tag 0 is optional here, so a stream without an app id
        // still decodes.
        this.appId = jceInputStream.readString(0, false);
        this.openIds = jceInputStream.readString(1, false);
        this.sign = jceInputStream.readString(2, false);
        this.sign_v2 = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String app = this.appId;
        if (app != null) {
            jceOutputStream.writeString(app, 0);
        }
        String ids = this.openIds;
        if (ids != null) {
            jceOutputStream.writeString(ids, 1);
        }
        String signature = this.sign;
        if (signature != null) {
            jceOutputStream.writeString(signature, 2);
        }
        String signatureV2 = this.sign_v2;
        if (signatureV2 != null) {
            jceOutputStream.writeString(signatureV2, 3);
        }
    }

    /**
     * Empty defaults mean a fresh request writes all four tags.
     */
    public QueryMusicIdsByOpenIdsReq() {
        this.appId = "";
        this.openIds = "";
        this.sign = "";
        this.sign_v2 = "";
    }

    public QueryMusicIdsByOpenIdsReq(String appId, String openIds, String sign, String sign_v2) {
        this.appId = appId;
        this.openIds = openIds;
        this.sign = sign;
        this.sign_v2 = sign_v2;
    }
}
