/*
 * Single-field struct holding a data source id as a long at tag 0, nested in RifPlatformConf at
 * tag 6.
 */
package com.lordaren.rif.proto_rif_conf;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RankRifConf extends JceStruct {

    public long uDataSourceId = 0;

    public RankRifConf() {
    }

    public RankRifConf(long uDataSourceId) {
        this.uDataSourceId = uDataSourceId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 keeps the current value, which is 0 on a default-built instance.
        this.uDataSourceId = jceInputStream.readLong(this.uDataSourceId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uDataSourceId, 0);
    }
}
