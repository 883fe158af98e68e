/*
 * Maps long keys to PlatformRankConf values, encoded as one JCE map under tag 0. writeTo emits the
 * map only when it is non-null. readFrom decodes against the static sample map, whose single entry
 * supplies the key and value types.
 */
package com.lordaren.rif.proto_rif_rank_conf;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RifRankPlatformConf extends JceStruct {
    public static Map<Long, PlatformRankConf> cache_rankConf = new HashMap<>();
    public Map<Long, PlatformRankConf> rankConf;

    public RifRankPlatformConf() {
        this.rankConf = null;
    }

    static {
        // Key 0 and the empty PlatformRankConf serve only as a type sample for readFrom, and every
        // instance shares them.
        cache_rankConf.put(Long.valueOf(0), new PlatformRankConf());
    }

        @Override
        public void readFrom(JceInputStream jceInputStream) {
            this.rankConf = (Map) jceInputStream.read(cache_rankConf, 0, false);
        }

        @Override
        public void writeTo(JceOutputStream jceOutputStream) {
            if (this.rankConf != null) {
                jceOutputStream.write(this.rankConf, 0);
            }
        }

        public RifRankPlatformConf(Map<Long, PlatformRankConf> rankConf) {
            this.rankConf = rankConf;
        }

}
