/*
 * Carries the basic song-request settings (play type, original-singer switch, tone and a string
 * extension map) as JCE tagged fields 0 to 3. writeTo emits the tags in rising order and skips tag
 * 1 when mapExt is null. readFrom reads the same tags and passes each primitive's current value
 * into its reader call.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

// 点歌的基本设置
public final class SingBaseSettings extends JceStruct {

    //反序列化时用作类型模板
    public static Map<String, String> cache_mapExt = new HashMap<>();
    static {
        // The one String-to-String entry gives readObject the key and value types for tag 1, and
        // every instance reads through this same static map.
        cache_mapExt.put("", "");
    }

    public int iSongPlayType = 0;
    public Map<String, String> mapExt = null;
    public boolean bOpenOriginalSinger = false;
    public int iTone = 0;

    public SingBaseSettings() {
    }

    public SingBaseSettings(int iSongPlayType,
                            Map<String, String> mapExt,
                            boolean bOpenOriginalSinger,
                            int iTone) {
        this.iSongPlayType = iSongPlayType;
        // mapExt is kept by reference, not copied, so later edits by the caller change what
        // writeTo sends.
        this.mapExt = mapExt;
        this.bOpenOriginalSinger = bOpenOriginalSinger;
        this.iTone = iTone;
    }

    @Override
    public void readFrom(JceReader _is) {
        this.iSongPlayType = _is.readInt(this.iSongPlayType, 0, false);
        this.mapExt = (Map<String, String>) _is.readObject(cache_mapExt, 1, false);
        this.bOpenOriginalSinger = _is.readBoolean(this.bOpenOriginalSinger, 2, false);
        this.iTone = _is.readInt(this.iTone, 3, false);
    }

    @Override
    public void writeTo(JceWriter _os) {
        _os.writeInt(this.iSongPlayType, 0);
        if (null != this.mapExt) {
            _os.writeMap(this.mapExt, 1);
        }
        _os.writeBoolean(this.bOpenOriginalSinger, 2);
        _os.writeInt(this.iTone, 3);
    }
}
