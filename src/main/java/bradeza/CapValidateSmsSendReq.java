/*
 * Carries an SMS-send request as a JCE struct of eight fields on tags 0 to 7: an int app id,
 * phone, ip, qua and imei strings, an Integer-to-String device map, an int send type and a message
 * id string. readFrom decodes the tags in ascending order into the public fields, and writeTo
 * encodes them back in that same order, so the tag numbers must match the peer's layout. The
 * telescoping constructors each set a prefix of the fields in tag order, and the rest keep their
 * declared defaults. The static cache_device_info map is shared by all instances as the decode
 * template for tag 5.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CapValidateSmsSendReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iAppid = 0;
    @Nullable
    public String strPhone = "";
    @Nullable
    public String ip = "";
    @Nullable
    public String qua = "";
    @Nullable
    public String imei = "";
    @Nullable
    public Map<Integer, String> device_info = null;
    public int sendType = 0;
    @Nullable
    public String szMsgId = "";
    public static Map<Integer, String> cache_device_info = new HashMap<>();

    static {
        // The one entry supplies readMap with an Integer key and a String value from which to
        // infer the element types of tag 5; it carries no device data.
        cache_device_info.put(0, "");
    }

    public CapValidateSmsSendReq() {
    }

    public CapValidateSmsSendReq(int iAppid) {
        this.iAppid = iAppid;
    }

    public CapValidateSmsSendReq(int iAppid, String strPhone) {
        this.iAppid = iAppid;
        this.strPhone = strPhone;
    }

    public CapValidateSmsSendReq(int iAppid, String strPhone, String ip) {
        this.iAppid = iAppid;
        this.strPhone = strPhone;
        this.ip = ip;
    }

    public CapValidateSmsSendReq(int iAppid, String strPhone, String ip, String qua) {
        this.iAppid = iAppid;
        this.strPhone = strPhone;
        this.ip = ip;
        this.qua = qua;
    }

    public CapValidateSmsSendReq(int iAppid, String strPhone, String ip, String qua, String imei) {
        this.iAppid = iAppid;
        this.strPhone = strPhone;
        this.ip = ip;
        this.qua = qua;
        this.imei = imei;
    }

    public CapValidateSmsSendReq(int iAppid, String strPhone, String ip, String qua, String imei, Map<Integer, String> device_info) {
        this.iAppid = iAppid;
        this.strPhone = strPhone;
        this.ip = ip;
        this.qua = qua;
        this.imei = imei;
        this.device_info = device_info;
    }

    public CapValidateSmsSendReq(int iAppid, String strPhone, String ip, String qua, String imei, Map<Integer, String> device_info, int sendType) {
        this.iAppid = iAppid;
        this.strPhone = strPhone;
        this.ip = ip;
        this.qua = qua;
        this.imei = imei;
        this.device_info = device_info;
        this.sendType = sendType;
    }

    /**
     * Sets every field; device_info is stored by reference, so later changes to the caller's map
     * show up in what writeTo sends.
     */
    public CapValidateSmsSendReq(int iAppid, String strPhone, String ip, String qua, String imei, Map<Integer, String> device_info, int sendType, String szMsgId) {
        this.iAppid = iAppid;
        this.strPhone = strPhone;
        this.ip = ip;
        this.qua = qua;
        this.imei = imei;
        this.device_info = device_info;
        this.sendType = sendType;
        this.szMsgId = szMsgId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // Each int passes its current value as the fallback for a missing tag, whereas the strings
        // at tags 1 to 4 and 7 and the map at tag 5 take whatever the stream returns for an absent
        // tag.
        this.iAppid = inputStream.readInt(this.iAppid, 0, false);
        this.strPhone = inputStream.readString(1, false);
        this.ip = inputStream.readString(2, false);
        this.qua = inputStream.readString(3, false);
        this.imei = inputStream.readString(4, false);
        this.device_info = (Map) inputStream.readMap(cache_device_info, 5, false);
        this.sendType = inputStream.readInt(this.sendType, 6, false);
        this.szMsgId = inputStream.readString(7, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // iAppid and sendType are always emitted. Each string and the map is written only when
        // non-null, so a null value drops its tag and a reader falls back for that field.
        outputStream.writeInt(this.iAppid, 0);
        String strPhone = this.strPhone;
        if (strPhone != null) {
            outputStream.writeString(strPhone, 1);
        }
        String ip = this.ip;
        if (ip != null) {
            outputStream.writeString(ip, 2);
        }
        String qua = this.qua;
        if (qua != null) {
            outputStream.writeString(qua, 3);
        }
        String imei = this.imei;
        if (imei != null) {
            outputStream.writeString(imei, 4);
        }
        Map<Integer, String> device_info = this.device_info;
        if (device_info != null) {
            outputStream.writeMap(device_info, 5);
        }
        outputStream.writeInt(this.sendType, 6);
        String szMsgId = this.szMsgId;
        if (szMsgId != null) {
            outputStream.writeString(szMsgId, 7);
        }
    }
}
