/*
 * Wraps a single map from long keys to lists of AdvertConf and reads or writes it as JCE tag 0.
 */
package com.lordaren.rif.proto_toast;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemToastAdvertConf extends JceStruct {

    public Map<Long,ArrayList<AdvertConf>> toastAdvertConf = null;

    public static Map<Long, ArrayList<AdvertConf>> cache_toastAdvertConf;
    static {
        // The template holds one entry, key 0 mapped to a one-element list holding an empty
        // AdvertConf, which gives read the key type, the list type and the struct type to decode.
        cache_toastAdvertConf = new HashMap<Long,ArrayList<AdvertConf>>();
        long advertType = 0;

        ArrayList<AdvertConf> advertConf = new ArrayList<AdvertConf>();
        advertConf.add(new AdvertConf());

        cache_toastAdvertConf.put(advertType, advertConf);

    }

    public CmemToastAdvertConf() {
    }

    public CmemToastAdvertConf(
            Map<Long,ArrayList<AdvertConf>> toastAdvertConf) {
        this.toastAdvertConf = toastAdvertConf;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.toastAdvertConf = (Map<Long, ArrayList<AdvertConf>>)jceInputStream.read(
        cache_toastAdvertConf, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map is not written, so tag 0 is then absent from the output.
        if (this.toastAdvertConf != null) {
            jceOutputStream.write(this.toastAdvertConf, 0);
        }
    }
}
