/*
 * Holds a song list with a sequence number and a current-time value, and converts them to and from
 * JCE tagged fields. readFrom and writeTo use the same tags: 0 for the list, 1 for lSeq and 2 for
 * lNow. writeTo leaves out tag 0 when vecSong is null, while both longs are always written.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

//详细信息 结构体
public final class SingBaseItem extends JceStruct {

    //反序列化时用作类型模板
    public static ArrayList<SongInfo> cache_vecSong = new ArrayList<>();

    static {
        // The single SongInfo entry shows readObject which element type to build for the list at
        // tag 0.
        cache_vecSong.add(new SongInfo());
    }

    //歌曲列表
    public ArrayList<SongInfo> vecSong = null;
    //序列号
    public long lSeq = 0;
//当前时间

    public long lNow = 0L;

    public SingBaseItem() {
    }

    public SingBaseItem(ArrayList<SongInfo> vecSong,
                        long lSeq,
                        long lNow) {
        this.vecSong = vecSong;
        this.lSeq = lSeq;
        this.lNow = lNow;
    }

    @Override
    public void readFrom(JceReader _is) {
        this.vecSong = (ArrayList<SongInfo>) _is.readObject(cache_vecSong, 0, false);
        this.lSeq = _is.readLong(this.lSeq, 1, false);
        this.lNow = _is.readLong(this.lNow, 2, false);
    }

    @Override
    public void writeTo(JceWriter _os) {
        if (null != this.vecSong) {
            _os.writeList(this.vecSong, 0);
        }
        _os.writeLong(this.lSeq, 1);
        _os.writeLong(this.lNow, 2);
    }
}
