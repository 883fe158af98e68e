/*
 * Record for one anchor entry of a session snapshot, encoded under tags 0 to 7. It holds a
 * PublicUserInfoVO, a conn-mike status int, a show id, a fan count, two RTC id strings, a ShowInfo
 * and a CdnInfo. The static block builds one template per nested struct type for readFrom to
 * decode against. writeTo always emits the two primitives and skips any null string or struct.
 * readFrom walks the tags in the same ascending order that writeTo uses.
 */
package com.lordaren.rif.proto_game_conn_mike_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.PublicUserInfoVO;
import com.lordaren.rif.proto_room.CdnInfo;
import com.lordaren.rif.proto_room.ShowInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeSessionAnchorInfo extends JceStruct {
    public static PublicUserInfoVO cache_stUserBasicInfo;

    public static int cache_emConnMikeStatus;

    public static ShowInfo cache_stShowInfo;

    public static CdnInfo cache_stCdnInfo;

    static {
        cache_stUserBasicInfo=new PublicUserInfoVO();
        // Set to 0 explicitly, which is the value an unassigned static int already has.
        cache_emConnMikeStatus = 0;
        cache_stShowInfo =new ShowInfo();
        cache_stCdnInfo=new CdnInfo();
    }

    public PublicUserInfoVO stUserBasicInfo = null;

    public int emConnMikeStatus = 0;

    public String strShowId = "";

    /**
     * Declared as a long, so the long overloads of write and read handle tag 3. The decoded value
     * is assigned back to this long field.
     */
    public long uFansCnt = 0L;

    public String strRTCRoomId = "";

    public String strRTCUserId = "";

    public ShowInfo stShowInfo = null;

    public CdnInfo stCdnInfo = null;

    public ConnMikeSessionAnchorInfo() {
    }

    public ConnMikeSessionAnchorInfo(PublicUserInfoVO stUserBasicInfo, int emConnMikeStatus, String strShowId, long uFansCnt, String strRTCRoomId, String strRTCUserId, ShowInfo stShowInfo, CdnInfo stCdnInfo) {
        this.stUserBasicInfo = stUserBasicInfo;
        this.emConnMikeStatus = emConnMikeStatus;
        this.strShowId = strShowId;
        this.uFansCnt = uFansCnt;
        this.strRTCRoomId = strRTCRoomId;
        this.strRTCUserId = strRTCUserId;
        this.stShowInfo = stShowInfo;
        this.stCdnInfo = stCdnInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        stUserBasicInfo = (PublicUserInfoVO) jceInputStream.read(cache_stUserBasicInfo, 0, false);

        // The status is decoded at tag 1, between the struct at tag 0 and the string at tag 2. Its
        // current value is passed to read along with the tag.
        emConnMikeStatus = jceInputStream.read(emConnMikeStatus, 1, false);

        strShowId = jceInputStream.readString(2, false);

        uFansCnt = jceInputStream.read(uFansCnt, 3, false);

        strRTCRoomId = jceInputStream.readString(4, false);

        strRTCUserId = jceInputStream.readString(5, false);

        // ShowInfo and CdnInfo come last, at tags 6 and 7. Each is decoded against its own static
        // template and cast back to its type.
        stShowInfo = (ShowInfo) jceInputStream.read(cache_stShowInfo, 6, false);

        stCdnInfo = (CdnInfo) jceInputStream.read(cache_stCdnInfo, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != stUserBasicInfo) {
            jceOutputStream.write(stUserBasicInfo, 0);
        }

        // Status and fan count are primitives and have no null check. Tags 1 and 3 are therefore
        // present in every encoding, even with value 0.
        jceOutputStream.write(emConnMikeStatus, 1);

        if (null != strShowId) {
            jceOutputStream.write(strShowId, 2);
        }

        jceOutputStream.write(uFansCnt, 3);

        if (null != strRTCRoomId) {
            jceOutputStream.write(strRTCRoomId, 4);
        }

        if (null != strRTCUserId) {
            jceOutputStream.write(strRTCUserId, 5);
        }

        if (null != stShowInfo) {
            jceOutputStream.write(stShowInfo, 6);
        }

        if (null != stCdnInfo) {
            jceOutputStream.write(stCdnInfo, 7);
        }
    }
}
