/*
 * Encodes a request of seven strings, six integers, a string-to-bytes map and a nested ClientInfo
 * as a JCE struct under tags 0 to 14. writeTo emits the tags in ascending order. It always writes
 * the six ints and writes each string, the map and the struct only when non-null. readFrom reads
 * the same tags back, all optional, and uses static cache_ samples for the map and the nested
 * struct. Changing a tag on one side without the other leaves that field unread.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BeforeSetUserVoiceCallbackReq extends JceStruct {
    public String strRoomId;
    public String strShowId;
    public String strGroupId;
    public String strGameInstanceId;
    public String strOperUid;
    public String strUid;
    public String strBusiness;
    /**
     * Held as a plain int and written at tag 7 like the mask fields. No range check is made here,
     * so any int value passes through unchanged.
     */
    public int emVoiceOption;
    /**
     * iMuteMask, iBanMask and iUserStateMask are sent as whole ints at tags 8 to 10. This class
     * does not inspect or combine their bits.
     */
    public int iMuteMask;
    public int iBanMask;
    public int iUserStateMask;
    public Map<String, byte[]> mapBizData;
    /**
     * Tags 12 and 13 follow mapBizData at tag 11, so the int fields do not hold consecutive tags.
     */
    public int iCloseVideoMask;
    public int iBanVideoMask;
    public ClientInfo stClientInfo;
    public static int cache_emVoiceOption;
    public static Map<String, byte[]> cache_mapBizData;
    public static ClientInfo cache_stClientInfo;

    /**
     * All strings start empty and all six ints start at 0. A default object therefore writes tags
     * 0 to 10 and 12 to 13, but not 11 or 14, which stay null.
     */
    public BeforeSetUserVoiceCallbackReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        this.strGameInstanceId = "";
        this.strOperUid = "";
        this.strUid = "";
        this.strBusiness = "";
        this.emVoiceOption = 0;
        this.iMuteMask = 0;
        this.iBanMask = 0;
        this.iUserStateMask = 0;
        this.mapBizData = null;
        this.iCloseVideoMask = 0;
        this.iBanVideoMask = 0;
        this.stClientInfo = null;
    }

    /**
     * Reads the fifteen tags 0 to 14 in order. Each int read is passed the field's current value
     * as its default, and tag 14 uses cache_stClientInfo as the nested struct template.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGroupId = jceInputStream.readString(2, false);
        this.strGameInstanceId = jceInputStream.readString(3, false);
        this.strOperUid = jceInputStream.readString(4, false);
        this.strUid = jceInputStream.readString(5, false);
        this.strBusiness = jceInputStream.readString(6, false);
        this.emVoiceOption = jceInputStream.read(this.emVoiceOption, 7, false);
        this.iMuteMask = jceInputStream.read(this.iMuteMask, 8, false);
        this.iBanMask = jceInputStream.read(this.iBanMask, 9, false);
        this.iUserStateMask = jceInputStream.read(this.iUserStateMask, 10, false);
        this.mapBizData = (Map<String, byte[]>) jceInputStream.read((Object) BeforeSetUserVoiceCallbackReq.cache_mapBizData, 11, false);
        this.iCloseVideoMask = jceInputStream.read(this.iCloseVideoMask, 12, false);
        this.iBanVideoMask = jceInputStream.read(this.iBanVideoMask, 13, false);
        this.stClientInfo = (ClientInfo) jceInputStream.read((JceStruct) BeforeSetUserVoiceCallbackReq.cache_stClientInfo, 14, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Copying each field into a local before the null check means the value tested is the
        // value written.
        final String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        final String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        final String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            jceOutputStream.write(strGroupId, 2);
        }
        final String strGameInstanceId = this.strGameInstanceId;
        if (strGameInstanceId != null) {
            jceOutputStream.write(strGameInstanceId, 3);
        }
        final String strOperUid = this.strOperUid;
        if (strOperUid != null) {
            jceOutputStream.write(strOperUid, 4);
        }
        final String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 5);
        }
        final String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            jceOutputStream.write(strBusiness, 6);
        }
        // These four ints are written without checks, so the value 0 is still sent on the wire.
        jceOutputStream.write(this.emVoiceOption, 7);
        jceOutputStream.write(this.iMuteMask, 8);
        jceOutputStream.write(this.iBanMask, 9);
        jceOutputStream.write(this.iUserStateMask, 10);
        final Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write((Map)mapBizData, 11);
        }
        jceOutputStream.write(this.iCloseVideoMask, 12);
        jceOutputStream.write(this.iBanVideoMask, 13);
        final ClientInfo stClientInfo = this.stClientInfo;
        if (stClientInfo != null) {
            jceOutputStream.write((JceStruct)stClientInfo, 14);
        }
    }

    /**
     * Assigns all fifteen arguments as given. The maps and the ClientInfo are shared with the
     * caller, not copied.
     */
    public BeforeSetUserVoiceCallbackReq(final String strRoomId, final String strShowId, final String strGroupId, final String strGameInstanceId, final String strOperUid, final String strUid, final String strBusiness, final int emVoiceOption, final int iMuteMask, final int iBanMask, final int iUserStateMask, final Map<String, byte[]> mapBizData, final int iCloseVideoMask, final int iBanVideoMask, final ClientInfo stClientInfo) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strGameInstanceId = strGameInstanceId;
        this.strOperUid = strOperUid;
        this.strUid = strUid;
        this.strBusiness = strBusiness;
        this.emVoiceOption = emVoiceOption;
        this.iMuteMask = iMuteMask;
        this.iBanMask = iBanMask;
        this.iUserStateMask = iUserStateMask;
        this.mapBizData = mapBizData;
        this.iCloseVideoMask = iCloseVideoMask;
        this.iBanVideoMask = iBanVideoMask;
        this.stClientInfo = stClientInfo;
    }

    static {
        // Sample values that tell the decoder the field types
        (BeforeSetUserVoiceCallbackReq.cache_mapBizData = new HashMap<String, byte[]>()).put("", new byte[] { 0 });
        BeforeSetUserVoiceCallbackReq.cache_stClientInfo = new ClientInfo();
    }
}
