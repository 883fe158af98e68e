/*
 * Holds a list of uins at tag 0, the struct's only field; a null list encodes as an empty struct.
 */
package com.lordaren.rif.anchor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetStreamerListByLiveTypeRsp extends JceStruct {

    public ArrayList<Long> uins = null;

    public GetStreamerListByLiveTypeRsp() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (uins != null) {
            outputStream.write(uins, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // cache_uins supplies the Long-list sample for this read; the raw cast does not check the
        // element types.
        uins = (ArrayList)inputStream.read(cache_uins, 0, false);
    }

    public GetStreamerListByLiveTypeRsp(ArrayList<Long> uins) {
        this.uins = uins;
    }
    
    public static ArrayList<Long> cache_uins;
    
    static {
        cache_uins = new ArrayList<Long>();
        cache_uins.add(0L);
    }
}
