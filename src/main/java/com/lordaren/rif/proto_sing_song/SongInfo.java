/*
 * Describes one requested song as 23 JCE tagged fields numbered 0 to 22: ids, name, cover, singer,
 * album, timing and ordering values, status, MV addresses and two extension maps. readFrom and
 * writeTo walk the fields in the same tag order. writeTo always emits the long and int fields, and
 * emits each String or Map only when it is non-null. SingBaseItem uses a SongInfo as the element
 * template for its song list, so any tag change here also alters how that list is decoded.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

//歌曲信息 结构体
public final class SongInfo extends JceStruct {

    //反序列化时用作类型模板
    public static Map<String, String> cache_mapExt = new HashMap<>();
    static {
        // Template entry for tag 12: one String key with a String value.
        cache_mapExt.put("", "");
    }
    /**
     * Template for tag 22, whose values are byte arrays; the one-element array added in the static
     * block below gives readObject that value type.
     */
    public static Map<String, byte[]> cache_MapUserData = new HashMap<>();
    static {
        cache_MapUserData.put("", new byte[]{0});
    }
    //歌曲mid
    public String strMid = "";
//开始时间
    public long uStartTime = 0;
//用户id
    public long uUid = 0;
//时间戳
    public long uTimestamp = 0;
//播放时的id
    public String strPlaySongId = "";
//歌曲名
    public String strSongName = "";
//歌曲封面
    public String strCoverUrl = "";
// 歌手
    public String strSingerName = "";
//歌曲时长
    public long uSongTimeLong = 0;
//专辑mid
    public String strAlbumMid = "";
//专辑名称
    public String strAlbumName = "";
//歌曲结束时间
    public long uSongEndTime = 0;
//扩展字段
    public Map<String, String> mapExt = null;
//状态
    public int iStatus = 0;
//歌曲时间
    public long uSongTime = 0;
//歌曲点播顺序
    public long uSongSeq = 0;
//专辑信息版本号
    public String StrAlbumVersion = "";
    public String strPlayNickName = "";
//预加载序号
    public int iPreLoadSeqID = 0;
//MV播放地址
    public String strMvUrl = "";
//Mv封面地址
    public String strMvCoverMvUrl = "";
//用户id
    public String strUId = "";
