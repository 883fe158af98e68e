/*
 * Snapshot of a playing song: the nested SongInfo at tag 0, then an int status, a long offset and
 * a long ts at tags 1 to 3. Only songinfo is skipped when null, and the three numbers are always
 * encoded. OprPlayStatusIMInfo and OprSongListIMInfo embed this struct at their tag 2.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PlayingSongInfo extends JceStruct {
    public static SongInfo cache_songinfo = new SongInfo();
    public static int cache_status = 0;
    public long offset = 0;
    public SongInfo songinfo = null;
    public int status = 0;
    public long ts = 0;

    public PlayingSongInfo() {
    }

    public PlayingSongInfo(SongInfo songinfo, int status, long offset, long ts) {
        this.songinfo = songinfo;
        this.status = status;
        this.offset = offset;
        this.ts = ts;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Tags follow the constructor's argument order, not the order in which the fields are
        // declared.
        this.songinfo = (SongInfo) inputStream.read(cache_songinfo, 0, false);
        this.status = inputStream.read(this.status, 1, false);
        this.offset = inputStream.read(this.offset, 2, false);
        this.ts = inputStream.read(this.ts, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        SongInfo songinfo = this.songinfo;
        if (songinfo != null) {
            outputStream.write(songinfo, 0);
        }
        outputStream.write(this.status, 1);
        outputStream.write(this.offset, 2);
        outputStream.write(this.ts, 3);
    }
}
