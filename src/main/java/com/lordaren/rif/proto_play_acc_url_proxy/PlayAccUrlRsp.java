package com.lordaren.rif.proto_play_acc_url_proxy;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

public final class PlayAccUrlRsp extends JceStruct {

    /**
     * Shared placeholder AccDownload passed to readFrom for field 0. It is built once when the
     * class loads.
     */
    public static AccDownload cache_stAccDownloadInfo = new AccDownload();

    public AccDownload stAccDownloadInfo;
    public int errcode;
    public String errmsg;

    public PlayAccUrlRsp() {
        this.stAccDownloadInfo = null;
        this.errcode = 0;
        this.errmsg = "";
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stAccDownloadInfo = (AccDownload) jceInputStream.g(PlayAccUrlRsp.cache_stAccDownloadInfo, 0, false);
        this.errcode = jceInputStream.e(this.errcode, 1, false);
        this.errmsg = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null download info is omitted. errcode is always written, so a value of 0 still appears
        // as field 1.
        if (this.stAccDownloadInfo != null) {
            jceOutputStream.k(this.stAccDownloadInfo, 0);
        }
        jceOutputStream.i(this.errcode, 1);
        String errmsg = this.errmsg;
        if (errmsg != null) {
            jceOutputStream.m(errmsg, 2);
        }
    }

    public PlayAccUrlRsp(AccDownload stAccDownloadInfo, int errcode, String errmsg) {
        this.stAccDownloadInfo = stAccDownloadInfo;
        this.errcode = errcode;
        this.errmsg = errmsg;
    }
}
