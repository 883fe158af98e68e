/*
 * Wraps an AccDownload at JCE tag 0 with an error code at tag 1 and a message at tag 2. readFrom
 * decodes the nested struct with a static AccDownload sample, and writeTo skips the nested struct
 * or message when null.
 */
package com.lordaren.rif.proto_play_acc_url_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PlayAccUrlRsp extends JceStruct {

    /**
     * Created when this class loads, which also loads AccDownload and runs its static setup.
     */
    public static AccDownload cache_stAccDownloadInfo = new AccDownload();

    public AccDownload stAccDownloadInfo;
    public int errcode;
    public String errmsg;

    /**
     * A default instance writes only tags 1 and 2, a zero code and an empty message.
     */
    public PlayAccUrlRsp() {
        this.stAccDownloadInfo = null;
        this.errcode = 0;
        this.errmsg = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stAccDownloadInfo = (AccDownload) jceInputStream.read(PlayAccUrlRsp.cache_stAccDownloadInfo, 0, false);
        this.errcode = jceInputStream.read(this.errcode, 1, false);
        this.errmsg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stAccDownloadInfo != null) {
            jceOutputStream.write(this.stAccDownloadInfo, 0);
        }
        jceOutputStream.write(this.errcode, 1);
        String errmsg = this.errmsg;
        if (errmsg != null) {
            jceOutputStream.write(errmsg, 2);
        }
    }

    public PlayAccUrlRsp(AccDownload stAccDownloadInfo, int errcode, String errmsg) {
        this.stAccDownloadInfo = stAccDownloadInfo;
        this.errcode = errcode;
        this.errmsg = errmsg;
    }
}
