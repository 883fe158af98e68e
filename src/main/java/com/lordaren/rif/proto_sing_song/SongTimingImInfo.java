/*
 * Bundles a game id, a sequence number and a scene value as JCE tags 0 to 2. writeTo skips the
 * game id when it is null and always writes uSeq and scene. readFrom reads the same three tags.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class SongTimingImInfo extends JceStruct {

    public static int cache_scene;

    //游戏id
    public String strGameId = "";
//序号

    public long uSeq = 0;
//场景

    public int scene = 0;

    public SongTimingImInfo() {
    }

    public SongTimingImInfo(String strGameId,
                            long uSeq,
                            int scene) {
        this.strGameId = strGameId;
        this.uSeq = uSeq;
        this.scene = scene;
    }

    @Override
    public void readFrom(JceReader _is) {
        this.strGameId = _is.readString(0, false);
        this.uSeq = _is.readLong(this.uSeq, 1, false);
        // scene is read as an int with its current value passed in, which is 0 on a new instance.
        this.scene = _is.readInt(this.scene, 2, false);
    }

    @Override
    public void writeTo(JceWriter _os) {
        if (null != this.strGameId) {
            _os.writeString(this.strGameId, 0);
        }
        _os.writeLong(this.uSeq, 1);
        _os.writeInt(this.scene, 2);
    }
}
