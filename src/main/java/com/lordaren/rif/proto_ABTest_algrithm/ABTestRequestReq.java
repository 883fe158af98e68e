/*
 * Request carrying seven strings, an int iModuleType and a string list moduleKeys across tags 0 to
 * 8. readFrom and writeTo walk the tags in the same ascending order: strId, businessId, channelId,
 * moduleId, strQua, iModuleType, strDevInfo, hashKey, then moduleKeys. Strings and the list are
 * written only when non-null, while iModuleType is always written.
 */
package com.lordaren.rif.proto_ABTest_algrithm;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ABTestRequestReq extends JceStruct {
    /**
     * A single empty-string element gives read a String sample for the list at tag 8; the cache is
     * static and shared by all instances.
     */
    public static ArrayList<String> cache_moduleKeys = new ArrayList();
    public String businessId;
    public String channelId;
    public String hashKey;
    public int iModuleType;
    public ArrayList<String> moduleKeys;
    public String moduleId;
    public String strDevInfo;
    public String strId;
    public String strQua;

    static {
        cache_moduleKeys.add("");
    }

    /**
     * Strings default to empty and iModuleType to 0, so a default instance writes tags 0 through 7
     * but leaves out tag 8 because moduleKeys is null.
     */
    public ABTestRequestReq() {
        this.strId = "";
        this.businessId = "";
        this.channelId = "";
        this.moduleId = "";
        this.strQua = "";
        this.iModuleType = 0;
        this.strDevInfo = "";
        this.hashKey = "";
        this.moduleKeys = null;
    }

    public ABTestRequestReq(String strId, String businessId, String channelId, String moduleId, String strQua, int iModuleType, String strDevInfo, String hashKey, ArrayList<String> moduleKeys) {
        this.strId = strId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.strQua = strQua;
        this.iModuleType = iModuleType;
        this.strDevInfo = strDevInfo;
        this.hashKey = hashKey;
        this.moduleKeys = moduleKeys;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strId = jceInputStream.readString(0, false);
        this.businessId = jceInputStream.readString(1, false);
        this.channelId = jceInputStream.readString(2, false);
        this.moduleId = jceInputStream.readString(3, false);
        this.strQua = jceInputStream.readString(4, false);
        // The current iModuleType is passed as read's fallback, so a missing tag 5 leaves it
        // unchanged, for example 0 on a fresh instance.
        this.iModuleType = jceInputStream.read(this.iModuleType, 5, false);
        this.strDevInfo = jceInputStream.readString(6, false);
        this.hashKey = jceInputStream.readString(7, false);
        this.moduleKeys = (ArrayList) jceInputStream.read(cache_moduleKeys, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        str = this.businessId;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        str = this.channelId;
        if (str != null) {
            jceOutputStream.write(str, 2);
        }
        str = this.moduleId;
        if (str != null) {
            jceOutputStream.write(str, 3);
        }
        str = this.strQua;
        if (str != null) {
            jceOutputStream.write(str, 4);
        }
        // Written unconditionally, so a value of 0 still appears at tag 5.
        jceOutputStream.write(this.iModuleType, 5);
        str = this.strDevInfo;
        if (str != null) {
            jceOutputStream.write(str, 6);
        }
        str = this.hashKey;
        if (str != null) {
            jceOutputStream.write(str, 7);
        }
        // The list is written last, at tag 8, after every string tag.
        ArrayList arrayList = this.moduleKeys;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 8);
        }
    }
}
