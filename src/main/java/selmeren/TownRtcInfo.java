/*
 * Bundles an SDK type number and five strings for a real-time-communication session into a JCE
 * struct under tags 0 to 5: app id, room id, user id, user signature and private map key.
 * TownJoinRoomResp nests one of these at tag 1 and decodes it through its static template. Each
 * constructor sets a leading run of fields, and readFrom and writeTo mirror each other tag for
 * tag.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownRtcInfo extends JceStruct {
    public static int cache_emRtcSdkType;
    private static final long serialVersionUID = 0L;
    /**
     * Because this field is a primitive, tag 0 is always encoded, even at 0. The string fields can
     * drop out when null.
     */
    public int emRtcSdkType = 0;
    @Nullable
    public String strAppId = "";
    @Nullable
    public String strRtcRoomId = "";
    @Nullable
    public String strRtcUserId = "";
    @Nullable
    public String strUserSig = "";
    @Nullable
    public String strPrivateMapKey = "";

    public TownRtcInfo() {
    }

    /**
     * Example: new TownRtcInfo(2) sets only emRtcSdkType while the five strings keep their
     * initializers. writeTo therefore still emits all six tags unless a caller later sets one of
     * them to null.
     */
    public TownRtcInfo(int emRtcSdkType) {
        this.emRtcSdkType = emRtcSdkType;
    }

    public TownRtcInfo(int emRtcSdkType, String strAppId) {
        this.emRtcSdkType = emRtcSdkType;
        this.strAppId = strAppId;
    }

    public TownRtcInfo(int emRtcSdkType, String strAppId, String strRtcRoomId) {
        this.emRtcSdkType = emRtcSdkType;
        this.strAppId = strAppId;
        this.strRtcRoomId = strRtcRoomId;
    }

    public TownRtcInfo(int emRtcSdkType, String strAppId, String strRtcRoomId, String strRtcUserId) {
        this.emRtcSdkType = emRtcSdkType;
        this.strAppId = strAppId;
        this.strRtcRoomId = strRtcRoomId;
        this.strRtcUserId = strRtcUserId;
    }

    public TownRtcInfo(int emRtcSdkType, String strAppId, String strRtcRoomId, String strRtcUserId, String strUserSig) {
        this.emRtcSdkType = emRtcSdkType;
        this.strAppId = strAppId;
        this.strRtcRoomId = strRtcRoomId;
        this.strRtcUserId = strRtcUserId;
        this.strUserSig = strUserSig;
    }

    public TownRtcInfo(int emRtcSdkType, String strAppId, String strRtcRoomId, String strRtcUserId, String strUserSig, String strPrivateMapKey) {
        this.emRtcSdkType = emRtcSdkType;
        this.strAppId = strAppId;
        this.strRtcRoomId = strRtcRoomId;
        this.strRtcUserId = strRtcUserId;
        this.strUserSig = strUserSig;
        this.strPrivateMapKey = strPrivateMapKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The read order matches the write order below. Changing a tag number here without the
        // same change in writeTo would put values into the wrong fields.
        this.emRtcSdkType = jceInputStream.read(this.emRtcSdkType, 0, false);
        this.strAppId = jceInputStream.readString(1, false);
        this.strRtcRoomId = jceInputStream.readString(2, false);
        this.strRtcUserId = jceInputStream.readString(3, false);
        this.strUserSig = jceInputStream.readString(4, false);
        this.strPrivateMapKey = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emRtcSdkType, 0);
        // Null strings are skipped, so the receiver sees those tags as absent.
        String strAppId = this.strAppId;
        if (strAppId != null) {
            jceOutputStream.write(strAppId, 1);
        }
        String strRtcRoomId = this.strRtcRoomId;
        if (strRtcRoomId != null) {
            jceOutputStream.write(strRtcRoomId, 2);
        }
        String strRtcUserId = this.strRtcUserId;
        if (strRtcUserId != null) {
            jceOutputStream.write(strRtcUserId, 3);
        }
        String strUserSig = this.strUserSig;
        if (strUserSig != null) {
            jceOutputStream.write(strUserSig, 4);
        }
        String strPrivateMapKey = this.strPrivateMapKey;
        if (strPrivateMapKey != null) {
            jceOutputStream.write(strPrivateMapKey, 5);
        }
    }
}
