/*
 * Describes the content and behaviour of a web toast as a JCE struct with twelve fields, tagged 0
 * to 11 in declaration order. writeTo walks the fields in that same order. It writes the int,
 * boolean and long fields every time and skips each string or list that is null. readFrom reads
 * all twelve tags as optional, so a stream lacking some of them still decodes. autoClose starts as
 * true, so a fresh instance writes true at tag 10 unless it is changed.
 */
package com.lordaren.rif.proto_toast_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ToastJsonWeb extends JceStruct {

    public String title = "";

    public String subTitle = "";

    public String picUrl = "";

    public String link = "";

    public String adText = "";

    public int delazySec = 0;

    public String jumpLink = "";

    public ArrayList<Integer> giftIds = null;

    public int jumpType = 0;

    public String btnText = "";

    public boolean autoClose = true;

    public long autoCloseTime = 0;

    public ToastJsonWeb() {
    }

    public ToastJsonWeb(String title, String subTitle, String picUrl, String link, String adText, int delazySec, String jumpLink, ArrayList<Integer> giftIds, int jumpType, String btnText, boolean autoClose, long autoCloseTime) {
        this.title = title;
        this.subTitle = subTitle;
        this.picUrl = picUrl;
        this.link = link;
        this.adText = adText;
        this.delazySec = delazySec;
        this.jumpLink = jumpLink;
        this.giftIds = giftIds;
        this.jumpType = jumpType;
        this.btnText = btnText;
        this.autoClose = autoClose;
        this.autoCloseTime = autoCloseTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.title = jceInputStream.readString(0, false);
        this.subTitle = jceInputStream.readString(1, false);
        this.picUrl = jceInputStream.readString(2, false);
        this.link = jceInputStream.readString(3, false);
        this.adText = jceInputStream.readString(4, false);
        // Primitive reads such as this one pass the field's current value in, so an absent tag
        // keeps the constructor default; for example, autoClose stays true.
        this.delazySec = jceInputStream.read(this.delazySec, 5, false);
        this.jumpLink = jceInputStream.readString(6, false);
        // cache_giftIds is a one-element list of Integer, which tells read that the list at tag 7
        // holds integers.
        this.giftIds = (ArrayList) jceInputStream.read(cache_giftIds, 7, false);
        this.jumpType = jceInputStream.read(this.jumpType, 8, false);
        this.btnText = jceInputStream.readString(9, false);
        this.autoClose = jceInputStream.read(this.autoClose, 10, false);
        this.autoCloseTime = jceInputStream.read(this.autoCloseTime, 11, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String title = this.title;
        if (title != null) {
            jceOutputStream.write(title, 0);
        }
        String subTitle = this.subTitle;
        if (subTitle != null) {
            jceOutputStream.write(subTitle, 1);
        }
        String picUrl = this.picUrl;
        if (picUrl != null) {
            jceOutputStream.write(picUrl, 2);
        }
        String link = this.link;
        if (link != null) {
            jceOutputStream.write(link, 3);
        }
        String adText = this.adText;
        if (adText != null) {
            jceOutputStream.write(adText, 4);
        }
        jceOutputStream.write(this.delazySec, 5);
        String jumpLink = this.jumpLink;
        if (jumpLink != null) {
            jceOutputStream.write(jumpLink, 6);
        }
        // A null giftIds drops tag 7 entirely, so the output looks the same as for a struct whose
        // list was never set.
        ArrayList<Integer> giftIds = this.giftIds;
        if (giftIds != null) {
            jceOutputStream.write(giftIds, 7);
        }
        jceOutputStream.write(this.jumpType, 8);
        String btnText = this.btnText;
        if (btnText != null) {
            jceOutputStream.write(btnText, 9);
        }
        // The boolean and the long are written without any null check, so tags 10 and 11 are
        // present in every output.
        jceOutputStream.write(this.autoClose, 10);
        jceOutputStream.write(this.autoCloseTime, 11);
    }

    public static ArrayList<Integer> cache_giftIds;
    static  {
        ArrayList<Integer> ids = new ArrayList<>();
        cache_giftIds = ids;
        ids.add(0);
    }
}
