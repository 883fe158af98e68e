/*
 * Models a request made of an order string, a nested PayCommonData, an opaque byte array, two more
 * strings and a String map, serialized as a JCE struct on tags 0 to 5. readFrom uses static cache
 * objects as type templates for the struct, byte array and map, and writeTo emits the same tags in
 * the same order. Every field is a reference, so writeTo emits anywhere from none to all six tags,
 * depending on which fields are non-null. Constructors set a leading run of fields and default the
 * rest to empty strings or null.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strOrderId;
    /**
     * This nested struct is written as tag 1 of the request. Its own contents are encoded by
     * PayCommonData.writeTo on that struct's tags 0 to 6.
     */
    @Nullable
    public PayCommonData stCommonData;
    @Nullable
    public byte[] vecExt;
    @Nullable
    public String strQua;
    @Nullable
    public Map<String, String> mapReportData;
    @Nullable
    public String strChannel;

    public PayReq() {
        strOrderId = "";
        stCommonData = null;
        vecExt = null;
        strQua = "";
        mapReportData = null;
        strChannel = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strOrderId = jceInputStream.readString(0, false);
        stCommonData = (PayCommonData) jceInputStream.read(cache_stCommonData, 1, false);
        vecExt = jceInputStream.read(cache_vecExt, 2, false);
        strQua = jceInputStream.readString(3, false);
        mapReportData = (Map) jceInputStream.read(cache_mapReportData, 4, false);
        strChannel = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (strOrderId != null) {
            jceOutputStream.write(strOrderId, 0);
        }
        if (stCommonData != null) {
            jceOutputStream.write(stCommonData, 1);
        }
        if (vecExt != null) {
            jceOutputStream.write(vecExt, 2);
        }
        if (strQua != null) {
            jceOutputStream.write(strQua, 3);
        }
        if (mapReportData != null) {
            jceOutputStream.write(mapReportData, 4);
        }
        if (strChannel != null) {
            jceOutputStream.write(strChannel, 5);
        }
    }

    public PayReq(String strOrderId) {
        stCommonData = null;
        vecExt = null;
        strQua = "";
        mapReportData = null;
        strChannel = "";
        this.strOrderId = strOrderId;
    }

    public PayReq(String strOrderId, PayCommonData stCommonData) {
        vecExt = null;
        strQua = "";
        mapReportData = null;
        strChannel = "";
        this.strOrderId = strOrderId;
        this.stCommonData = stCommonData;
    }

    public PayReq(String strOrderId, PayCommonData stCommonData, byte[] vecExt) {
        strQua = "";
        mapReportData = null;
        strChannel = "";
        this.strOrderId = strOrderId;
        this.stCommonData = stCommonData;
        this.vecExt = vecExt;
    }

    public PayReq(String strOrderId, PayCommonData stCommonData, byte[] vecExt, String strQua) {
        mapReportData = null;
        strChannel = "";
        this.strOrderId = strOrderId;
        this.stCommonData = stCommonData;
        this.vecExt = vecExt;
        this.strQua = strQua;
    }

    public PayReq(String strOrderId, PayCommonData stCommonData, byte[] vecExt, String strQua,
            Map<String, String> mapReportData) {
        strChannel = "";
        this.strOrderId = strOrderId;
        this.stCommonData = stCommonData;
        this.vecExt = vecExt;
        this.strQua = strQua;
        this.mapReportData = mapReportData;
    }

    public PayReq(String strOrderId, PayCommonData stCommonData, byte[] vecExt, String strQua,
            Map<String, String> mapReportData, String strChannel) {
        this.strOrderId = strOrderId;
        this.stCommonData = stCommonData;
        this.vecExt = vecExt;
        this.strQua = strQua;
        this.mapReportData = mapReportData;
        this.strChannel = strChannel;
    }

    /**
     * These shared templates are created once at class load and reused by every readFrom call. The
     * static block below runs after these initializers, so cache_vecExt already exists when its
     * slot is set.
     */
    public static PayCommonData cache_stCommonData = new PayCommonData();
    public static byte[] cache_vecExt = new byte[1];
    public static Map<String, String> cache_mapReportData;

    static {
        // A one-byte array is enough to mark tag 2 as a byte array. The map gets its single String
        // pair for the same reason, giving the reader the key and value types for tag 4.
        cache_vecExt[0] = 0;
        (cache_mapReportData = new HashMap<>()).put("", "");
    }
}
