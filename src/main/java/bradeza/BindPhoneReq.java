/*
 * Carries a phone-binding request as a JCE struct whose five public fields map to wire tags 0 to
 * 4. readFrom fills the fields from a JceInputStream and writeTo emits them to a JceOutputStream
 * in the same ascending tag order, so the tag numbers must match the peer's layout. Each
 * constructor presets a leading run of fields in tag order, and the remaining fields keep their
 * declared defaults. The static cache_mapExt map is shared by every instance and serves as the
 * type template when tag 4 is decoded.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BindPhoneReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPhone = "";
    @Nullable
    public String strDeviceInfo = "";
    public int iIsImport = 0;
    public int source = 0;
    @Nullable
    public Map<String, String> mapExt = null;
    public static int cache_source;
    public static Map<String, String> cache_mapExt = new HashMap<>();

    static {
        // The single entry gives readMap a String key and a String value from which to take the
        // element types for tag 4; it holds no request data.
        cache_mapExt.put("", "");
    }

    public BindPhoneReq() {
    }

    public BindPhoneReq(String strPhone) {
        this.strPhone = strPhone;
    }

    public BindPhoneReq(String strPhone, String strDeviceInfo) {
        this.strPhone = strPhone;
        this.strDeviceInfo = strDeviceInfo;
    }

    public BindPhoneReq(String strPhone, String strDeviceInfo, int iIsImport) {
        this.strPhone = strPhone;
        this.strDeviceInfo = strDeviceInfo;
        this.iIsImport = iIsImport;
    }

    public BindPhoneReq(String strPhone, String strDeviceInfo, int iIsImport, int source) {
        this.strPhone = strPhone;
        this.strDeviceInfo = strDeviceInfo;
        this.iIsImport = iIsImport;
        this.source = source;
    }

    public BindPhoneReq(String strPhone, String strDeviceInfo, int iIsImport, int source, Map<String, String> mapExt) {
        this.strPhone = strPhone;
        this.strDeviceInfo = strDeviceInfo;
        this.iIsImport = iIsImport;
        this.source = source;
        this.mapExt = mapExt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // Strings are read without a fallback, so when tag 0 or 1 is absent the field takes
        // whatever readString yields for a missing tag rather than keeping its declared default.
        this.strPhone = inputStream.readString(0, false);
        this.strDeviceInfo = inputStream.readString(1, false);
        // The current value is passed as the fallback, so an absent tag 2 or 3 leaves the default
        // or constructor-set int unchanged.
        this.iIsImport = inputStream.readInt(this.iIsImport, 2, false);
        this.source = inputStream.readInt(this.source, 3, false);
        this.mapExt = (Map) inputStream.readMap(cache_mapExt, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        String strPhone = this.strPhone;
        // A null string or a null map is skipped, which leaves its tag off the wire, while the
        // ints at tags 2 and 3 are always written, even when they are 0.
        if (strPhone != null) {
            outputStream.writeString(strPhone, 0);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            outputStream.writeString(strDeviceInfo, 1);
        }
        outputStream.writeInt(this.iIsImport, 2);
        outputStream.writeInt(this.source, 3);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            outputStream.writeMap(mapExt, 4);
        }
    }
}
