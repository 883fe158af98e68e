/*
 * Carries a list of integer IDs together with a date string and encodes them as JCE tags 0 and 1,
 * writing each only when it is non-null. The static cache_vctActList holds one sample element, so
 * readFrom can rebuild tag 0 as a list of Integer.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudioTempActIDList extends JceStruct {

    public ArrayList<Integer> vctActList;
    public String strDate;
    public static ArrayList<Integer> cache_vctActList = new ArrayList<>();

    static {
        cache_vctActList.add(0);
    }

    /**
     * The list starts null while the string starts empty, so a default instance writes only tag 1.
     */
    public AudioTempActIDList() {
        this.vctActList = null;
        this.strDate = "";
    }

    @Override
    public void readFrom(JceInputStream jcereadstream) {
        this.vctActList = (ArrayList) jcereadstream.readValue(cache_vctActList, 0, false);
        this.strDate = jcereadstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (null != this.vctActList) {
            jceoutputstream.writeList(this.vctActList, 0);
        }

        if (null != this.strDate) {
            jceoutputstream.writeString(this.strDate, 1);
        }

    }

    public AudioTempActIDList(ArrayList<Integer> vctActList, String strDate) {
        this.vctActList = vctActList;
        this.strDate = strDate;
    }
}
