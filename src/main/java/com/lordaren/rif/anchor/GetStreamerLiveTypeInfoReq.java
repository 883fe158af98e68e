/*
 * Sends placeHolder at tag 0 and appID at tag 1, both ints and so always written. Here appID sits
 * at tag 1, not at tag 0 as in the other requests.
 */
package com.lordaren.rif.anchor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetStreamerLiveTypeInfoReq extends JceStruct {

    public int placeHolder = 0;
    public int appID = 0;

    public GetStreamerLiveTypeInfoReq() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(placeHolder, 0);
        outputStream.write(appID, 1);
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Read order matches write order: tag 0, then tag 1.
        placeHolder = inputStream.read(placeHolder, 0, false);
        appID = inputStream.read(appID, 1, false);
    }

    public GetStreamerLiveTypeInfoReq(int placeHolder, int appID) {
        this.placeHolder = placeHolder;
        this.appID = appID;
    }
}
