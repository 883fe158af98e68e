/*
 * Encodes a lighter room message as a JCE struct with ten tags, 0 through 9. The fields are type
 * and subtype, two nested RoomUserInfo structs, text, room, show and message ids, a millisecond
 * time and a raw byte array. writeTo and readFrom walk the tags in the same order. The ints and
 * the long are always written, and each reference only when non-null. Compared with RoomMsg, a
 * single byte array at tag 9 takes the place of the byte map and the platform id, and the message
 * id comes before the time. GetSimpleMsgHistoryRsp decodes its list entries as this type.
 */
package com.lordaren.rif.proto_im_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SimpleRoomMsg extends JceStruct {
    public String strMsgID;
    public String strRoomId;
    public String strShowId;
    public String strText;
    public byte[] vctByte;
    public static RoomUserInfo cache_stActUser = new RoomUserInfo();
    public static RoomUserInfo cache_stEffectedUser = new RoomUserInfo();
    /**
     * Passed to read at tag 9, where its byte[] type picks the byte-array overload; it is shared
     * by all instances.
     */
    public static byte[] cache_vctByte = new byte[1];
    public int iMsgType = 0;
    public int iMsgSubType = 0;
    public RoomUserInfo stActUser = null;
    public RoomUserInfo stEffectedUser = null;
    public long lTimeMs = 0;

    static {
        // new byte[1] already holds 0, so this assignment leaves the array content unchanged.
        cache_vctByte[0] = 0;
    }

    /**
     * Default trace: writeTo emits tags 0, 1, 4, 5, 6, 7 and 8. It skips tags 2, 3 and 9 because
     * both users and vctByte start null.
     */
    public SimpleRoomMsg() {
        this.strText = "";
        this.strRoomId = "";
        this.strShowId = "";
        this.strMsgID = "";
        this.vctByte = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iMsgType, 0);
        jceOutputStream.write(this.iMsgSubType, 1);
        RoomUserInfo actUser = this.stActUser;
        if (actUser != null) {
            jceOutputStream.write((JceStruct) actUser, 2);
        }
        RoomUserInfo effectedUser = this.stEffectedUser;
        if (effectedUser != null) {
            jceOutputStream.write((JceStruct) effectedUser, 3);
        }
        String text = this.strText;
        if (text != null) {
            jceOutputStream.write(text, 4);
        }
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 5);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 6);
        }
        String msgId = this.strMsgID;
        if (msgId != null) {
            jceOutputStream.write(msgId, 7);
        }
        // The time goes to tag 8, after the message id at tag 7, which is the reverse of RoomMsg's
        // order.
        jceOutputStream.write(this.lTimeMs, 8);
        byte[] bytes = this.vctByte;
        if (bytes != null) {
            jceOutputStream.write(bytes, 9);
        }
    }

    /**
     * Parameter order follows tag order; the byte array is stored as given, not copied.
     */
    public SimpleRoomMsg(int iMsgType, int iMsgSubType, RoomUserInfo stActUser, RoomUserInfo stEffectedUser, String strText, String strRoomId, String strShowId, String strMsgID, long lTimeMs, byte[] vctByte) {
        this.iMsgType = iMsgType;
        this.iMsgSubType = iMsgSubType;
        this.stActUser = stActUser;
        this.stEffectedUser = stEffectedUser;
        this.strText = strText;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMsgID = strMsgID;
        this.lTimeMs = lTimeMs;
        this.vctByte = vctByte;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iMsgType = jceInputStream.read(this.iMsgType, 0, false);
        this.iMsgSubType = jceInputStream.read(this.iMsgSubType, 1, false);
        this.stActUser = (RoomUserInfo) jceInputStream.read((JceStruct) cache_stActUser, 2, false);
        this.stEffectedUser = (RoomUserInfo) jceInputStream.read((JceStruct) cache_stEffectedUser, 3, false);
        this.strText = jceInputStream.readString(4, false);
        this.strRoomId = jceInputStream.readString(5, false);
        this.strShowId = jceInputStream.readString(6, false);
        this.strMsgID = jceInputStream.readString(7, false);
        this.lTimeMs = jceInputStream.read(this.lTimeMs, 8, false);
        // No cast is needed because the byte[] overload of read returns byte[] directly.
        this.vctByte = jceInputStream.read(cache_vctByte, 9, false);
    }
}
