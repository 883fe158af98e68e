/*
 * Holds one anchor's data for a mic connection and converts it to and from the tagged binary
 * stream form through readFrom and writeTo. Each field has a fixed numeric tag, 0 through 9, and
 * both methods use the same tags, so a value written under a tag is read back into the same field.
 * Two nested structs, an RtcItem and a ShowInfo, travel under tags 6 and 7. ConnMikeSessionDO and
 * FakerConnMikeStartReq each hold two fields of this type.
 */
package com.lordaren.rif.proto_game_conn_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_room.RtcItem;
import com.lordaren.rif.proto_room.ShowInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeAnchorInfo extends JceStruct {
    /**
     * Static prototype handed to the stream when reading tag 6; one instance is shared by every
     * ConnMikeAnchorInfo, and whatever the read returns is what lands in stRTCItem.
     */
    public static RtcItem cache_stRTCItem = new RtcItem();
    public static ShowInfo cache_stShowInfo = new ShowInfo();
    public static int cache_uAppID = 0;
    public static int cache_uSourceAppID = 0;
    public long lAnchorId = 0;
    public String strShowId = "";
    public String strNick = "";
    public String strAvatarUrl = "";
    public String StrAvatarUniqKey = "";
    public long uFansCnt = 0;
    public RtcItem stRTCItem = null;
    public ShowInfo stShowInfo = null;
    public int uAppID = 0;
    public int uSourceAppID = 0;

    /**
     * Reads every tag as optional. Numeric tags pass the current field value as the fallback, so
     * on a fresh instance a missing numeric tag yields the declared default; string tags go
     * through readString with no fallback argument.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strNick = jceInputStream.readString(2, false);
        this.strAvatarUrl = jceInputStream.readString(3, false);
        this.StrAvatarUniqKey = jceInputStream.readString(4, false);
        this.uFansCnt = jceInputStream.read(this.uFansCnt, 5, false);
        // The static RtcItem is passed as the template for the nested type, and the returned
        // struct is cast back to RtcItem; the ShowInfo read on the next line works the same way.
        this.stRTCItem = (RtcItem) jceInputStream.read(cache_stRTCItem, 6, false);
        this.stShowInfo = (ShowInfo) jceInputStream.read(cache_stShowInfo, 7, false);
        this.uAppID = jceInputStream.read(this.uAppID, 8, false);
        this.uSourceAppID = jceInputStream.read(this.uSourceAppID, 9, false);
    }

    /**
     * Writes tags in the same ascending order readFrom reads them. Numeric fields are always
     * written; strings and nested structs are written only when non-null, so a null field leaves
     * its tag out of the stream entirely.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
        // Each reference field is copied into a local, checked for null and then written; the same
        // pattern repeats for every string and struct below.
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 2);
        }
        String strAvatarUrl = this.strAvatarUrl;
        if (strAvatarUrl != null) {
            jceOutputStream.write(strAvatarUrl, 3);
        }
        String strAvatarUniqKey = this.StrAvatarUniqKey;
        if (strAvatarUniqKey != null) {
            jceOutputStream.write(strAvatarUniqKey, 4);
        }
        jceOutputStream.write(this.uFansCnt, 5);
        RtcItem rtcItem = this.stRTCItem;
        if (rtcItem != null) {
            jceOutputStream.write(rtcItem, 6);
        }
        ShowInfo showInfo = this.stShowInfo;
        if (showInfo != null) {
            jceOutputStream.write(showInfo, 7);
        }
        jceOutputStream.write(this.uAppID, 8);
        jceOutputStream.write(this.uSourceAppID, 9);
    }

    public ConnMikeAnchorInfo() {
    }

    /**
     * Stores every argument as given, including nulls, which writeTo then leaves out of the
     * output.
     */
    public ConnMikeAnchorInfo(long lAnchorId, String strShowId, String strNick, String strAvatarUrl, String strAvatarUniqKey, long uFansCnt, RtcItem stRTCItem, ShowInfo stShowInfo, int uAppID, int uSourceAppID) {
        this.lAnchorId = lAnchorId;
        this.strShowId = strShowId;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.StrAvatarUniqKey = strAvatarUniqKey;
        this.uFansCnt = uFansCnt;
        this.stRTCItem = stRTCItem;
        this.stShowInfo = stShowInfo;
        this.uAppID = uAppID;
        this.uSourceAppID = uSourceAppID;
    }
}
