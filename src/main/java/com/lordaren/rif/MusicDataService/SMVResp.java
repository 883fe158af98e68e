/*
 * Response struct holding an optional list of SMV records at JCE tag 0; writeTo omits the tag when
 * the list is null, and readFrom decodes each entry using the one sample SMV in cache_mvs.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SMVResp extends JceStruct {

    /**
     * The list is null by default, so a new response writes no tags.
     */
    public SMVResp() {
        mvs = null;
    }

    public SMVResp(ArrayList<SMV> mvs) {
        this.mvs = mvs;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        mvs = (ArrayList<SMV>) jceinputstream.readList(cache_mvs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (mvs != null) {
            jceoutputstream.writeList(mvs, 0);
        }
    }

    public ArrayList<SMV> mvs;
    public static ArrayList<SMV> cache_mvs;

    // 解码时用作类型样本
    static {
        cache_mvs = new ArrayList<SMV>();
        SMV smv = new SMV();
        cache_mvs.add(smv);
    }
}
