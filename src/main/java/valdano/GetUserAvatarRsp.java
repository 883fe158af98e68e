/*
 * Describes a user's avatar as a JCE struct with five fields. Tag 0 holds a Skeleton, tags 1 and 2
 * hold maps from integer keys to Skin and to Action, tag 3 holds an avatar URL string and tag 4
 * holds a gender flag. Three static prototypes built in the static block are handed to the reader
 * to decode the object and map fields. writeTo omits any of the first four fields that is null,
 * and each constructor sets a leading run of fields in tag order.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

import teltevo.Action;
import teltevo.Skeleton;
import teltevo.Skin;

public final class GetUserAvatarRsp extends JceStruct {
    public static Skeleton cache_stSkeleton;
    public static Map<Integer, Skin> cache_mapSkinInfo;
    public static Map<Integer, Action> cache_mapBasicActions;
    @Nullable
    public Skeleton stSkeleton = null;
    @Nullable
    public Map<Integer, Skin> mapSkinInfo = null;
    @Nullable
    public Map<Integer, Action> mapBasicActions = null;
    /**
     * Marked nullable although it starts as an empty string. readString at tag 3 is given no
     * fallback, so whatever it returns replaces this initial value on every read.
     */
    @Nullable
    public String strUserAvatarUrl = "";
    public boolean bMale = true;
    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each object or map read is given its matching static prototype, and the returned value
        // is cast to the field's type before it is stored.
        this.stSkeleton = (Skeleton) jceInputStream.read(cache_stSkeleton, 0, false);
        this.mapSkinInfo = (Map) jceInputStream.read(cache_mapSkinInfo, 1, false);
        this.mapBasicActions = (Map) jceInputStream.read(cache_mapBasicActions, 2, false);
        this.strUserAvatarUrl = jceInputStream.readString(3, false);
        // The current value serves as the fallback, so a message missing tag 4 leaves bMale true
        // on a fresh instance.
        this.bMale = jceInputStream.read(this.bMale, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Skeleton stSkeleton = this.stSkeleton;
        if (stSkeleton != null) {
            jceOutputStream.write(stSkeleton, 0);
        }
        Map<Integer, Skin> mapSkinInfo = this.mapSkinInfo;
        if (mapSkinInfo != null) {
            jceOutputStream.write(mapSkinInfo, 1);
        }
        Map<Integer, Action> mapBasicActions = this.mapBasicActions;
        if (mapBasicActions != null) {
            jceOutputStream.write(mapBasicActions, 2);
        }
        String strUserAvatarUrl = this.strUserAvatarUrl;
        if (strUserAvatarUrl != null) {
            jceOutputStream.write(strUserAvatarUrl, 3);
        }
        // Unlike the four fields above, the flag has no null check and is written every time.
        jceOutputStream.write(this.bMale, 4);
    }

    public GetUserAvatarRsp() {
    }

    public GetUserAvatarRsp(Skeleton stSkeleton) {
        this.stSkeleton = stSkeleton;
    }

    public GetUserAvatarRsp(Skeleton stSkeleton, Map<Integer, Skin> mapSkinInfo) {
        this.stSkeleton = stSkeleton;
        this.mapSkinInfo = mapSkinInfo;
    }

    public GetUserAvatarRsp(Skeleton stSkeleton, Map<Integer, Skin> mapSkinInfo, Map<Integer, Action> mapBasicActions) {
        this.stSkeleton = stSkeleton;
        this.mapSkinInfo = mapSkinInfo;
        this.mapBasicActions = mapBasicActions;
    }

    public GetUserAvatarRsp(Skeleton stSkeleton, Map<Integer, Skin> mapSkinInfo, Map<Integer, Action> mapBasicActions, String strUserAvatarUrl) {
        this.stSkeleton = stSkeleton;
        this.mapSkinInfo = mapSkinInfo;
        this.mapBasicActions = mapBasicActions;
        this.strUserAvatarUrl = strUserAvatarUrl;
    }

    public GetUserAvatarRsp(Skeleton stSkeleton, Map<Integer, Skin> mapSkinInfo, Map<Integer, Action> mapBasicActions, String strUserAvatarUrl, boolean bMale) {
        this.stSkeleton = stSkeleton;
        this.mapSkinInfo = mapSkinInfo;
        this.mapBasicActions = mapBasicActions;
        this.strUserAvatarUrl = strUserAvatarUrl;
        this.bMale = bMale;
    }

    static {
        cache_stSkeleton = new Skeleton();
        cache_mapSkinInfo = new HashMap();
        // One boxed 0 key serves both prototype maps. Each map pairs it with a fresh Skin or
        // Action, so the reader sees Integer keys with those value types.
        Integer num = 0;
        Skin cache_element = new Skin();
        cache_mapSkinInfo.put(num, cache_element);
        cache_mapBasicActions = new HashMap();
        Action cache_element2 = new Action();
        cache_mapBasicActions.put(num, cache_element2);
    }
}
