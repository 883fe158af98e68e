/*
 * Tracks one user's combo of a gift: gift id, running count, last pay time, a nested
 * SimpleStringArrayBuffer, combo end time, receiver id and a record id, under tags 0 to 6.
 * readFrom and writeTo use the same tag order. The nested buffer is decoded as a struct against a
 * static template instance.
 */
package com.lordaren.rif.proto_gift_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_svr.SimpleStringArrayBuffer;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftUserComboDO extends JceStruct {

    //连送礼物
    public long uGiftId;
    //累计数量
    public long uTotalComboCnt;
    //最后一次支付的时间戳
    public long lLastPayTs;
    //从此数列中取数据展示实时组合总数
    public SimpleStringArrayBuffer stUniqueRing;
    //本次连送截至时间戳
    public long lFinishComboTs;
    //接收人子用户id
    public long lReceiverId;
    //送礼记录唯一流水id
    public String strShowId;

    /**
     * The buffer starts as null and the record id as "". A default instance therefore skips tag 3
     * but writes tag 6 as an empty string.
     */
    public GiftUserComboDO() {
        uGiftId = 0L;
        uTotalComboCnt = 0L;
        lLastPayTs = 0L;
        stUniqueRing = null;
        lFinishComboTs = 0L;
        lReceiverId = 0L;
        strShowId = "";
    }

    public GiftUserComboDO(long uGiftId, long uTotalComboCnt, long lLastPayTs, SimpleStringArrayBuffer stUniqueRing,long lFinishComboTs,long lReceiverId ,String strShowId) {
        this.uGiftId = uGiftId;
        this.uTotalComboCnt = uTotalComboCnt;
        this.lLastPayTs = lLastPayTs;
        this.stUniqueRing = stUniqueRing;
        this.lFinishComboTs = lFinishComboTs;
        this.lReceiverId = lReceiverId;
        this.strShowId = strShowId;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Every long field passes its current value as the fallback, so missing tags leave those
        // fields unchanged.
        this.uGiftId = jceInputStream.readLong(this.uGiftId, 0, false);
        this.uTotalComboCnt = jceInputStream.readLong(this.uTotalComboCnt, 1, false);
        this.lLastPayTs = jceInputStream.readLong(this.lLastPayTs, 2, false);
        // readStruct is given cache_stUniqueRing as the template for the nested type, and its
        // result is cast back to SimpleStringArrayBuffer.
        this.stUniqueRing = (SimpleStringArrayBuffer) jceInputStream.readStruct(cache_stUniqueRing, 3, false);
        this.lFinishComboTs = jceInputStream.readLong(this.lFinishComboTs, 4, false);
        this.lReceiverId = jceInputStream.readLong(this.lReceiverId, 5, false);
        this.strShowId = jceInputStream.readString(6, false);

    }


    /**
     * A single default buffer created at class load, shared as the template by every decode.
     */
    public static SimpleStringArrayBuffer cache_stUniqueRing;

    static {
        cache_stUniqueRing = new SimpleStringArrayBuffer();
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uGiftId, 0);
        jceOutputStream.writeLong(this.uTotalComboCnt, 1);
        jceOutputStream.writeLong(this.lLastPayTs, 2);
        // A null buffer omits tag 3 completely. The long fields before and after it are always
        // written.
        if (null != this.stUniqueRing) {
            jceOutputStream.writeStruct(this.stUniqueRing, 3);
        }
        jceOutputStream.writeLong(this.lFinishComboTs, 4);
        jceOutputStream.writeLong(this.lReceiverId, 5);
        // A null record id writes nothing under tag 6.
        if (null != this.strShowId) {
            jceOutputStream.writeString(this.strShowId, 6);
        }
    }
}
