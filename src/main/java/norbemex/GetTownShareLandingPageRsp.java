/*
 * Holds the fields of a share landing page response as a tagged JCE struct: room name and cover, a
 * user id, avatar URLs, a nickname, several display texts, an extension map, a room link and more
 * image URLs. readFrom fills every field from a JceInputStream by tags 0 to 13, and writeTo emits
 * the same tags in the same ascending order, so the two methods must agree on every tag number.
 * Null fields are left out of the output, while uId is always written. The static cache_mapExt is
 * shared by all instances, and in this class it serves only as the type template for decoding the
 * map at tag 9.
 */
package norbemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * String fields start as empty strings and mapExt starts as null, so a freshly built object writes
 * every tag except 9.
 */
public final class GetTownShareLandingPageRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Shared across every instance and every readFrom call, so mutating or clearing it changes the
     * template the decoder sees at tag 9 for all later reads.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();

    @Nullable
    public String strRoomName = "";
    @Nullable
    public String strRoomCoverUrl = "";
    /**
     * Primitive, so it can never be null, and writeTo sends it unconditionally as tag 2.
     */
    public long uId = 0L;
    @Nullable
    public String strSmallAvatarUrl = "";
    @Nullable
    public String strBigAvatarUrl = "";
    @Nullable
    public String strNickName = "";
    @Nullable
    public String strInvationText = "";
    @Nullable
    public String strGuideText = "";
    @Nullable
    public String strButtonText = "";
    /**
     * Unlike the string fields, this defaults to null, so tag 9 is omitted from output until a map
     * is assigned.
     */
    @Nullable
    public Map<String, String> mapExt = null;

    /**
     * Sits at tag 10, after mapExt, which is why the longer constructors take it after the map
     * argument.
     */
    @Nullable
    public String strRoomLinkUrl = "";

    @Nullable
    public String strInvationImgUrl = "";
    @Nullable
    public String strSquareCoverUrl = "";
    @Nullable
    public String strRenderCover = "";

    public GetTownShareLandingPageRsp() {
    }

    /**
     * The constructors form a telescoping chain in tag order, each taking one more argument than
     * the last, and fields not passed keep their defaults. For example, new
     * GetTownShareLandingPageRsp("A", "B", 7L) leaves the avatar and text fields as empty strings
     * and mapExt null, so writeTo emits tags 0 to 8 and 10 to 13 but not 9.
     */
    public GetTownShareLandingPageRsp(String strRoomName) {
        this.strRoomName = strRoomName;
    }

    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
    }

    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl, long uId) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uId = uId;
    }

    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl, long uId, String strSmallAvatarUrl) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uId = uId;
        this.strSmallAvatarUrl = strSmallAvatarUrl;
    }

    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl, long uId, String strSmallAvatarUrl, String strBigAvatarUrl) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uId = uId;
        this.strSmallAvatarUrl = strSmallAvatarUrl;
        this.strBigAvatarUrl = strBigAvatarUrl;
    }

    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl, long uId, String strSmallAvatarUrl, String strBigAvatarUrl, String strNickName) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uId = uId;
        this.strSmallAvatarUrl = strSmallAvatarUrl;
        this.strBigAvatarUrl = strBigAvatarUrl;
        this.strNickName = strNickName;
    }

    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl, long uId, String strSmallAvatarUrl, String strBigAvatarUrl, String strNickName, String strInvationText) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uId = uId;
        this.strSmallAvatarUrl = strSmallAvatarUrl;
        this.strBigAvatarUrl = strBigAvatarUrl;
        this.strNickName = strNickName;
        this.strInvationText = strInvationText;
    }

    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl, long uId, String strSmallAvatarUrl, String strBigAvatarUrl, String strNickName, String strInvationText, String strGuideText) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uId = uId;
        this.strSmallAvatarUrl = strSmallAvatarUrl;
        this.strBigAvatarUrl = strBigAvatarUrl;
        this.strNickName = strNickName;
        this.strInvationText = strInvationText;
        this.strGuideText = strGuideText;
    }

    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl, long uId, String strSmallAvatarUrl, String strBigAvatarUrl, String strNickName, String strInvationText, String strGuideText, String strButtonText) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uId = uId;
        this.strSmallAvatarUrl = strSmallAvatarUrl;
        this.strBigAvatarUrl = strBigAvatarUrl;
        this.strNickName = strNickName;
        this.strInvationText = strInvationText;
        this.strGuideText = strGuideText;
        this.strButtonText = strButtonText;
    }

    /**
     * First overload that accepts mapExt; the map reference is stored as given, so later changes
     * the caller makes to that map show up in what writeTo sends.
     */
    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl, long uId, String strSmallAvatarUrl, String strBigAvatarUrl, String strNickName, String strInvationText, String strGuideText, String strButtonText, Map<String, String> mapExt) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uId = uId;
        this.strSmallAvatarUrl = strSmallAvatarUrl;
        this.strBigAvatarUrl = strBigAvatarUrl;
        this.strNickName = strNickName;
        this.strInvationText = strInvationText;
        this.strGuideText = strGuideText;
        this.strButtonText = strButtonText;
        this.mapExt = mapExt;
    }

    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl, long uId, String strSmallAvatarUrl, String strBigAvatarUrl, String strNickName, String strInvationText, String strGuideText, String strButtonText, Map<String, String> mapExt, String strRoomLinkUrl) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uId = uId;
        this.strSmallAvatarUrl = strSmallAvatarUrl;
        this.strBigAvatarUrl = strBigAvatarUrl;
        this.strNickName = strNickName;
        this.strInvationText = strInvationText;
        this.strGuideText = strGuideText;
        this.strButtonText = strButtonText;
        this.mapExt = mapExt;
        this.strRoomLinkUrl = strRoomLinkUrl;
    }

    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl, long uId, String strSmallAvatarUrl, String strBigAvatarUrl, String strNickName, String strInvationText, String strGuideText, String strButtonText, Map<String, String> mapExt, String strRoomLinkUrl, String strInvationImgUrl) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uId = uId;
        this.strSmallAvatarUrl = strSmallAvatarUrl;
        this.strBigAvatarUrl = strBigAvatarUrl;
        this.strNickName = strNickName;
        this.strInvationText = strInvationText;
        this.strGuideText = strGuideText;
        this.strButtonText = strButtonText;
        this.mapExt = mapExt;
        this.strRoomLinkUrl = strRoomLinkUrl;
        this.strInvationImgUrl = strInvationImgUrl;
    }

    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl, long uId, String strSmallAvatarUrl, String strBigAvatarUrl, String strNickName, String strInvationText, String strGuideText, String strButtonText, Map<String, String> mapExt, String strRoomLinkUrl, String strInvationImgUrl, String strSquareCoverUrl) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uId = uId;
        this.strSmallAvatarUrl = strSmallAvatarUrl;
        this.strBigAvatarUrl = strBigAvatarUrl;
        this.strNickName = strNickName;
        this.strInvationText = strInvationText;
        this.strGuideText = strGuideText;
        this.strButtonText = strButtonText;
        this.mapExt = mapExt;
        this.strRoomLinkUrl = strRoomLinkUrl;
        this.strInvationImgUrl = strInvationImgUrl;
        this.strSquareCoverUrl = strSquareCoverUrl;
    }

    /**
     * Full form covering all fourteen fields; passing null for any reference argument stores null,
     * and writeTo then skips that tag.
     */
    public GetTownShareLandingPageRsp(String strRoomName, String strRoomCoverUrl, long uId, String strSmallAvatarUrl, String strBigAvatarUrl, String strNickName, String strInvationText, String strGuideText, String strButtonText, Map<String, String> mapExt, String strRoomLinkUrl, String strInvationImgUrl, String strSquareCoverUrl, String strRenderCover) {
        this.strRoomName = strRoomName;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uId = uId;
        this.strSmallAvatarUrl = strSmallAvatarUrl;
        this.strBigAvatarUrl = strBigAvatarUrl;
        this.strNickName = strNickName;
        this.strInvationText = strInvationText;
        this.strGuideText = strGuideText;
        this.strButtonText = strButtonText;
        this.mapExt = mapExt;
        this.strRoomLinkUrl = strRoomLinkUrl;
        this.strInvationImgUrl = strInvationImgUrl;
        this.strSquareCoverUrl = strSquareCoverUrl;
        this.strRenderCover = strRenderCover;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        this.strRoomName = jce.readString(0, false);
        this.strRoomCoverUrl = jce.readString(1, false);
        // Unlike the string reads, the current uId is handed to the stream; because it is a long,
        // it selects the long overload of read.
        this.uId = jce.read(this.uId, 2, false);
        this.strSmallAvatarUrl = jce.readString(3, false);
        this.strBigAvatarUrl = jce.readString(4, false);
        this.strNickName = jce.readString(5, false);
        this.strInvationText = jce.readString(6, false);
        this.strGuideText = jce.readString(7, false);
        this.strButtonText = jce.readString(8, false);
        // cache_mapExt is passed as the template for the map's key and value types, and the raw
        // Map cast is unchecked, so entry types are not verified here.
        this.mapExt = (Map) jce.read(cache_mapExt, 9, false);
        this.strRoomLinkUrl = jce.readString(10, false);
        this.strInvationImgUrl = jce.readString(11, false);
        this.strSquareCoverUrl = jce.readString(12, false);
        // Tag 13 is the last one read, so any higher tags in the input are never assigned to a
        // field.
        this.strRenderCover = jce.readString(13, false);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        if (this.strRoomName != null) {
            jce.write(this.strRoomName, 0);
        }

        if (this.strRoomCoverUrl != null) {
            jce.write(this.strRoomCoverUrl, 1);
        }

        // Written without a null check because a primitive long always has a value, including the
        // default 0.
        jce.write(this.uId, 2);
        if (this.strSmallAvatarUrl != null) {
            jce.write(this.strSmallAvatarUrl, 3);
        }

        if (this.strBigAvatarUrl != null) {
            jce.write(this.strBigAvatarUrl, 4);
        }

        if (this.strNickName != null) {
            jce.write(this.strNickName, 5);
        }

        if (this.strInvationText != null) {
            jce.write(this.strInvationText, 6);
        }

        if (this.strGuideText != null) {
            jce.write(this.strGuideText, 7);
        }

        if (this.strButtonText != null) {
            jce.write(this.strButtonText, 8);
        }

        // An empty map is non-null and is still written; only null skips tag 9.
        if (this.mapExt != null) {
            jce.write(this.mapExt, 9);
        }

        if (this.strRoomLinkUrl != null) {
            jce.write(this.strRoomLinkUrl, 10);
        }

        if (this.strInvationImgUrl != null) {
            jce.write(this.strInvationImgUrl, 11);
        }

        if (this.strSquareCoverUrl != null) {
            jce.write(this.strSquareCoverUrl, 12);
        }

        if (this.strRenderCover != null) {
            jce.write(this.strRenderCover, 13);
        }

    }

    static {
        // Sample entry so the reader knows the map's key and value types
        cache_mapExt.put("", "");
    }
}
