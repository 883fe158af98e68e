/*
 * Describes one live type as a JCE struct: ints ID, filterType and appID at tags 0, 3 and 4, and
 * strings name and describe at tags 1 and 2. It is the element type of
 * GetStreamerLiveTypeInfoRsp.typeVec.
 */
package com.lordaren.rif.anchor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StreamerLiveTypeInfo extends JceStruct {

    public int ID = 0;
    public String name = "";
    public String describe = "";
    public int filterType = 0;
    public int appID = 0;

    public StreamerLiveTypeInfo() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(ID, 0);
        // Only non-null strings are written, but the ints are always written, so tags 3 and 4
        // follow whether or not tags 1 and 2 appear.
        if (name != null) {
            outputStream.write(name, 1);
        }
        if (describe != null) {
            outputStream.write(describe, 2);
        }
        outputStream.write(filterType, 3);
        outputStream.write(appID, 4);
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        ID = inputStream.read(ID, 0, false);
        name = inputStream.readString(1, false);
        describe = inputStream.readString(2, false);
        filterType = inputStream.read(filterType, 3, false);
        appID = inputStream.read(appID, 4, false);
    }

    public StreamerLiveTypeInfo(int ID, String name, String describe, int filterType, int appID) {
        this.ID = ID;
        this.name = name;
        this.describe = describe;
        this.filterType = filterType;
        this.appID = appID;
    }
}
