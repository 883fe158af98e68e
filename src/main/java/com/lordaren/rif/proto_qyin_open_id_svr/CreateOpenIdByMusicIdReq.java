/*
 * Request that carries an app id, a music id string, two signature strings and a realCreate flag
 * as JCE tags 0 to 4. Only tag 0 is required on read. writeTo emits appId and realCreate
 * unconditionally and skips the other strings when null.
 */
package com.lordaren.rif.proto_qyin_open_id_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateOpenIdByMusicIdReq extends JceStruct {
    public String appId;
    public String musicIds;
    public boolean realCreate;
    public String sign;
    public String sign_v2;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appId = jceInputStream.readString(0, true);
        this.musicIds = jceInputStream.readString(1, false);
        this.sign = jceInputStream.readString(2, false);
        this.sign_v2 = jceInputStream.readString(3, false);
        // The current flag is passed as the default. Since the no-arg constructor sets it to true,
        // decoding a stream without tag 4 into a fresh instance leaves realCreate true.
        this.realCreate = jceInputStream.readBoolean(this.realCreate, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written without a null check, matching the required read of tag 0.
        jceOutputStream.writeString(this.appId, 0);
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
        jceOutputStream.writeBoolean(this.realCreate, 4);
    }

    public CreateOpenIdByMusicIdReq() {
        this.appId = "";
        this.musicIds = "";
        this.sign = "";
        this.sign_v2 = "";
        this.realCreate = true;
    }

    public CreateOpenIdByMusicIdReq(String appId, String musicIds, String sign, String sign_v2, boolean realCreate) {
        this.appId = appId;
        this.musicIds = musicIds;
        this.sign = sign;
        this.sign_v2 = sign_v2;
        this.realCreate = realCreate;
    }
}
