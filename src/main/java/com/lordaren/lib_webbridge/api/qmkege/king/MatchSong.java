/*
 * One song entry in the sendPkMatchSongs list; Gson fills fields by name, and singerId is a
 * nullable Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

public class MatchSong {

    public String songName;
    public String songMid;
    public String songId;
    public String songPic;
    public String albumMid;
    public String singerName;
    public Long singerId;
    public String singerMid;

}
