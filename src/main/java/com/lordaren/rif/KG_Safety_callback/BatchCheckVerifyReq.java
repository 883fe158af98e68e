/*
 * Holds a batch verification request as two optional tagged fields, an Integer list at tag 0 and
 * an Integer-to-String map at tag 1, which writeTo encodes and readFrom decodes. Either field may
 * be null, and writeTo then leaves out its tag, so a request built with the no-argument
 * constructor writes nothing.
 */
package com.lordaren.rif.KG_Safety_callback;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchCheckVerifyReq extends JceStruct {
    public static ArrayList<Integer> cache_vecAppid = new ArrayList<>();
    public static Map<Integer, String> cache_map_info;
    public ArrayList<Integer> vecAppid;
    public Map<Integer, String> map_info;

    public BatchCheckVerifyReq() {
        this.vecAppid = null;
        this.map_info = null;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecAppid = (ArrayList) jceInputStream.read(cache_vecAppid, 0, false);
        this.map_info = (Map) jceInputStream.read(cache_map_info, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Integer> arrayList = this.vecAppid;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        Map<Integer, String> map = this.map_info;
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
    }

    public BatchCheckVerifyReq(ArrayList<Integer> arrayList, Map<Integer, String> map) {
        this.vecAppid = arrayList;
        this.map_info = map;
    }

    static {
        // Each static cache holds one sample entry, so the decoder handed it in readFrom has
        // concrete Integer and String element types to build from.
        cache_vecAppid.add(0);
        cache_map_info = new HashMap();
        cache_map_info.put(0, "");
    }
}
