/*
 * Request struct carrying a long uid, two int scene ids and two strings, strQua and strDeviceInfo,
 * as JCE tags 0 to 4. The five constructors each set one more field of that sequence, after first
 * resetting every field to 0 or an empty string. As a result, omitted trailing fields are empty
 * rather than null. readFrom and writeTo use identical tag numbers and order; the three numeric
 * fields are always written, and the two strings only when non-null.
 */
package obvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RequestKickReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * iCurSceneId is tag 2 and iOirSceneId is tag 1, even though they are declared in the opposite
     * order here; the tag, not the declaration, fixes the wire position.
     */
    public int iCurSceneId;
    public int iOirSceneId;
    public long uUid;
    @Nullable
    public String strQua;
    @Nullable
    public String strDeviceInfo;

    public RequestKickReq() {
        this.uUid = 0;
        this.iOirSceneId = 0;
        this.iCurSceneId = 0;
        this.strQua = "";
        this.strDeviceInfo = "";
    }

    public RequestKickReq(long uUid) {
        this.uUid = 0;
        this.iOirSceneId = 0;
        this.iCurSceneId = 0;
        this.strQua = "";
        this.strDeviceInfo = "";
        this.uUid = uUid;
    }

    public RequestKickReq(long uUid, int iOirSceneId) {
        this.uUid = 0;
        this.iOirSceneId = 0;
        this.iCurSceneId = 0;
        this.strQua = "";
        this.strDeviceInfo = "";
        this.uUid = uUid;
        this.iOirSceneId = iOirSceneId;
    }

    public RequestKickReq(long uUid, int iOirSceneId, int iCurSceneId) {
        this.uUid = 0;
        this.iOirSceneId = 0;
        this.iCurSceneId = 0;
        this.strQua = "";
        this.strDeviceInfo = "";
        this.uUid = uUid;
        this.iOirSceneId = iOirSceneId;
        this.iCurSceneId = iCurSceneId;
    }

    /**
     * Example: new RequestKickReq(5L, 1, 2, null) stores a null strQua, so writeTo skips tag 3
     * while still writing tag 4 with the empty device info.
     */
    public RequestKickReq(long uUid, int iOirSceneId, int iCurSceneId, String strQua) {
        this.uUid = 0;
        this.iOirSceneId = 0;
        this.iCurSceneId = 0;
        this.strQua = "";
        this.strDeviceInfo = "";
        this.uUid = uUid;
        this.iOirSceneId = iOirSceneId;
        this.iCurSceneId = iCurSceneId;
        this.strQua = strQua;
    }

    public RequestKickReq(long uUid, int iOirSceneId, int iCurSceneId, String strQua, String strDeviceInfo) {
        this.uUid = 0;
        this.iOirSceneId = 0;
        this.iCurSceneId = 0;
        this.strQua = "";
        this.strDeviceInfo = "";
        this.uUid = uUid;
        this.iOirSceneId = iOirSceneId;
        this.iCurSceneId = iCurSceneId;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.iOirSceneId = jceInputStream.read(this.iOirSceneId, 1, false);
        this.iCurSceneId = jceInputStream.read(this.iCurSceneId, 2, false);
        this.strQua = jceInputStream.readString(3, false);
        this.strDeviceInfo = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // uUid is written first as tag 0, and the int scene ids follow as tags 1 and 2.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.iOirSceneId, 1);
        jceOutputStream.write(this.iCurSceneId, 2);
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.write(strQua, 3);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.write(strDeviceInfo, 4);
        }
    }
}
