/*
 * Carries a single integer package id as tag 0 of a JCE struct; it is read with the current value
 * passed as fallback and is always written, even when zero.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PropsInfoQueryReq extends JceStruct {
    public static int cache_pkgId;
    public int pkgId = 0;

    public PropsInfoQueryReq() {
    }

    public PropsInfoQueryReq(int pkgId) {
        this.pkgId = pkgId;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.pkgId = in.read(this.pkgId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.pkgId, 0);
    }
}
