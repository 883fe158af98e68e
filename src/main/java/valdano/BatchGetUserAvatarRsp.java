/*
 * Carries a map from long ids to UserAvatarItem structs as JCE tag 0. The decoder is handed a
 * prototype map whose single entry holds a default UserAvatarItem, so that each value can be
 * decoded as that struct type.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetUserAvatarRsp
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<Long, UserAvatarItem> mapUserAvatar = null;
    public static Map<Long, UserAvatarItem> cache_mapUserAvatar;

    public BatchGetUserAvatarRsp() {
    }

    public BatchGetUserAvatarRsp(Map<Long, UserAvatarItem> mapUserAvatar) {
        this.mapUserAvatar = mapUserAvatar;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The tag is optional, and the cast shape follows cache_mapUserAvatar, which is passed in
        // as the decoding template.
        this.mapUserAvatar = (Map<Long, UserAvatarItem>) jceinputstream.readObject(cache_mapUserAvatar, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // A null map writes no tag at all.
        if (this.mapUserAvatar != null) {
            jceoutputstream.writeMap(this.mapUserAvatar, 0);
        }
    }

    static {
        cache_mapUserAvatar = new HashMap<>();
        // This default instance fixes the struct type that the decoder builds for every map value.
        UserAvatarItem cache_mapUserAvatar_value = new UserAvatarItem();
        cache_mapUserAvatar.put(0L, cache_mapUserAvatar_value);
    }
}
