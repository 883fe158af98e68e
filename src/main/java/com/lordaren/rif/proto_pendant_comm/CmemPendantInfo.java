/*
 * Describes one pendant for JCE serialization. Its fields are an id, room type, description, jump
 * and picture URLs, a script key, priority, area, type, start and end times, anchor range and
 * anchor list, show range, display duration, a nested UserGroupServiceInfo, a white-list hub id
 * and a region list. Each field has a fixed tag from 0 to 17, and readFrom and writeTo visit them
 * in the same ascending order. The no-argument constructor sets strings to empty, numbers to zero,
 * and the two lists and the nested object to null.
 */
package com.lordaren.rif.proto_pendant_comm;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_user_group_svr.UserGroupServiceInfo;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemPendantInfo extends JceStruct {
    public int emAnchorRange;
    public int emPendantArea;
    public int emPendantShowRange;
    public int emPendantType;
    public long lEndTime;
    public long lStartTime;
    public long lWhiteListHubId;
    public UserGroupServiceInfo userGroupServiceInfo;
    public ArrayList<Long> vctValidRegion;
    public ArrayList<Long> lAnchors;
    public String strPendantDesc;
    public String strPendantJsKey;
    public String strPendantJumpUrl;
    public String strPendantPicUrl;
    public int iDisplayDuration;
    public int iPendantId;
    public int iRoomType;
    public int iPriority;

    public static int cache_emAnchorRange;
    public static int cache_emPendantArea;
    public static int cache_emPendantType;
    public static int cache_iRoomType;
    public static int cache_emPendantShowRange;
    /**
     * Type samples for decoding. cache_lAnchors and cache_vctValidRegion each hold one Long zero,
     * so tags 12 and 17 decode as Long lists, and cache_userGroupServiceInfo is a default instance
     * for tag 15.
     */
    public static ArrayList<Long> cache_lAnchors = new ArrayList();
    public static UserGroupServiceInfo cache_userGroupServiceInfo = new UserGroupServiceInfo();
    public static ArrayList<Long> cache_vctValidRegion;

    static {
        cache_lAnchors.add(Long.valueOf(0));
        // cache_vctValidRegion is created here, not at its declaration. The static block runs when
        // the class loads, so the list is filled before any readFrom can pass it to the decoder.
        cache_vctValidRegion = new ArrayList();
        cache_vctValidRegion.add(Long.valueOf(0));
    }

    public CmemPendantInfo() {
        this.iPendantId = 0;
        this.iRoomType = 0;
        this.strPendantDesc = "";
        this.strPendantJumpUrl = "";
        this.iPriority = 0;
        this.emPendantArea = 0;
        this.emPendantType = 0;
        this.strPendantPicUrl = "";
        this.strPendantJsKey = "";
        // The times and hub id are long zeros. Primitive reads fall back to these values when the
        // stream lacks their tags.
        this.lStartTime = 0L;
        this.lEndTime = 0L;
        this.emAnchorRange = 0;
        this.lAnchors = null;
        this.emPendantShowRange = 0;
        this.iDisplayDuration = 0;
        this.userGroupServiceInfo = null;
        this.lWhiteListHubId = 0L;
        this.vctValidRegion = null;
    }

    /**
     * Parameters come in tag order 0 to 17, not the order the fields are declared in. Several
     * neighbours share a type, for example iPriority, emPendantArea and emPendantType are three
     * adjacent ints, so a swapped argument still compiles.
     */
    public CmemPendantInfo( int iPendantId, int iRoomType, String strPendantDesc,
            String strPendantJumpUrl, int iPriority, int emPendantArea, int emPendantType,
            String strPendantPicUrl, String strPendantJsKey, long lStartTime, long lEndTime,
            int emAnchorRange, ArrayList<Long> lAnchors, int emPendantShowRange,
            int iDisplayDuration, UserGroupServiceInfo userGroupServiceInfo, long lWhiteListHubId,
            ArrayList<Long> vctValidRegion ) {
        this.iPendantId = iPendantId;
        this.iRoomType = iRoomType;
        this.strPendantDesc = strPendantDesc;
        this.strPendantJumpUrl = strPendantJumpUrl;
        this.iPriority = iPriority;
        this.emPendantArea = emPendantArea;
        this.emPendantType = emPendantType;
        this.strPendantPicUrl = strPendantPicUrl;
        this.strPendantJsKey = strPendantJsKey;
        this.lStartTime = lStartTime;
        this.lEndTime = lEndTime;
        this.emAnchorRange = emAnchorRange;
        this.lAnchors = lAnchors;
        this.emPendantShowRange = emPendantShowRange;
        this.iDisplayDuration = iDisplayDuration;
        this.userGroupServiceInfo = userGroupServiceInfo;
        this.lWhiteListHubId = lWhiteListHubId;
        this.vctValidRegion = vctValidRegion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each int and long read passes the current field as its fallback, so an absent tag keeps
        // the existing value.
        this.iPendantId = jceInputStream.read(this.iPendantId, 0, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 1, false);
        // Strings, lists and the nested struct are read without using the current field, so unlike
        // the primitives their prior value is replaced by the read result.
        this.strPendantDesc = jceInputStream.readString(2, false);
        this.strPendantJumpUrl = jceInputStream.readString(3, false);
        this.iPriority = jceInputStream.read(this.iPriority, 4, false);
        this.emPendantArea = jceInputStream.read(this.emPendantArea, 5, false);
        this.emPendantType = jceInputStream.read(this.emPendantType, 6, false);
        this.strPendantPicUrl = jceInputStream.readString(7, false);
        this.strPendantJsKey = jceInputStream.readString(8, false);
        this.lStartTime = jceInputStream.read(this.lStartTime, 9, false);
        this.lEndTime = jceInputStream.read(this.lEndTime, 10, false);
        this.emAnchorRange = jceInputStream.read(this.emAnchorRange, 11, false);
        this.lAnchors = (ArrayList) jceInputStream.read(cache_lAnchors, 12, false);
        this.emPendantShowRange = jceInputStream.read(this.emPendantShowRange, 13, false);
        this.iDisplayDuration = jceInputStream.read(this.iDisplayDuration, 14, false);
        // The nested struct is decoded with the shared default UserGroupServiceInfo as its type
        // sample.
        this.userGroupServiceInfo = (UserGroupServiceInfo) jceInputStream.read(cache_userGroupServiceInfo, 15, false);
        this.lWhiteListHubId = jceInputStream.read(this.lWhiteListHubId, 16, false);
        this.vctValidRegion = (ArrayList) jceInputStream.read(cache_vctValidRegion, 17, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields are written unconditionally, so a reader always finds tags 0, 1, 4, 5,
        // 6, 9, 10, 11, 13, 14 and 16. Strings, lists and the nested object are written only when
        // non-null.
        jceOutputStream.write(this.iPendantId, 0);
        jceOutputStream.write(this.iRoomType, 1);
        if (this.strPendantDesc != null) {
            jceOutputStream.write(this.strPendantDesc, 2);
        }
        if (this.strPendantJumpUrl != null) {
            jceOutputStream.write(this.strPendantJumpUrl, 3);
        }
        jceOutputStream.write(this.iPriority, 4);
        jceOutputStream.write(this.emPendantArea, 5);
        jceOutputStream.write(this.emPendantType, 6);
        if (this.strPendantPicUrl != null) {
            jceOutputStream.write(this.strPendantPicUrl, 7);
        }
        if (this.strPendantJsKey != null) {
            jceOutputStream.write(this.strPendantJsKey, 8);
        }
        jceOutputStream.write(this.lStartTime, 9);
        jceOutputStream.write(this.lEndTime, 10);
        jceOutputStream.write(this.emAnchorRange, 11);
        if (this.lAnchors != null) {
            jceOutputStream.write(this.lAnchors, 12);
        }
        jceOutputStream.write(this.emPendantShowRange, 13);
        jceOutputStream.write(this.iDisplayDuration, 14);
        // A null userGroupServiceInfo leaves tag 15 out entirely, as the constructor default does.
        if (this.userGroupServiceInfo != null) {
            jceOutputStream.write(this.userGroupServiceInfo, 15);
        }
        jceOutputStream.write(this.lWhiteListHubId, 16);
        if (this.vctValidRegion != null) {
            jceOutputStream.write(this.vctValidRegion, 17);
        }
    }
}
