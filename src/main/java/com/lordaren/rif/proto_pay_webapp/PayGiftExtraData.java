/*
 * Holds extra data for a gift payment: a combo count, a combo task id, a scene code and a string
 * map, under JCE tags 0 through 3. Field initializers already give zero and null defaults, so the
 * empty constructor adds nothing. readFrom and writeTo walk the tags in the same order.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayGiftExtraData extends JceStruct {
    public int giftScens = 0;
    public long lComboTaskId = 0;
    public Map<String, String> mapExt = null;
    public long uTotalComboCnt = 0;
    public static int cache_giftScens;
    /**
     * Prototype map with one empty-string pair. It tells the decoder that tag 3 holds String keys
     * and values.
     */
    public static Map<String, String> cache_mapExt = new HashMap();

    static {
        cache_mapExt.put("", "");
    }

    public PayGiftExtraData() {
    }

    public PayGiftExtraData(long uTotalComboCnt, long lComboTaskId, int giftScens, Map<String, String> mapExt) {
        this.uTotalComboCnt = uTotalComboCnt;
        this.lComboTaskId = lComboTaskId;
        this.giftScens = giftScens;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uTotalComboCnt = jceInputStream.read(this.uTotalComboCnt, 0, false);
        this.lComboTaskId = jceInputStream.read(this.lComboTaskId, 1, false);
        this.giftScens = jceInputStream.read(this.giftScens, 2, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uTotalComboCnt, 0);
        jceOutputStream.write(this.lComboTaskId, 1);
        jceOutputStream.write(this.giftScens, 2);
        // A null map is skipped, so tag 3 is absent from the output while the three numbers are
        // always written.
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 3);
        }
    }
}
