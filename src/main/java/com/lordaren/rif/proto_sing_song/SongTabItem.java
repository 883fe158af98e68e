/*
 * Describes one song tab as JCE tags 0 to 5: a type, a name, an activity id, a description, a
 * cover URL and a string extension map. The two ints are always written, while the three strings
 * and the map are written only when non-null. readFrom reads tags 0 to 5 in the same order.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class SongTabItem extends JceStruct {

    //反序列化时用作类型模板
    public static Map<String, String> cache_mapExt = new HashMap<>();

    static {
        // The single String pair lets readObject at tag 5 decode keys and values as strings. The
        // map is static, so every SongTabItem reads through the same template object.
        cache_mapExt.put("", "");
    }

    //tab类型
    public int iTabType = 0;
    //tabname
    public String strTabName = "";
    public int iActId = 0;
    public String strDes = "";
    public String strCoverUrl = "";
    public Map<String, String> mapExt = null;

    public SongTabItem() {
    }

    public SongTabItem(int iTabType,
                       String strTabName,
                       int iActId,
                       String strDes,
                       String strCoverUrl,
                       Map<String, String> mapExt) {
        this.iTabType = iTabType;
        this.strTabName = strTabName;
        this.iActId = iActId;
        this.strDes = strDes;
        this.strCoverUrl = strCoverUrl;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceReader _is) {
        this.iTabType = _is.readInt(this.iTabType, 0, false);
        this.strTabName = _is.readString(1, false);
        this.iActId = _is.readInt(this.iActId, 2, false);
        this.strDes = _is.readString(3, false);
        this.strCoverUrl = _is.readString(4, false);
        // The cast is unchecked; the result's element types follow cache_mapExt.
        this.mapExt = (Map<String, String>) _is.readObject(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceWriter _os) {
        // iTabType is written first because it has the lowest tag, matching the read order.
        _os.writeInt(this.iTabType, 0);
        if (null != this.strTabName) {
            _os.writeString(this.strTabName, 1);
        }
        _os.writeInt(this.iActId, 2);
        if (null != this.strDes) {
            _os.writeString(this.strDes, 3);
        }
        if (null != this.strCoverUrl) {
            _os.writeString(this.strCoverUrl, 4);
        }
        if (null != this.mapExt) {
            _os.writeMap(this.mapExt, 5);
        }
    }
}
