/*
 * Request struct with fourteen fields under JCE tags 0 to 13: seven strings, six numeric fields
 * including a long at tag 9, and one byte array at tag 12. readFrom decodes each tag in order,
 * using the static one-byte array as the sample for the byte data at tag 12. writeTo writes the
 * same tags, skipping each string or byte array that is null. The tag numbers in both methods must
 * stay aligned with the peer that decodes this struct.
 */
package com.lordaren.rif.proto_play_acc_url_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PlayAccUrlReq extends JceStruct {

    /**
     * Filled with one zero byte at class load and handed to read as the sample for the byte data
     * at tag 12.
     */
    public static byte[] cache_vctUgcIdData;

    public String privinix_mid;
    public String udid;
    public String accompany_filemid;
    public String song_filemid;
    public int quality;
    public String mv_vid;
    public int mv_quality;
    public int iOperator;
    public int iNetType;
    /**
     * Although its prefix matches the int fields, this one is a long, so writeTo and readFrom use
     * the long overloads at tag 9 and its constructor parameter is a long too.
     */
    public long iCardType;
    public int mv_file_type;
    public String strEncodeUgcId;
    public byte[] vctUgcIdData;
    public String strQua;

    static {
        (PlayAccUrlReq.cache_vctUgcIdData = new byte[1])[0] = 0;
    }

    public PlayAccUrlReq() {
        this.privinix_mid = "";
        this.udid = "";
        this.accompany_filemid = "";
        this.song_filemid = "";
        this.quality = 0;
        this.mv_vid = "";
        this.mv_quality = 0;
        this.iOperator = 0;
        this.iNetType = 0;
        this.iCardType = 0L;
        this.mv_file_type = 0;
        this.strEncodeUgcId = "";
        // The byte data is the only field this constructor leaves null, which is why tag 12 is
        // absent from a default instance's output.
        this.vctUgcIdData = null;
        this.strQua = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.privinix_mid = jceInputStream.readString(0, false);
        this.udid = jceInputStream.readString(1, false);
        this.accompany_filemid = jceInputStream.readString(2, false);
        this.song_filemid = jceInputStream.readString(3, false);
        this.quality = jceInputStream.read(this.quality, 4, false);
        this.mv_vid = jceInputStream.readString(5, false);
        this.mv_quality = jceInputStream.read(this.mv_quality, 6, false);
        this.iOperator = jceInputStream.read(this.iOperator, 7, false);
        this.iNetType = jceInputStream.read(this.iNetType, 8, false);
        this.iCardType = jceInputStream.read(this.iCardType, 9, false);
        this.mv_file_type = jceInputStream.read(this.mv_file_type, 10, false);
        this.strEncodeUgcId = jceInputStream.readString(11, false);
        this.vctUgcIdData = jceInputStream.read(PlayAccUrlReq.cache_vctUgcIdData, 12, false);
        this.strQua = jceInputStream.readString(13, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Worked count for a default instance: the seven strings are empty, not null, and the six
        // numbers are zero, so thirteen tags are written and only tag 12 is skipped.
        String privinix_mid = this.privinix_mid;
        if (privinix_mid != null) {
            jceOutputStream.write(privinix_mid, 0);
        }
        String udid = this.udid;
        if (udid != null) {
            jceOutputStream.write(udid, 1);
        }
        String accompany_filemid = this.accompany_filemid;
        if (accompany_filemid != null) {
            jceOutputStream.write(accompany_filemid, 2);
        }
        String song_filemid = this.song_filemid;
        if (song_filemid != null) {
            jceOutputStream.write(song_filemid, 3);
        }
        jceOutputStream.write(this.quality, 4);
        String mv_vid = this.mv_vid;
        if (mv_vid != null) {
            jceOutputStream.write(mv_vid, 5);
        }
        jceOutputStream.write(this.mv_quality, 6);
        jceOutputStream.write(this.iOperator, 7);
        jceOutputStream.write(this.iNetType, 8);
        jceOutputStream.write(this.iCardType, 9);
        jceOutputStream.write(this.mv_file_type, 10);
        String strEncodeUgcId = this.strEncodeUgcId;
        if (strEncodeUgcId != null) {
            jceOutputStream.write(strEncodeUgcId, 11);
        }
        byte[] vctUgcIdData = this.vctUgcIdData;
        if (vctUgcIdData != null) {
            jceOutputStream.write(vctUgcIdData, 12);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.write(strQua, 13);
        }
    }

    public PlayAccUrlReq(String privinix_mid, String udid, String accompany_filemid, String song_filemid, int quality, String mv_vid, int mv_quality, int iOperator, int iNetType, long iCardType, int mv_file_type, String strEncodeUgcId, byte[] vctUgcIdData, String strQua) {
        this.privinix_mid = privinix_mid;
        this.udid = udid;
        this.accompany_filemid = accompany_filemid;
        this.song_filemid = song_filemid;
        this.quality = quality;
        this.mv_vid = mv_vid;
        this.mv_quality = mv_quality;
        this.iOperator = iOperator;
        this.iNetType = iNetType;
        this.iCardType = iCardType;
        this.mv_file_type = mv_file_type;
        this.strEncodeUgcId = strEncodeUgcId;
        this.vctUgcIdData = vctUgcIdData;
        this.strQua = strQua;
    }
}