//自定义字段
    public Map<String, byte[]> MapUserData = null;

    public SongInfo() {
    }

    /**
     * Parameters follow tag order 0 to 22, so each argument lands in the field with the matching
     * tag. Both maps are kept by reference.
     */
    public SongInfo(String strMid,
                    long uStartTime,
                    long uUid,
                    long uTimestamp,
                    String strPlaySongId,
                    String strSongName,
                    String strCoverUrl,
                    String strSingerName,
                    long uSongTimeLong,
                    String strAlbumMid,
                    String strAlbumName,
                    long uSongEndTime,
                    Map<String, String> mapExt,
                    int iStatus,
                    long uSongTime,
                    long uSongSeq,
                    String StrAlbumVersion,
                    String strPlayNickName,
                    int iPreLoadSeqID,
                    String strMvUrl,
                    String strMvCoverMvUrl,
                    String strUId,
                    Map<String, byte[]> MapUserData) {
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.uSongTimeLong = uSongTimeLong;
        this.strAlbumMid = strAlbumMid;
        this.strAlbumName = strAlbumName;
        this.uSongEndTime = uSongEndTime;
        this.mapExt = mapExt;
        this.iStatus = iStatus;
        this.uSongTime = uSongTime;
        this.uSongSeq = uSongSeq;
        this.StrAlbumVersion = StrAlbumVersion;
        this.strPlayNickName = strPlayNickName;
        this.iPreLoadSeqID = iPreLoadSeqID;
        this.strMvUrl = strMvUrl;
        this.strMvCoverMvUrl = strMvCoverMvUrl;
        this.strUId = strUId;
        this.MapUserData = MapUserData;
    }

    /**
     * Fields are read in rising tag order, matching writeTo. Numeric reads pass the current field
     * value as the first argument, while string reads pass none, so a string field's result for a
     * missing tag depends only on the reader.
     */
    @Override
    public void readFrom(JceReader _is) {
        this.strMid = _is.readString(0, false);
        this.uStartTime = _is.readLong(this.uStartTime, 1, false);
        this.uUid = _is.readLong(this.uUid, 2, false);
        this.uTimestamp = _is.readLong(this.uTimestamp, 3, false);
        this.strPlaySongId = _is.readString(4, false);
        this.strSongName = _is.readString(5, false);
        this.strCoverUrl = _is.readString(6, false);
        this.strSingerName = _is.readString(7, false);
        this.uSongTimeLong = _is.readLong(this.uSongTimeLong, 8, false);
        this.strAlbumMid = _is.readString(9, false);
        this.strAlbumName = _is.readString(10, false);
        this.uSongEndTime = _is.readLong(this.uSongEndTime, 11, false);
        // The cast to Map<String, String> is unchecked; its element types come from cache_mapExt,
        // whose one entry is a String pair.
        this.mapExt = (Map<String, String>) _is.readObject(cache_mapExt, 12, false);
        this.iStatus = _is.readInt(this.iStatus, 13, false);
        this.uSongTime = _is.readLong(this.uSongTime, 14, false);
        this.uSongSeq = _is.readLong(this.uSongSeq, 15, false);
        this.StrAlbumVersion = _is.readString(16, false);
        this.strPlayNickName = _is.readString(17, false);
        this.iPreLoadSeqID = _is.readInt(this.iPreLoadSeqID, 18, false);
        this.strMvUrl = _is.readString(19, false);
        this.strMvCoverMvUrl = _is.readString(20, false);
        this.strUId = _is.readString(21, false);
        // Same pattern as tag 12, using cache_MapUserData so that values decode as byte arrays.
        this.MapUserData = (Map<String, byte[]>) _is.readObject(cache_MapUserData, 22, false);
    }

    /**
     * Worked example: a fresh SongInfo has every String field non-null and both maps null. writeTo
     * then emits the 9 numeric tags and the 12 string tags, and leaves out tags 12 and 22.
     */
    @Override
    public void writeTo(JceWriter _os) {
        if (null != this.strMid) {
            _os.writeString(this.strMid, 0);
        }
        _os.writeLong(this.uStartTime, 1);
        _os.writeLong(this.uUid, 2);
        _os.writeLong(this.uTimestamp, 3);
        if (null != this.strPlaySongId) {
            _os.writeString(this.strPlaySongId, 4);
        }
        if (null != this.strSongName) {
            _os.writeString(this.strSongName, 5);
        }
        if (null != this.strCoverUrl) {
            _os.writeString(this.strCoverUrl, 6);
        }
        if (null != this.strSingerName) {
            _os.writeString(this.strSingerName, 7);
        }
        _os.writeLong(this.uSongTimeLong, 8);
        if (null != this.strAlbumMid) {
            _os.writeString(this.strAlbumMid, 9);
        }
        if (null != this.strAlbumName) {
            _os.writeString(this.strAlbumName, 10);
        }
        _os.writeLong(this.uSongEndTime, 11);
        // Tag 12 is skipped only for a null map; an empty map is non-null and is still written.
        if (null != this.mapExt) {
            _os.writeMap(this.mapExt, 12);
        }
        _os.writeInt(this.iStatus, 13);
        _os.writeLong(this.uSongTime, 14);
        _os.writeLong(this.uSongSeq, 15);
        if (null != this.StrAlbumVersion) {
            _os.writeString(this.StrAlbumVersion, 16);
        }
        if (null != this.strPlayNickName) {
            _os.writeString(this.strPlayNickName, 17);
        }
        _os.writeInt(this.iPreLoadSeqID, 18);
        if (null != this.strMvUrl) {
            _os.writeString(this.strMvUrl, 19);
        }
        if (null != this.strMvCoverMvUrl) {
            _os.writeString(this.strMvCoverMvUrl, 20);
        }
        if (null != this.strUId) {
            _os.writeString(this.strUId, 21);
        }
        // Tag 22 is the last field. readFrom and writeTo must stay in step on tag numbers, because
        // the numbers alone link a written value to its field.
        if (null != this.MapUserData) {
            _os.writeMap(this.MapUserData, 22);
        }
    }
}
