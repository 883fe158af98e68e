/*
 * Carries a nickname string at tag 0 and an int at tag 1 through a tagged stream; writeTo skips
 * only a null nickname, while the int is always written.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Friend extends JceStruct {
    public int iIsChampion = 0;
    public String strNick = "";

    public Friend() {
    }

    /**
     * Arguments follow tag order, with the nickname first.
     */
    public Friend(String strNick, int iIsChampion) {
        this.strNick = strNick;
        this.iIsChampion = iIsChampion;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strNick = jceInputStream.readString(0, false);
        this.iIsChampion = jceInputStream.read(this.iIsChampion, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strNick != null) {
            jceOutputStream.write(this.strNick, 0);
        }
        jceOutputStream.write(this.iIsChampion, 1);
    }
}
