/*
 * Identifies the user who requested a song as JCE tags 0 to 3: a numeric id, a nickname, a request
 * timestamp and a unique id string. uid and uUserTimeStamp are always written; the two strings are
 * written only when non-null.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

//点歌的用户信息
public final class SongUserInfo extends JceStruct {

    public long uid = 0; //用户id
    public String strNick = ""; //用户nick
    /**
     * The timestamp is an int, so unlike the long uid it is read with readInt and written with
     * writeInt at tag 2.
     */
    public int uUserTimeStamp = 0; //用户点歌时间戳
    public String strMuid = ""; //点歌人唯一id

    public SongUserInfo() {
    }

    public SongUserInfo(long uid,
                        String strNick,
                        int uUserTimeStamp,
                        String strMuid) {
        this.uid = uid;
        this.strNick = strNick;
        this.uUserTimeStamp = uUserTimeStamp;
        this.strMuid = strMuid;
    }

    @Override
    public void readFrom(JceReader _is) {
        this.uid = _is.readLong(this.uid, 0, false);
        this.strNick = _is.readString(1, false);
        this.uUserTimeStamp = _is.readInt(this.uUserTimeStamp, 2, false);
        this.strMuid = _is.readString(3, false);
    }

    @Override
    public void writeTo(JceWriter _os) {
        _os.writeLong(this.uid, 0);
        if (null != this.strNick) {
            _os.writeString(this.strNick, 1);
        }
        _os.writeInt(this.uUserTimeStamp, 2);
        if (null != this.strMuid) {
            _os.writeString(this.strMuid, 3);
        }
    }
}
