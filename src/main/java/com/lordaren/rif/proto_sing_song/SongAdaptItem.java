/*
 * Holds a song name, a cover and a jump link as three JCE string fields with tags 0, 1 and 2.
 * writeTo skips any field that is null. readFrom reads the same three tags through readString,
 * which is given no default value.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class SongAdaptItem extends JceStruct {

    //歌曲名称
    public String strName = "";
//封面

    public String strPic = "";
//跳转链接

    public String strJumpUrl = "";

    public SongAdaptItem() {
    }

    public SongAdaptItem(String strName,
                         String strPic,
                         String strJumpUrl) {
        this.strName = strName;
        this.strPic = strPic;
        this.strJumpUrl = strJumpUrl;
    }

    @Override
    public void readFrom(JceReader _is) {
        this.strName = _is.readString(0, false);
        this.strPic = _is.readString(1, false);
        this.strJumpUrl = _is.readString(2, false);
    }

    @Override
    public void writeTo(JceWriter _os) {
        // The null check on each string keeps writeString from being called with null, and that
        // field's tag is then absent from the output.
        if (null != this.strName) {
            _os.writeString(this.strName, 0);
        }
        if (null != this.strPic) {
            _os.writeString(this.strPic, 1);
        }
        if (null != this.strJumpUrl) {
            _os.writeString(this.strJumpUrl, 2);
        }
    }
}
