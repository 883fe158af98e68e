/*
 * Holds four tagged fields and converts them to and from the JCE tag stream. readFrom fills each
 * field from tags 0 through 3, and writeTo emits them under the same tags in ascending order. The
 * two ints are always written, while either string is left out of the stream when it is null.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KickOptional extends JceStruct {
    public static int cache_emKickType;
    public int emKickType = 0;
    public String strExplain = "";
    public int iKickOutSecond = 0;
    public String strRemainder = "";

    public KickOptional() {
    }

    public KickOptional(int emKickType, String strExplain, int iKickOutSecond, String strRemainder) {
        this.emKickType = emKickType;
        this.strExplain = strExplain;
        this.iKickOutSecond = iKickOutSecond;
        this.strRemainder = strRemainder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag numbers here must match those in writeTo; swapping any pair would send a value into
        // the wrong field on the other side.
        this.emKickType = jceInputStream.read(this.emKickType, 0, false);
        this.strExplain = jceInputStream.readString(1, false);
        this.iKickOutSecond = jceInputStream.read(this.iKickOutSecond, 2, false);
        this.strRemainder = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emKickType, 0);
        String strExplain = this.strExplain;
        if (strExplain != null) {
            jceOutputStream.write(strExplain, 1);
        }
        jceOutputStream.write(this.iKickOutSecond, 2);
        String strRemainder = this.strRemainder;
        if (strRemainder != null) {
            jceOutputStream.write(strRemainder, 3);
        }
    }
}
