/*
 * Has the same fields and tags as BatchGetAnchorInfoByAppIDReq: appID at tag 0 and the uin list at
 * tag 1, written and read with the same tags.
 */
package com.lordaren.rif.anchor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetAnchorSignupInfoByAppIDReq extends JceStruct {

    public int appID = 0;
    public ArrayList<Long> uins = null;

    public BatchGetAnchorSignupInfoByAppIDReq() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(appID, 0);
        if (uins != null) {
            outputStream.write(uins, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        appID = inputStream.read(appID, 0, false);
        // The raw ArrayList cast does not check element types, so a list whose entries are not
        // Long fails only when an entry is used.
        uins = (ArrayList)inputStream.read(cache_uins, 1, false);
    }

    public BatchGetAnchorSignupInfoByAppIDReq(int appID, ArrayList<Long> uins) {
        this.appID = appID;
        this.uins = uins;
    }
    
    public static int cache_appID;
    public static ArrayList<Long> cache_uins;
    
    static {
        cache_uins = new ArrayList<Long>();
        cache_uins.add(0L);
    }
}
