/*
 * Wraps one int, giftScene, which is always written under tag 0 and read back from tag 0, keeping
 * its current value when the tag is absent.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BlindBoxExtraData extends JceStruct {
    public static int cache_giftScene;

    public int giftScene = 0;

    /**
     * giftScene stays at its field initializer value of 0.
     */
    public BlindBoxExtraData() {
    }

    public BlindBoxExtraData(int giftScene) {
        this.giftScene = giftScene;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.giftScene = jceInputStream.read(this.giftScene, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.giftScene, 0);
    }
}
