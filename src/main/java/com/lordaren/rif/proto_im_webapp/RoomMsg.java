/*
 * Describes one room message as a JCE struct with eleven tagged fields, 0 through 10: type and
 * subtype, the acting and affected users, text, a map of named byte arrays, room and show ids, a
 * millisecond time, a message id and a platform id. writeTo and readFrom walk the tags in the same
 * ascending order. The int and long fields are written every time, while reference fields are
 * written only when non-null. Nested users and the byte map are decoded through static templates
 * shared by all instances. GetMsgHistoryRsp, SendChatMsgRsp and TransformMessageRsp all embed this
 * type.
 */
package com.lordaren.rif.proto_im_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomMsg extends JceStruct {
    public int emPlatformId;
    public Map<String, byte[]> mapExtByte;
    public String strMsgID;
    public String strRoomId;
    public String strShowId;
    public String strText;
    /**
     * Two separate RoomUserInfo templates are kept for tags 2 and 3; readFrom uses each only as a
     * type guide.
     */
    public static RoomUserInfo cache_stActUser = new RoomUserInfo();
    public static RoomUserInfo cache_stEffectedUser = new RoomUserInfo();
    public static Map<String, byte[]> cache_mapExtByte = new HashMap();
    public static int cache_emPlatformId = 0;
    /**
     * Field initializers run before the constructor body, so after the no-arg constructor these
     * fields are 0 or null.
     */
    public int iMsgType = 0;
    public int iMsgSubType = 0;
    public RoomUserInfo stActUser = null;
    public RoomUserInfo stEffectedUser = null;
    public long lTimeMs = 0;

    static {
        // sample entry tells the reader the key and value types
        byte[] sampleBytes = {0};
        cache_mapExtByte.put("", sampleBytes);
    }

    /**
     * Trace of a default instance: writeTo emits tags 0, 1, 4, 6, 7, 8, 9 and 10. It skips tags 2,
     * 3 and 5 because both users and the map are null.
     */
    public RoomMsg() {
        this.strText = "";
        this.mapExtByte = null;
        this.strRoomId = "";
        this.strShowId = "";
        this.strMsgID = "";
        this.emPlatformId = 0;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields have no null state and are always written, even when they are 0.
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
        Map<String, byte[]> extByte = this.mapExtByte;
        if (extByte != null) {
            jceOutputStream.write(extByte, 5);
        }
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 6);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 7);
        }
        // The time sits at tag 8, before the message id at tag 9. SimpleRoomMsg puts these two the
        // other way round, so the two structs' tags do not line up.
        jceOutputStream.write(this.lTimeMs, 8);
        String msgId = this.strMsgID;
        if (msgId != null) {
            jceOutputStream.write(msgId, 9);
        }
        jceOutputStream.write(this.emPlatformId, 10);
    }

    /**
     * Parameters follow tag order 0 to 10. Nulls are stored unchanged and suppress their tags on
     * write.
     */
    public RoomMsg(int iMsgType, int iMsgSubType, RoomUserInfo stActUser, RoomUserInfo stEffectedUser, String strText, Map<String, byte[]> mapExtByte, String strRoomId, String strShowId, long lTimeMs, String strMsgID, int emPlatformId) {
        this.iMsgType = iMsgType;
        this.iMsgSubType = iMsgSubType;
        this.stActUser = stActUser;
        this.stEffectedUser = stEffectedUser;
        this.strText = strText;
        this.mapExtByte = mapExtByte;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lTimeMs = lTimeMs;
        this.strMsgID = strMsgID;
        this.emPlatformId = emPlatformId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read is given the field's current value, which selects the overload: int
        // here, long at tag 8.
        this.iMsgType = jceInputStream.read(this.iMsgType, 0, false);
        this.iMsgSubType = jceInputStream.read(this.iMsgSubType, 1, false);
        this.stActUser = (RoomUserInfo) jceInputStream.read((JceStruct) cache_stActUser, 2, false);
        this.stEffectedUser = (RoomUserInfo) jceInputStream.read((JceStruct) cache_stEffectedUser, 3, false);
        this.strText = jceInputStream.readString(4, false);
        this.mapExtByte = (Map) jceInputStream.read(cache_mapExtByte, 5, false);
        this.strRoomId = jceInputStream.readString(6, false);
        this.strShowId = jceInputStream.readString(7, false);
        this.lTimeMs = jceInputStream.read(this.lTimeMs, 8, false);
        this.strMsgID = jceInputStream.readString(9, false);
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 10, false);
    }
}
