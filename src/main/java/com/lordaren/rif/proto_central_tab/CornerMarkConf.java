package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.c_2;
import codec.d_2;

/**
 * Numbers run 0 to 8 in the same order in readFrom, writeTo and the full constructor. lEndTime is
 * 7, not next to lStartTime at 3, so keep that pairing when editing.
 */
public final class CornerMarkConf extends JceStruct {
    public static int cache_expireType;
    public static int cache_priority;
    /**
     * Static and shared by all instances. It is seeded with one placeholder entry and passed to
     * the read call for mapRooms.
     */
    public static Map<String, Integer> cache_mapRooms = new HashMap<>();
    public static Map<Integer, Integer> cache_mapLiveType;
    public int expireType = 0;
    public int iExpiryDay = 0;
    public int iMarkID = 0;
    public long lEndTime = 0;
    public long lStartTime = 0;
    public Map<Integer, Integer> mapLiveType = null;
    public Map<String, Integer> mapRooms = null;
    public int priority = 0;
    public String strMarkURL = "";

    static {
        cache_mapRooms.put("", 0);
    }

    public CornerMarkConf() {
    }

    public CornerMarkConf(int iMarkID, String strMarkURL, int expireType, long lStartTime, int iExpiryDay, int priority, Map<String, Integer> mapRooms, long lEndTime, Map<Integer, Integer> mapLiveType) {
        this.iMarkID = iMarkID;
        this.strMarkURL = strMarkURL;
        this.expireType = expireType;
        this.lStartTime = lStartTime;
        this.iExpiryDay = iExpiryDay;
        this.priority = priority;
        this.mapRooms = mapRooms;
        this.lEndTime = lEndTime;
        this.mapLiveType = mapLiveType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iMarkID = jceInputStream.e(this.iMarkID, 0, false);
        this.strMarkURL = jceInputStream.y(1, false);
        this.expireType = jceInputStream.e(this.expireType, 2, false);
        this.lStartTime = jceInputStream.f(this.lStartTime, 3, false);
        this.iExpiryDay = jceInputStream.e(this.iExpiryDay, 4, false);
        this.priority = jceInputStream.e(this.priority, 5, false);
        this.mapRooms = (Map) jceInputStream.h(cache_mapRooms, 6, false);
        this.lEndTime = jceInputStream.f(this.lEndTime, 7, false);
        this.mapLiveType = (Map) jceInputStream.h(cache_mapLiveType, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iMarkID, 0);
        String strMarkURL = this.strMarkURL;
        if (strMarkURL != null) {
            jceOutputStream.m(strMarkURL, 1);
        }
        jceOutputStream.i(this.expireType, 2);
        jceOutputStream.j(this.lStartTime, 3);
        jceOutputStream.i(this.iExpiryDay, 4);
        jceOutputStream.i(this.priority, 5);
        Map<String, Integer> mapRooms = this.mapRooms;
        // Both maps and strMarkURL are written only when non-null. The int and long fields always
        // go out.
        if (mapRooms != null) {
            jceOutputStream.o(mapRooms, 6);
        }
        jceOutputStream.j(this.lEndTime, 7);
        Map<Integer, Integer> mapLiveType = this.mapLiveType;
        if (mapLiveType != null) {
            jceOutputStream.o(mapLiveType, 8);
        }
    }

    static {
        // cache_mapLiveType gets its value only in this second static block. Java runs it after
        // the first block, in source order, and before any instance exists.
        HashMap<Integer, Integer> liveTypes = new HashMap<>();
        cache_mapLiveType = liveTypes;
        liveTypes.put(0, 0);
    }
}
