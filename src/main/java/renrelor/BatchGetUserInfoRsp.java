/*
 * Returns a map from long user id to UserInfo at tag 0 and a trace string at tag 1. writeTo writes
 * each one only when it is non-null, and readFrom reads both tags back.
 */
package renrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

import syvolix.UserInfo;

public final class BatchGetUserInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This is the decoding template for the map. The static block puts in one entry, 0L mapped to
     * a new UserInfo, and creating that UserInfo also runs UserInfo's own static setup of its
     * nested templates.
     */
    public static Map<Long, UserInfo> cache_mapUserInfo = new HashMap<>();
    @Nullable
    public Map<Long, UserInfo> mapUserInfo = null;
    @Nullable
    public String strTraceId = "";

    public BatchGetUserInfoRsp() {
    }

    public BatchGetUserInfoRsp(Map<Long, UserInfo> mapUserInfo) {
        this.mapUserInfo = mapUserInfo;
    }

    public BatchGetUserInfoRsp(Map<Long, UserInfo> mapUserInfo, String strTraceId) {
        this.mapUserInfo = mapUserInfo;
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The decoded map is assigned to mapUserInfo in place of any earlier value, with the
        // shared template supplying the key and value types.
        this.mapUserInfo = (Map) jceInputStream.read(cache_mapUserInfo, 0, false);
        this.strTraceId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, UserInfo> map = this.mapUserInfo;
        if (map != null) {
            jceOutputStream.write((Map) map, 0);
        }
        String str = this.strTraceId;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }

    static {
        cache_mapUserInfo.put(0L, new UserInfo());
    }
}
