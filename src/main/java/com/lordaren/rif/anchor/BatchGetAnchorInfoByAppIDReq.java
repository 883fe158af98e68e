/*
 * Holds an app ID and a list of uins for JCE encoding. writeTo and readFrom must use the same
 * tags: appID at 0 and uins at 1.
 */
package com.lordaren.rif.anchor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetAnchorInfoByAppIDReq extends JceStruct {

    public int appID = 0;
    public ArrayList<Long> uins = null;

    public BatchGetAnchorInfoByAppIDReq() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(appID, 0);
        // A null list writes no tag 1 at all, while appID is always written.
        if (uins != null) {
            outputStream.write(uins, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        appID = inputStream.read(appID, 0, false);
        uins = (ArrayList)inputStream.read(cache_uins, 1, false);
    }

    public BatchGetAnchorInfoByAppIDReq(int appID, ArrayList<Long> uins) {
        this.appID = appID;
        this.uins = uins;
    }
    
    public static int cache_appID;
    /**
     * Passed to read at tag 1 as the sample of the list type; its single 0L entry gives the
     * element type.
     */
    public static ArrayList<Long> cache_uins;
    
    static {
        cache_uins = new ArrayList<Long>();
        cache_uins.add(0L);
    }
}
