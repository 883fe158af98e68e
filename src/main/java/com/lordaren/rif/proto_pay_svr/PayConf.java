/*
 * Holds a list of PayItemConf under JCE tag 0. writeTo omits the list when it is null. readFrom
 * reads it with cache_vecPayItemConf as the element-type sample; that static list is given one
 * PayItemConf in the static block.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayConf extends JceStruct {
    public static ArrayList<PayItemConf> cache_vecPayItemConf = new ArrayList();
    public ArrayList<PayItemConf> vecPayItemConf;

    public PayConf() {
        this.vecPayItemConf = null;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.vecPayItemConf != null) {
            outputStream.write(this.vecPayItemConf, 0);
        }

    }

    public PayConf(ArrayList<PayItemConf> vecPayItemConf) {
        this.vecPayItemConf = vecPayItemConf;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vecPayItemConf = (ArrayList) inputStream.read(cache_vecPayItemConf, 0, false);
    }

    static {
        PayItemConf conf = new PayItemConf();
        cache_vecPayItemConf.add(conf);
    }
}
