/*
 * Carries a user's nickname, avatar and a string-to-bytes map under tags 0, 1 and 2; writeTo
 * leaves out null fields and readFrom restores the fields by tag. It is also the value type of
 * GetBusinessUserInfoRsp's map, so that class decodes it through a default instance of this one.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BusinessUserInfo extends JceStruct {
    //用户昵称
    public String strNick = "";
    //用户头像
    public String strAvatar = "";
    //自定义key-value
    public Map<String, byte[]> mapBizData = null;

    public BusinessUserInfo() {
    }

    public BusinessUserInfo(String strNick, String strAvatar, Map<String, byte[]> mapBizData) {
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strNick = jceInputStream.readString(0, false);
        this.strAvatar = jceInputStream.readString(1, false);
        // This is an unchecked cast; the single entry in cache_mapBizData lets the reader learn
        // the String key and byte array value types.
        this.mapBizData = (Map<String, byte[]>) jceInputStream.read(cache_mapBizData, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.strNick) {
            jceOutputStream.write(this.strNick, 0);
        }
        if (null != this.strAvatar) {
            jceOutputStream.write(this.strAvatar, 1);
        }
        if (null != this.mapBizData) {
            jceOutputStream.write(this.mapBizData, 2);
        }
    }

    /**
     * Built once, when the class loads, and shared by every instance's readFrom.
     */
    public static Map<String, byte[]> cache_mapBizData = new HashMap<String, byte[]>();

    static {
        cache_mapBizData.put("", new byte[1]);
    }
}
