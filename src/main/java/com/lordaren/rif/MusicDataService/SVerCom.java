/*
 * Carries one optional string, url, as JCE tag 0.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SVerCom extends JceStruct {
    public String url = "";

    public SVerCom() {
    }

    public SVerCom(String url) {
        this.url = url;
    }

    public void readFrom(JceInputStream _os) {
        url = _os.readString(0, false);
    }

    public void writeTo(JceOutputStream _os) {
        // A null url is skipped, so tag 0 is absent rather than written.
        if (null != url) {
            _os.writeString(url, 0);
        }
    }
}
