/*
 * Describes one bar configuration as a JCE struct: an id string, lists of room ids, long ids and
 * nested DianGeItem entries, and an int called whiteStrategy. readFrom and writeTo use tags 0 to 3
 * and then tag 5, in ascending order. The static lists hold one sample element each, so the
 * decoder knows every element type.
 */
package com.lordaren.rif.proto_song_info_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;

public final class DianGeBarConf extends JceStruct {
    public static int cache_whiteStrategy;
    public static ArrayList<String> cache_vecRoomId;
    public static ArrayList<Long> cache_vecUId;
    public static ArrayList<DianGeItem> cache_vecDianGe;
    public String strId;
    public ArrayList<String> vecRoomId;
    public ArrayList<Long> vecUId;
    public ArrayList<DianGeItem> vecDianGe;
    /**
     * This field uses tag 5; tag 4 is neither read nor written, so a peer must place whiteStrategy
     * at tag 5 for it to arrive.
     */
    public int whiteStrategy;

    public DianGeBarConf() {
        this.strId = "";
        this.vecRoomId = null;
        this.vecUId = null;
        this.vecDianGe = null;
        this.whiteStrategy = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strId = jceInputStream.readString(0, false);
        this.vecRoomId = (ArrayList) jceInputStream.read(cache_vecRoomId, 1, false);
        this.vecUId = (ArrayList) jceInputStream.read(cache_vecUId, 2, false);
        this.vecDianGe = (ArrayList) jceInputStream.read(cache_vecDianGe, 3, false);
        this.whiteStrategy = jceInputStream.read(this.whiteStrategy, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strId = this.strId;
        if (strId != null) {
            jceOutputStream.write(strId, 0);
        }
        ArrayList<String> vecRoomId = this.vecRoomId;
        if (vecRoomId != null) {
            jceOutputStream.write(vecRoomId, 1);
        }
        ArrayList<Long> vecUId = this.vecUId;
        if (vecUId != null) {
            jceOutputStream.write(vecUId, 2);
        }
        ArrayList<DianGeItem> vecDianGe = this.vecDianGe;
        if (vecDianGe != null) {
            jceOutputStream.write(vecDianGe, 3);
        }
        jceOutputStream.write(this.whiteStrategy, 5);
    }

    static {
        // The sample elements fix the list element types: String for tag 1, Long for tag 2 and
        // DianGeItem for tag 3.
        cache_vecRoomId = new ArrayList<>();
        cache_vecRoomId.add("");
        cache_vecUId = new ArrayList<>();
        cache_vecUId.add(Long.valueOf(0));
        cache_vecDianGe = new ArrayList<>();
        cache_vecDianGe.add(new DianGeItem());
        cache_whiteStrategy = 0;
    }

    public DianGeBarConf(String strId, ArrayList<String> vecRoomId, ArrayList<Long> vecUId, ArrayList<DianGeItem> vecDianGe, int whiteStrategy) {
        this.strId = strId;
        this.vecRoomId = vecRoomId;
        this.vecUId = vecUId;
        this.vecDianGe = vecDianGe;
        this.whiteStrategy = whiteStrategy;
    }
}
