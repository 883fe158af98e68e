/*
 * Request of four optional strings at JCE tags 0 to 3: an app id, music ids and two signatures.
 * readFrom and writeTo use the same tag order, and writeTo omits any null field. The layout
 * matches QueryMusicIdsByOpenIdsReq, with music ids in place of open ids at tag 1.
 */
package com.lordaren.rif.proto_qyin_open_id_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryOpenIdsbyMusicIdsReq extends JceStruct {
    public String appId;
    public String musicIds;
    public String sign;
    public String sign_v2;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false for the required flag, so a stream carrying any subset of the
        // four tags decodes.
        this.appId = jceInputStream.readString(0, false);
        this.musicIds = jceInputStream.readString(1, false);
        this.sign = jceInputStream.readString(2, false);
        this.sign_v2 = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String app = this.appId;
        if (app != null) {
            jceOutputStream.writeString(app, 0);
        }
        String ids = this.musicIds;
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
     * Empty-string defaults make a fresh instance write all four tags.
     */
    public QueryOpenIdsbyMusicIdsReq() {
        this.appId = "";
        this.musicIds = "";
        this.sign = "";
        this.sign_v2 = "";
    }

    public QueryOpenIdsbyMusicIdsReq(String appId, String musicIds, String sign, String sign_v2) {
        this.appId = appId;
        this.musicIds = musicIds;
        this.sign = sign;
        this.sign_v2 = sign_v2;
    }
}
