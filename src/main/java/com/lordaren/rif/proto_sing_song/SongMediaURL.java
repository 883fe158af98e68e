/*
 * Carries two media URLs, the song file and the accompaniment, as JCE string tags 0 and 1. writeTo
 * omits a tag when its field is null. readFrom fills both fields from the same tags through
 * readString.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class SongMediaURL extends JceStruct {

    public String SongFileURL = "";
    public String AccompanyURL = "";

    public SongMediaURL() {
    }

    /**
     * Both arguments are stored as given, including null, which writeTo then omits.
     */
    public SongMediaURL(String SongFileURL,
                        String AccompanyURL) {
        this.SongFileURL = SongFileURL;
        this.AccompanyURL = AccompanyURL;
    }

    @Override
    public void readFrom(JceReader _is) {
        this.SongFileURL = _is.readString(0, false);
        this.AccompanyURL = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceWriter _os) {
        if (null != this.SongFileURL) {
            _os.writeString(this.SongFileURL, 0);
        }
        if (null != this.AccompanyURL) {
            _os.writeString(this.AccompanyURL, 1);
        }
    }
}
