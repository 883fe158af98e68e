package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

import java.util.HashMap;

/**
 * Bridge request carrying one user's profile as flat fields plus nested AddrId, BirthInfo,
 * RoomStreamGearInfo and RicherAudienceExtraVO objects. Its fields match
 * AnswerMikeApplyRicherInfoReq one for one.
 */
public class InviteAnchorRicherInfoReq extends CallbackInfo {

    /**
     * Numbers and flags are boxed Long or Boolean, so an unset field is null rather than 0 or
     * false; unboxing it without a null check throws.
     */
    public Long uid;

    public Long uVipLevel;

    public Long uStatus;

    public Long uFollow;

    public Long uPos;

    public Long uTotalStar;

    public Long uTreasure;

    public Long uTreasureLevel;

    public Long uYearStatus;

    public String nick;

    public Long iTransformType;

    public String strShowId;

    public String strMuid;

    public String avatarUrl;

    public RoomStreamGearInfo stRoomStreamGearInfo;

    public Long iStatus;

    public Long iMikeType;

    public String strIdentifyId;

    public String strPkId;

    public Long iPKExtraMask;

    public Long iExtraOption;

    public Long iRelationId;

    /**
     * Raw HashMap with no type arguments, so keys and values are read back as Object and must be
     * cast.
     */
    public HashMap mapSig;

    public HashMap mapAuth;

    public Long iOpenCameraOrNot;

    public AddrId stAddrId;

    public Long timestamp;

    public String strMikeKingHeadwearUrl;

    public String strDesc;

    public Long iPVNum;

    public Long iUsePVNum;

    public Long lPopularity;

    public Long iWinRatio;

    public Long uPropsNum;

    public Long iConnStatus;

    public Long cGender;

    public Long iPKExtraMask2;

    public BirthInfo stBirthInfo;

    public Long iDuration;

    public Boolean bIsMultiMikeHost;

    public RicherAudienceExtraVO stAudienceExtraVO;

    public String strNum;

    public String strRoomId;

    public Long iConnScreenType;

    public Long iDstSdkType;

    public Long iFansNum;

    public Long iMemberNum;

    public Long iAgileGameOption;

    public Long uMultiMikeScreenPos;

    public Long iIsTreasureInvisible;

    public Long iCrossMikeRole;

    public InviteAnchorRicherInfoReq() {
    }

}
