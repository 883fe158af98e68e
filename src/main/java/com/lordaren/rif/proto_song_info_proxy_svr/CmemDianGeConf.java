/*
 * Wraps a list of DianGeBarConf under tag 0. It is itself the value type of
 * CmemDianGePlatformConf's map, so these structs nest as platform map, bar list, then item list.
 */
package com.lordaren.rif.proto_song_info_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;

public final class CmemDianGeConf extends JceStruct {
    /**
     * Holds one default DianGeBarConf so the decoder builds each list element as that nested
     * struct.
     */
    public static ArrayList<DianGeBarConf> cache_vecDianGeBarConf = new ArrayList<>();
    public ArrayList<DianGeBarConf> vecDianGeBarConf;

    public CmemDianGeConf() {
        this.vecDianGeBarConf = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<DianGeBarConf> vecDianGeBarConf = this.vecDianGeBarConf;
        // A null list writes nothing at all, so the encoded struct is empty.
        if (vecDianGeBarConf != null) {
            jceOutputStream.write(vecDianGeBarConf, 0);
        }
    }

    static {
        cache_vecDianGeBarConf.add(new DianGeBarConf());
    }

    public CmemDianGeConf(ArrayList<DianGeBarConf> vecDianGeBarConf) {
        this.vecDianGeBarConf = vecDianGeBarConf;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecDianGeBarConf = (ArrayList) jceInputStream.read(cache_vecDianGeBarConf, 0, false);
    }
}
