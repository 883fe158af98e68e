/*
 * Request to act on one word in a room: platform id and oper code at tags 0 and 1, the word at tag
 * 2 and the room id at tag 3. Null strings are skipped on write, and readFrom reads each value
 * back by the same tag.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShieldWordOperationReq extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_oper;
    public int emPlatformId = 0;
    public int oper = 0;
    public String strRoomId = "";
    public String strWord = "";

    public ShieldWordOperationReq() {
    }

    /**
     * The word comes before the room id, matching tags 2 and 3, though the fields are declared the
     * other way round.
     */
    public ShieldWordOperationReq(int emPlatformId, int oper, String strWord, String strRoomId) {
        this.emPlatformId = emPlatformId;
        this.oper = oper;
        this.strWord = strWord;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.oper = jceInputStream.read(this.oper, 1, false);
        this.strWord = jceInputStream.readString(2, false);
        this.strRoomId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.oper, 1);
        String strWord = this.strWord;
        if (strWord != null) {
            jceOutputStream.write(strWord, 2);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 3);
        }
    }
}
