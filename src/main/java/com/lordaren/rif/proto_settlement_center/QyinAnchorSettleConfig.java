/*
 * Wraps a single int, proportion, as JCE tag 0. readFrom and writeTo each touch only that tag, and
 * it is always written, including when it is zero.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QyinAnchorSettleConfig extends JceStruct {
    public int proportion;

    public QyinAnchorSettleConfig() {
        this.proportion = 0;
    }

    public QyinAnchorSettleConfig(int proportion) {
        this.proportion = proportion;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.proportion = input.read(this.proportion, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.proportion, 0);
    }
}
