/*
 * Ten-field struct nested at tags 3 and 4 of FakerPKStartReq. writeTo emits tags 0 to 9 in order:
 * it omits the four strings and the RtcItem and ShowInfo structs when they are null, and writes
 * the long and int fields on every call. readFrom decodes the same tags as optional, using the
 * static RtcItem and ShowInfo instances as decode templates for tags 6 and 9.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_room.RtcItem;
import com.lordaren.rif.proto_room.ShowInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKAnchorConnInfo extends JceStruct {
    /**
     * Built once in the static block together with cache_stShowInfo. The nested types come from
     * the proto_room package.
     */
    public static RtcItem cache_stRTCItem;
    public static int cache_uAppID = 0;
    public static int cache_uSourceAppID = 0;
    public static ShowInfo cache_stShowInfo;
    public long lAnchorId = 0;
    public String strShowId = "";
    public String strNick = "";
    public String strAvatarUrl = "";
    /**
     * The field name begins with a capital S, while the constructor parameter and the local in
     * writeTo use strAvatarUniqKey. Code that reads or sets the field must use the capitalised
     * name.
     */
    public String StrAvatarUniqKey = "";
    public long uFansCnt = 0;
    public RtcItem stRTCItem = null;
    public int uAppID = 0;
    public int uSourceAppID = 0;
    public ShowInfo stShowInfo = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strNick = jceInputStream.readString(2, false);
        this.strAvatarUrl = jceInputStream.readString(3, false);
        this.StrAvatarUniqKey = jceInputStream.readString(4, false);
        this.uFansCnt = jceInputStream.read(this.uFansCnt, 5, false);
        // Tags 6 and 9 decode into the types of the cached templates, and the results are cast
        // back to RtcItem and ShowInfo.
        this.stRTCItem = (RtcItem) jceInputStream.read(cache_stRTCItem, 6, false);
        this.uAppID = jceInputStream.read(this.uAppID, 7, false);
        this.uSourceAppID = jceInputStream.read(this.uSourceAppID, 8, false);
        this.stShowInfo = (ShowInfo) jceInputStream.read(cache_stShowInfo, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
        // A null string is skipped rather than written, so the receiver finds the matching tag
        // among 1 to 4 absent.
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
        RtcItem stRTCItem = this.stRTCItem;
        if (stRTCItem != null) {
            jceOutputStream.write(stRTCItem, 6);
        }
        jceOutputStream.write(this.uAppID, 7);
        jceOutputStream.write(this.uSourceAppID, 8);
        ShowInfo stShowInfo = this.stShowInfo;
        if (stShowInfo != null) {
            jceOutputStream.write(stShowInfo, 9);
        }
    }

    public PKAnchorConnInfo(long lAnchorId, String strShowId, String strNick, String strAvatarUrl, String strAvatarUniqKey, long uFansCnt, RtcItem stRTCItem, int uAppID, int uSourceAppID, ShowInfo stShowInfo) {
        this.lAnchorId = lAnchorId;
        this.strShowId = strShowId;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.StrAvatarUniqKey = strAvatarUniqKey;
        this.uFansCnt = uFansCnt;
        this.stRTCItem = stRTCItem;
        this.uAppID = uAppID;
        this.uSourceAppID = uSourceAppID;
        this.stShowInfo = stShowInfo;
    }

    static {
        cache_stRTCItem = new RtcItem();
        cache_stShowInfo = new ShowInfo();
    }

    public PKAnchorConnInfo() {
    }
}
