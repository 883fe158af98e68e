/*
 * Lyric request keyed by strPriviNixMid, with an optional map from integer keys to Content blocks
 * and two flags. Tag 0 is required, while tags 1 to 3 are optional on read. Content values travel
 * as nested structs inside the map.
 */
package com.lordaren.rif.PROTO_KG_API;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetLyricReq extends JceStruct {
    public String strPriviNixMid = "";
    public Map<Integer, Content> mapContent = null;

    /**
     * Defaults to true, so a new request sends it as true unless changed, and a read without tag 2
     * keeps it true.
     */
    public boolean bLyricMulVer = true;

    public boolean bHeartChorus = false;

    public GetLyricReq() {
    }

    public GetLyricReq(String strPriviNixMid, Map<Integer, Content> mapContent, boolean bLyricMulVer, boolean bHeartChorus) {
        this.strPriviNixMid = strPriviNixMid;
        this.mapContent = mapContent;
        this.bLyricMulVer = bLyricMulVer;
        this.bHeartChorus = bHeartChorus;
    }

    /**
     * Boolean reads pass the current value as the default, so absent tags 2 and 3 leave the field
     * defaults of true and false in place.
     */
    public void readFrom(JceInputStream _os) {
        // strPriviNixMid is the only required field; decoding fails without tag 0.
        this.strPriviNixMid = _os.readString(0, true);
        this.mapContent = (Map<Integer, Content>) _os.readValue(cache_mapContent, 1, false);
        this.bLyricMulVer = _os.readBoolean(this.bLyricMulVer, 2, false);
        this.bHeartChorus = _os.readBoolean(this.bHeartChorus, 3, false);
    }

    public void writeTo(JceOutputStream _os) {
        // Written unconditionally, so strPriviNixMid must be non-null before serializing.
        _os.writeString(this.strPriviNixMid, 0);
        // Only the map is guarded against null, while both booleans are written every time.
        if (null != this.mapContent) {
            _os.writeMap(this.mapContent, 1);
        }
        _os.writeBoolean(this.bLyricMulVer, 2);
        _os.writeBoolean(this.bHeartChorus, 3);
    }


    /**
     * Template map holding a single 0 key mapped to an empty Content, filled in the static block,
     * that tells readValue to decode Integer keys and Content values.
     */
    public static Map<Integer, Content> cache_mapContent = new HashMap<Integer, Content>();

    static {
        Integer key = 0;
        Content content = new Content();
        cache_mapContent.put(key, content);
    }
}
