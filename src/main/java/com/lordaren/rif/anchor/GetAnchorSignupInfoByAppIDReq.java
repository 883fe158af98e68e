/*
 * Asks for one anchor's signup info by app ID and uin; both fields are primitives, so writeTo
 * always emits tag 0 and tag 1.
 */
package com.lordaren.rif.anchor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAnchorSignupInfoByAppIDReq extends JceStruct {

    public int appID = 0;
    public long uin = 0L;

    public GetAnchorSignupInfoByAppIDReq() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(appID, 0);
        outputStream.write(uin, 1);
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        appID = inputStream.read(appID, 0, false);
        // uin is a long, so this call resolves to the long overload of read at tag 1.
        uin = inputStream.read(uin, 1, false);
    }

    public GetAnchorSignupInfoByAppIDReq(int appID, long uin) {
        this.appID = appID;
        this.uin = uin;
    }
    
    public static int cache_appID;
}
