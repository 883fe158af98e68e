/*
 * Groups a nested CmemSongInfo with a status int, an offset long and a ts long under tags 0 to 3
 * of a JCE stream. The nested struct is decoded against a shared static sample and left out on
 * write when it is null. The three numbers are always written.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemPlayInfo extends JceStruct
{
    /**
     * Created in the static block and used by every readFrom as the sample for tag 0.
     */
    public static CmemSongInfo cache_songinfo;
    public static int cache_status;
    public CmemSongInfo songinfo;
    public int status;
    public long offset;
    public long ts;
    
    /**
     * songinfo starts as null, so a default instance writes only tags 1 to 3.
     */
    public CmemPlayInfo() {
        this.songinfo = null;
        this.status = 0;
        this.offset = 0L;
        this.ts = 0L;
    }
    
    public CmemPlayInfo(final CmemSongInfo songinfo, final int status, final long offset, final long ts) {
        this.songinfo = null;
        this.status = 0;
        this.offset = 0L;
        this.ts = 0L;
        this.songinfo = songinfo;
        this.status = status;
        this.offset = offset;
        this.ts = ts;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.songinfo = (CmemSongInfo)jceInputStream.read(CmemPlayInfo.cache_songinfo, 0, false);
        // Each number falls back to its current value when its tag is absent.
        this.status = jceInputStream.read(this.status, 1, false);
        this.offset = jceInputStream.read(this.offset, 2, false);
        this.ts = jceInputStream.read(this.ts, 3, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null songinfo drops tag 0 alone.
        if (this.songinfo != null) {
            jceOutputStream.write(this.songinfo, 0);
        }
        jceOutputStream.write(this.status, 1);
        jceOutputStream.write(this.offset, 2);
        jceOutputStream.write(this.ts, 3);
    }
    
    static {
        CmemPlayInfo.cache_songinfo = new CmemSongInfo();
        CmemPlayInfo.cache_status = 0;
    }
}
