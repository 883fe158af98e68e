/*
 * Describes one singer as JCE tags 0 to 7: an operation type, numeric and string user ids, a
 * section type, a nickname, two avatar URLs and a map of byte-array user data. The int and long
 * fields are always written. The four strings and the map are written only when non-null, so a
 * null field simply has no tag in the output. readFrom reads the tags in the same order and gives
 * the numeric reads the current field value, which is 0 on a fresh instance.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

//演唱者信息
public final class SingerInfo extends JceStruct {

    public static int cache_sOprSectionType;
    public static int cache_sOprSingType;
    //反序列化时用作类型模板
    public static Map<String, byte[]> cache_MapUserData = new HashMap<>();
    static {
        // A single entry mapping a String key to a one-byte array tells readObject at tag 7 which
        // key and value types to decode.
        cache_MapUserData.put("", new byte[]{0});
    }
    //操作指令
    public int sOprSingType = 0;
    //用户id
    public long uUid = 0;
    //歌曲段落类型
    public int sOprSectionType = 0;
//歌手nick
    public String strNickName = "";
//小头像url

    public String strSmallAvatar = "";
//大头像url

    public String strBigAvatar = "";
//用户id

    public String strUId = "";
//自定义字段
    public Map<String, byte[]> MapUserData = null;

    public SingerInfo() {
    }

    public SingerInfo(int sOprSingType,
                      long uUid,
                      int sOprSectionType,
                      String strNickName,
                      String strSmallAvatar,
                      String strBigAvatar,
                      String strUId,
                      Map<String, byte[]> MapUserData) {
        this.sOprSingType = sOprSingType;
        this.uUid = uUid;
        this.sOprSectionType = sOprSectionType;
        this.strNickName = strNickName;
        this.strSmallAvatar = strSmallAvatar;
        this.strBigAvatar = strBigAvatar;
        this.strUId = strUId;
        // MapUserData is stored as the same map object the caller passed in.
        this.MapUserData = MapUserData;
    }

    @Override
    public void readFrom(JceReader _is) {
        this.sOprSingType = _is.readInt(this.sOprSingType, 0, false);
        this.uUid = _is.readLong(this.uUid, 1, false);
        this.sOprSectionType = _is.readInt(this.sOprSectionType, 2, false);
        this.strNickName = _is.readString(3, false);
        this.strSmallAvatar = _is.readString(4, false);
        this.strBigAvatar = _is.readString(5, false);
        this.strUId = _is.readString(6, false);
        // The cast is unchecked; the map's element types come from cache_MapUserData.
        this.MapUserData = (Map<String, byte[]>) _is.readObject(cache_MapUserData, 7, false);
    }

    @Override
    public void writeTo(JceWriter _os) {
        _os.writeInt(this.sOprSingType, 0);
        _os.writeLong(this.uUid, 1);
        _os.writeInt(this.sOprSectionType, 2);
        if (null != this.strNickName) {
            _os.writeString(this.strNickName, 3);
        }
        if (null != this.strSmallAvatar) {
            _os.writeString(this.strSmallAvatar, 4);
        }
        if (null != this.strBigAvatar) {
            _os.writeString(this.strBigAvatar, 5);
        }
        if (null != this.strUId) {
            _os.writeString(this.strUId, 6);
        }
        if (null != this.MapUserData) {
            _os.writeMap(this.MapUserData, 7);
        }
    }
}
