/*
 * Holds one gift toast setting as JCE tags 0 through 8: gift id, status, a list of anchor ids, pop
 * count, two stay values, a delay, a countdown and a gift name. The long fields are always
 * written, while the list and the name are written only when non-null. readFrom and writeTo share
 * one tag order, so changing one means changing the other to match.
 */
package com.lordaren.rif.proto_quick_gift_toast;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QuickGiftToastMMConf extends JceStruct {
    /**
     * Public, static and mutable, this list is passed to every instance's readFrom call for tag 2.
     */
    public static ArrayList<Long> cache_vecAnchorId = new ArrayList<>();
    public long uConcernedStay;
    public long uCountDown;
    public long uDelazySec;
    public long uGiftId;
    public long uPopTimes;
    public long uStatus;
    public long uUnconcernedStay;
    public String strGiftName = "";
    public ArrayList<Long> vecAnchorId = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each readLong receives the field's current value as its default, so a missing optional
        // tag leaves that field as it was, which is 0 on a fresh object.
        this.uGiftId = jceInputStream.readLong(this.uGiftId, 0, false);
        this.uStatus = jceInputStream.readLong(this.uStatus, 1, false);
        // The list's element type comes from the cache_vecAnchorId sample.
        this.vecAnchorId = (ArrayList) jceInputStream.readObject(cache_vecAnchorId, 2, false);
        this.uPopTimes = jceInputStream.readLong(this.uPopTimes, 3, false);
        this.uConcernedStay = jceInputStream.readLong(this.uConcernedStay, 4, false);
        this.uUnconcernedStay = jceInputStream.readLong(this.uUnconcernedStay, 5, false);
        this.uDelazySec = jceInputStream.readLong(this.uDelazySec, 6, false);
        this.uCountDown = jceInputStream.readLong(this.uCountDown, 7, false);
        this.strGiftName = jceInputStream.readString(8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Unlike the object fields, the seven longs are written even when zero, so tags 0, 1 and 3
        // to 7 appear in every encoding.
        jceOutputStream.writeLong(this.uGiftId, 0);
        jceOutputStream.writeLong(this.uStatus, 1);
        ArrayList<Long> anchorIds = this.vecAnchorId;
        if (anchorIds != null) {
            jceOutputStream.writeCollection(anchorIds, 2);
        }
        jceOutputStream.writeLong(this.uPopTimes, 3);
        jceOutputStream.writeLong(this.uConcernedStay, 4);
        jceOutputStream.writeLong(this.uUnconcernedStay, 5);
        jceOutputStream.writeLong(this.uDelazySec, 6);
        jceOutputStream.writeLong(this.uCountDown, 7);
        String giftName = this.strGiftName;
        if (giftName != null) {
            jceOutputStream.writeString(giftName, 8);
        }
    }

    static {
        // Sample element that tells the decoder the list's element type
        cache_vecAnchorId.add(0L);
    }

    /**
     * Sets zero longs, a null list and an empty name, so writeTo on this instance emits every tag
     * except 2.
     */
    public QuickGiftToastMMConf() {
        this.uGiftId = 0L;
        this.uStatus = 0L;
        this.vecAnchorId = null;
        this.uPopTimes = 0L;
        this.uConcernedStay = 0L;
        this.uUnconcernedStay = 0L;
        this.uDelazySec = 0L;
        this.uCountDown = 0L;
        this.strGiftName = "";
    }

    public QuickGiftToastMMConf(long uGiftId, long uStatus, ArrayList<Long> vecAnchorId, long uPopTimes, long uConcernedStay, long uUnconcernedStay, long uDelazySec, long uCountDown, String strGiftName) {
        this.uGiftId = uGiftId;
        this.uStatus = uStatus;
        this.vecAnchorId = vecAnchorId;
        this.uPopTimes = uPopTimes;
        this.uConcernedStay = uConcernedStay;
        this.uUnconcernedStay = uUnconcernedStay;
        this.uDelazySec = uDelazySec;
        this.uCountDown = uCountDown;
        this.strGiftName = strGiftName;
    }
}
