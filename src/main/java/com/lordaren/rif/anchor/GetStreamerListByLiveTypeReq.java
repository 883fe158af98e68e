/*
 * Encodes three int filters, appID, filterType and liveTypeID, at tags 0, 1 and 2. Being
 * primitives, they are always written, so a zero is sent rather than omitted.
 */
package com.lordaren.rif.anchor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetStreamerListByLiveTypeReq extends JceStruct {

    public int appID = 0;
    public int filterType = 0;
    public int liveTypeID = 0;

    public GetStreamerListByLiveTypeReq() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(appID, 0);
        outputStream.write(filterType, 1);
        outputStream.write(liveTypeID, 2);
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read passes the field's current value, which is 0 on a fresh instance.
        appID = inputStream.read(appID, 0, false);
        filterType = inputStream.read(filterType, 1, false);
        liveTypeID = inputStream.read(liveTypeID, 2, false);
    }

    public GetStreamerListByLiveTypeReq(int appID, int filterType, int liveTypeID) {
        this.appID = appID;
        this.filterType = filterType;
        this.liveTypeID = liveTypeID;
    }
}
