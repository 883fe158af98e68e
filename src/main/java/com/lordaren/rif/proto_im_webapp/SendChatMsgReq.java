/*
 * Encodes chat content with nick, avatar, room and show ids, a platform id and a cross-platform
 * flag at JCE tags 0 to 6. It also holds a map of named byte arrays at tag 7 and an optional
 * DeviceExtInfo at tag 9. writeTo and readFrom use the same tags in the same order, and neither
 * one uses tag 8. Primitive fields are always written, and reference fields only when non-null.
 * The static block fills the templates that readFrom needs to decode the map and the nested
 * struct.
 */
package com.lordaren.rif.proto_im_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.DeviceExtInfo;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendChatMsgReq extends JceStruct {
    public DeviceExtInfo stBackendExt;
    public Map<String, byte[]> mapExtByte;
    public String strAvator;
    public String strContent;
    public String strNick;
    public String strRoomId;
    public String strShowId;
    public boolean bCrossPlatformId;
    public int emPlatformId;
    /**
     * cache_mapExtByte and cache_stBackendExt get their values in the static block below, which
     * runs at class initialization, before any readFrom call.
     */
    public static int cache_emPlatformId;
    public static Map<String, byte[]> cache_mapExtByte;
    public static DeviceExtInfo cache_stBackendExt;
    static {
        // sample entry tells the reader the key and value types
        byte[] sampleBytes = {0};
        cache_mapExtByte = new HashMap();
        cache_mapExtByte.put("", sampleBytes);
        cache_stBackendExt = new DeviceExtInfo();
    }

    /**
     * Default trace: writeTo emits tags 0 through 6 (zero, false and empty strings). It skips tags
     * 7 and 9 because the map and the extension start null.
     */
    public SendChatMsgReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strContent = "";
        this.strNick = "";
        this.strAvator = "";
        this.bCrossPlatformId = false;
        this.mapExtByte = null;
        this.stBackendExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strContent = jceInputStream.readString(3, false);
        this.strNick = jceInputStream.readString(4, false);
        this.strAvator = jceInputStream.readString(5, false);
        // Passing the current boolean selects the boolean read for tag 6.
        this.bCrossPlatformId = jceInputStream.read(this.bCrossPlatformId, 6, false);
        this.mapExtByte = (Map) jceInputStream.read(cache_mapExtByte, 7, false);
        // Tag 9 follows tag 7 directly, and the writer leaves tag 8 unused as well, so a field at
        // tag 8 would need to be added to both methods.
        this.stBackendExt = (DeviceExtInfo) jceInputStream.read(cache_stBackendExt, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 1);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 2);
        }
        String content = this.strContent;
        if (content != null) {
            jceOutputStream.write(content, 3);
        }
        String nick = this.strNick;
        if (nick != null) {
            jceOutputStream.write(nick, 4);
        }
        String avator = this.strAvator;
        if (avator != null) {
            jceOutputStream.write(avator, 5);
        }
        // The flag is a primitive, so it is written every time, false included.
        jceOutputStream.write(this.bCrossPlatformId, 6);
        Map<String, byte[]> extByte = this.mapExtByte;
        if (extByte != null) {
            jceOutputStream.write(extByte, 7);
        }
        DeviceExtInfo backendExt = this.stBackendExt;
        if (backendExt != null) {
            jceOutputStream.write(backendExt, 9);
        }
    }

    /**
     * Stores the arguments directly, in tag order; a null reference makes writeTo omit that tag.
     */
    public SendChatMsgReq(int emPlatformId, String strRoomId, String strShowId, String strContent, String strNick, String strAvator, boolean bCrossPlatformId, Map<String, byte[]> mapExtByte, DeviceExtInfo stBackendExt) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strContent = strContent;
        this.strNick = strNick;
        this.strAvator = strAvator;
        this.bCrossPlatformId = bCrossPlatformId;
        this.mapExtByte = mapExtByte;
        this.stBackendExt = stBackendExt;
    }
}
