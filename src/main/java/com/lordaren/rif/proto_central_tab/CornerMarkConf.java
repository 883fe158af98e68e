/*
 * Describes one corner mark setting: an id, an image address, an expiry type, a day count, a
 * priority, start and end times, a map of room ids to integers and a map of live types. These move
 * through tags 0 to 8. readFrom and writeTo walk the tags in the same order. The address and the
 * two maps are written only when non-null, while every numeric field is always written.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CornerMarkConf extends JceStruct {
    public static int cache_expireType;
    public static int cache_priority;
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
        // The sample entry, an empty key mapped to 0, lets the reader at tag 6 see that the map
        // has string keys and integer values.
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
    public void readFrom(JceInputStream jceInputStream) {
        this.iMarkID = jceInputStream.read(this.iMarkID, 0, false);
        this.strMarkURL = jceInputStream.readString(1, false);
        this.expireType = jceInputStream.read(this.expireType, 2, false);
        this.lStartTime = jceInputStream.read(this.lStartTime, 3, false);
        this.iExpiryDay = jceInputStream.read(this.iExpiryDay, 4, false);
        this.priority = jceInputStream.read(this.priority, 5, false);
        // The raw casts skip generic checks, so the key and value types rest entirely on the
        // sample maps passed in.
        this.mapRooms = (Map) jceInputStream.read(cache_mapRooms, 6, false);
        this.lEndTime = jceInputStream.read(this.lEndTime, 7, false);
        this.mapLiveType = (Map) jceInputStream.read(cache_mapLiveType, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iMarkID, 0);
        String strMarkURL = this.strMarkURL;
        if (strMarkURL != null) {
            jceOutputStream.write(strMarkURL, 1);
        }
        jceOutputStream.write(this.expireType, 2);
        jceOutputStream.write(this.lStartTime, 3);
        jceOutputStream.write(this.iExpiryDay, 4);
        jceOutputStream.write(this.priority, 5);
        Map<String, Integer> mapRooms = this.mapRooms;
        if (mapRooms != null) {
            jceOutputStream.write(mapRooms, 6);
        }
        jceOutputStream.write(this.lEndTime, 7);
        Map<Integer, Integer> mapLiveType = this.mapLiveType;
        if (mapLiveType != null) {
            jceOutputStream.write(mapLiveType, 8);
        }
    }

    static {
        // The live-type sample is built in a second static block. Static initializers run in
        // source order, so cache_mapLiveType stays null until this block runs, which is before any
        // instance exists.
        HashMap<Integer, Integer> liveTypes = new HashMap<>();
        cache_mapLiveType = liveTypes;
        liveTypes.put(0, 0);
    }
}
