/*
 * Per-platform configuration record: two long ids at tags 0 and 1 plus five optional nested
 * structs of the sibling Conf types at tags 2 to 6. readFrom decodes each nested struct using its
 * static prototype, and writeTo emits a nested struct only when it is set, so the tag numbers used
 * by the reader and the writer must stay aligned. Instances are also the value type of the map in
 * CmemRifPlatformConf.
 */
package com.lordaren.rif.proto_rif_conf;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RifPlatformConf extends JceStruct {
    // Prototype instances telling the reader which struct type to decode
    public static SafeRifConf cache_safeRifConf = new SafeRifConf();
    public static TrtcRifConf cache_trtcRifConf = new TrtcRifConf();
    public static PayRifConf cache_payRifConf = new PayRifConf();
    public static RoomRifConf cache_roomRifConf = new RoomRifConf();
    public static RankRifConf cache_rankRifConf = new RankRifConf();
    public long uAppId = 0;
    public long uPlatformId = 0;
    /**
     * Nested structs start null, so a default-built instance writes only tags 0 and 1.
     */
    public SafeRifConf safeRifConf = null;
    public TrtcRifConf trtcRifConf = null;
    public PayRifConf payRifConf = null;
    public RoomRifConf roomRifConf = null;
    public RankRifConf rankRifConf = null;
    public RifPlatformConf() {}

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uAppId = jceInputStream.readLong(this.uAppId, 0, false);
        this.uPlatformId = jceInputStream.readLong(this.uPlatformId, 1, false);
        // readStruct is given the shared static prototype so it knows which type to build, and the
        // result is cast back to the concrete type.
        this.safeRifConf = (SafeRifConf) jceInputStream.readStruct(cache_safeRifConf, 2, false);
        this.trtcRifConf = (TrtcRifConf) jceInputStream.readStruct(cache_trtcRifConf, 3, false);
        this.payRifConf = (PayRifConf) jceInputStream.readStruct(cache_payRifConf, 4, false);
        this.roomRifConf = (RoomRifConf) jceInputStream.readStruct(cache_roomRifConf, 5, false);
        this.rankRifConf = (RankRifConf) jceInputStream.readStruct(cache_rankRifConf, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uAppId, 0);
        jceOutputStream.writeLong(this.uPlatformId, 1);
        // The field is copied into a local before the null check, so the reference that is checked
        // is the same one that gets written.
        SafeRifConf safeRifConf = this.safeRifConf;
        if (safeRifConf != null) {
            jceOutputStream.writeStruct(safeRifConf, 2);
        }
        TrtcRifConf trtcRifConf = this.trtcRifConf;
        if (trtcRifConf != null) {
            jceOutputStream.writeStruct(trtcRifConf, 3);
        }
        PayRifConf payRifConf = this.payRifConf;
        if (payRifConf != null) {
            jceOutputStream.writeStruct(payRifConf, 4);
        }
        RoomRifConf roomRifConf = this.roomRifConf;
        if (roomRifConf != null) {
            jceOutputStream.writeStruct(roomRifConf, 5);
        }
        RankRifConf rankRifConf = this.rankRifConf;
        if (rankRifConf != null) {
            jceOutputStream.writeStruct(rankRifConf, 6);
        }
    }

    /**
     * The full constructor stores the nested structs by reference, so later changes to them show
     * up in what this instance writes.
     */
    public RifPlatformConf(long uAppId, long uPlatformId, SafeRifConf safeRifConf, TrtcRifConf trtcRifConf, PayRifConf payRifConf, RoomRifConf roomRifConf, RankRifConf rankRifConf) {
        this.uAppId = uAppId;
        this.uPlatformId = uPlatformId;
        this.safeRifConf = safeRifConf;
        this.trtcRifConf = trtcRifConf;
        this.payRifConf = payRifConf;
        this.roomRifConf = roomRifConf;
        this.rankRifConf = rankRifConf;
    }

}
