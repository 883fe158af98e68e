/*
 * Holds a live type, a platform id, a status flag and a room type as JCE tags 0 to 3. All four are
 * primitives and are written unconditionally, so every encoding has all four tags. The int fields
 * are stored as given, with no range check on any of them.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AnchorAccessItem extends JceStruct {
    public static int cache_emLiveType;
    public static int cache_emPlatformId;
    public static int cache_emRoomType;
    public boolean bStatus;
    public int emLiveType;
    public int emPlatformId;
    public int emRoomType;

    public AnchorAccessItem() {
        this.emLiveType = 0;
        this.emPlatformId = 0;
        this.bStatus = false;
        this.emRoomType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emLiveType = jceInputStream.read(this.emLiveType, 0, false);
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 1, false);
        this.bStatus = jceInputStream.read(this.bStatus, 2, false);
        this.emRoomType = jceInputStream.read(this.emRoomType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emLiveType, 0);
        jceOutputStream.write(this.emPlatformId, 1);
        jceOutputStream.write(this.bStatus, 2);
        jceOutputStream.write(this.emRoomType, 3);
    }

    /**
     * Argument order follows tag order, which differs from the declarations: bStatus is declared
     * first but is tag 2, the third argument.
     */
    public AnchorAccessItem(int emLiveType, int emPlatformId, boolean bStatus, int emRoomType) {
        this.emLiveType = emLiveType;
        this.emPlatformId = emPlatformId;
        this.bStatus = bStatus;
        this.emRoomType = emRoomType;
    }

}
