/*
 * Download details as a JCE struct: three URL strings, a byte array, a policy int, an encryption
 * flag, a timeout and a list of strings, under tags 0 to 7. readFrom uses two static samples, a
 * one-byte array and a one-element string list, to decode tags 2 and 7. writeTo leaves out any
 * string, array or list field that is null, while always writing the int and boolean tags.
 * PlayAccUrlRsp embeds an instance at its tag 0.
 */
package com.lordaren.rif.proto_play_acc_url_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AccDownload extends JceStruct {

    /**
     * These static samples are filled once at class load, with a single zero byte and a single
     * empty string, and are passed to read in place of the real field values.
     */
    public static byte[] cache_privinix_upload_key;
    public static ArrayList<String> cache_vBadCdnList;

    public String accompany_url;
    public String song_url;
    public byte[] privinix_upload_key;
    public String mv_url;
    public int iDownloadPolicy;
    public boolean bIsEncrypted;
    public int iTimeoutMs;
    public ArrayList<String> vBadCdnList;

    static {
        (AccDownload.cache_privinix_upload_key = new byte[1])[0] = 0;
        (AccDownload.cache_vBadCdnList = new ArrayList<String>()).add("");
    }

    public AccDownload() {
        this.accompany_url = "";
        this.song_url = "";
        this.privinix_upload_key = null;
        this.mv_url = "";
        this.iDownloadPolicy = 0;
        // Unlike the numeric fields, the encryption flag defaults to true, so a default instance
        // writes true at tag 5.
        this.bIsEncrypted = true;
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.accompany_url = jceInputStream.readString(0, false);
        this.song_url = jceInputStream.readString(1, false);
        this.privinix_upload_key = jceInputStream.read(AccDownload.cache_privinix_upload_key, 2, false);
        this.mv_url = jceInputStream.readString(3, false);
        this.iDownloadPolicy = jceInputStream.read(this.iDownloadPolicy, 4, false);
        this.bIsEncrypted = jceInputStream.read(this.bIsEncrypted, 5, false);
        this.iTimeoutMs = jceInputStream.read(this.iTimeoutMs, 6, false);
        this.vBadCdnList = (ArrayList) jceInputStream.read(AccDownload.cache_vBadCdnList, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String accompany_url = this.accompany_url;
        if (accompany_url != null) {
            jceOutputStream.write(accompany_url, 0);
        }
        String song_url = this.song_url;
        if (song_url != null) {
            jceOutputStream.write(song_url, 1);
        }
        byte[] privinix_upload_key = this.privinix_upload_key;
        if (privinix_upload_key != null) {
            jceOutputStream.write(privinix_upload_key, 2);
        }
        String mv_url = this.mv_url;
        if (mv_url != null) {
            jceOutputStream.write(mv_url, 3);
        }
        jceOutputStream.write(this.iDownloadPolicy, 4);
        jceOutputStream.write(this.bIsEncrypted, 5);
        jceOutputStream.write(this.iTimeoutMs, 6);
        // A default instance has a null byte array and list, so it writes tags 0, 1, 3, 4, 5 and 6
        // only.
        if (this.vBadCdnList != null) {
            jceOutputStream.write(this.vBadCdnList, 7);
        }
    }

    public AccDownload(String accompany_url, String song_url, byte[] privinix_upload_key, String mv_url, int iDownloadPolicy, boolean bIsEncrypted, int iTimeoutMs, ArrayList<String> vBadCdnList) {
        this.accompany_url = accompany_url;
        this.song_url = song_url;
        this.privinix_upload_key = privinix_upload_key;
        this.mv_url = mv_url;
        this.iDownloadPolicy = iDownloadPolicy;
        this.bIsEncrypted = bIsEncrypted;
        this.iTimeoutMs = iTimeoutMs;
        this.vBadCdnList = vBadCdnList;
    }
}
