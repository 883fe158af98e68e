/*
 * Wraps a map from long keys to UserInfo records as a single JCE field at tag 0. A static
 * one-entry map serves as the key and value template that is passed to the reader to decode the
 * map.
 */
package velvevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemPhoneUsers extends JceStruct {
    public static Map<Long, UserInfo> cache_mapUsers;
    private static final long serialVersionUID = 0;

    @Nullable
    public Map<Long, UserInfo> mapUsers;

    static {
        // Key 0L and a default UserInfo only mark the types; this map is static and shared by all
        // instances.
        cache_mapUsers = new HashMap<>();
        cache_mapUsers.put(0L, new UserInfo());
    }

    public CmemPhoneUsers() {
        this.mapUsers = null;
    }

    public CmemPhoneUsers(Map<Long, UserInfo> mapUsers) {
        this.mapUsers = mapUsers;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mapUsers = (Map) jceInputStream.read(cache_mapUsers, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapUsers != null) {
            jceOutputStream.write(this.mapUsers, 0);
        }
    }
}
