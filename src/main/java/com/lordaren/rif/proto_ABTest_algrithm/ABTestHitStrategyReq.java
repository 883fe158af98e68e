/*
 * Request with four strings (strId, strQua, strDevInfo, hashKey) and a string list
 * vecStrHitStragety. Tags run 0 to 4 in the order strId, strQua, list, strDevInfo, hashKey, which
 * is not the field declaration order; readFrom and writeTo both follow the tag order. Every field
 * is an object, so writeTo skips any that is null.
 */
package com.lordaren.rif.proto_ABTest_algrithm;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ABTestHitStrategyReq extends JceStruct {
    /**
     * Holds one empty-string element so the list read at tag 2 has a String sample; the list is
     * static and shared across all instances.
     */
    public static ArrayList<String> cache_vecStrHitStragety;
    public String hashKey;
    public String strDevInfo;
    public String strId;
    public String strQua;
    public ArrayList<String> vecStrHitStragety;

    static {
        cache_vecStrHitStragety = new ArrayList();
        cache_vecStrHitStragety.add("");
    }

    public ABTestHitStrategyReq() {
        this.strId = "";
        this.strQua = "";
        // The list starts null, so a default-built request writes tags 0, 1, 3 and 4 but not 2.
        this.vecStrHitStragety = null;
        this.strDevInfo = "";
        this.hashKey = "";
    }

    public ABTestHitStrategyReq(String strId, String strQua, ArrayList<String> vecStrHitStragety, String strDevInfo, String hashKey) {
        this.strId = strId;
        this.strQua = strQua;
        this.vecStrHitStragety = vecStrHitStragety;
        this.strDevInfo = strDevInfo;
        this.hashKey = hashKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strId = jceInputStream.readString(0, false);
        this.strQua = jceInputStream.readString(1, false);
        this.vecStrHitStragety = (ArrayList) jceInputStream.read(cache_vecStrHitStragety, 2, false);
        this.strDevInfo = jceInputStream.readString(3, false);
        this.hashKey = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        str = this.strQua;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        ArrayList arrayList = this.vecStrHitStragety;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
        str = this.strDevInfo;
        if (str != null) {
            jceOutputStream.write(str, 3);
        }
        str = this.hashKey;
        if (str != null) {
            jceOutputStream.write(str, 4);
        }
    }
}
