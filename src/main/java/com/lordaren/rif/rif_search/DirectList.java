/*
 * Wraps a list of DirectInfo entries and a title, read from and written to a tagged stream with
 * the list at tag 1 and the title at tag 2.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DirectList extends JceStruct {
    public static ArrayList<DirectInfo> cache_direct_list = new ArrayList<>();
    public ArrayList<DirectInfo> direct_list = null;
    public String strTitle = "";

    static {
        // One empty DirectInfo in the shared template gives the tag 1 read a sample of its element
        // type.
        DirectInfo directInfo = new DirectInfo();
        cache_direct_list.add(directInfo);
    }

    public DirectList() {
    }

    public DirectList(ArrayList<DirectInfo> direct_list, String strTitle) {
        this.direct_list = direct_list;
        this.strTitle = strTitle;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 1 is read as required (true), unlike the optional title.
        this.direct_list = (ArrayList) jceInputStream.read(cache_direct_list, 1, true);
        this.strTitle = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // No null check here: the list is always written, which pairs with the required read.
        jceOutputStream.write(this.direct_list, 1);
        if (this.strTitle != null) {
            jceOutputStream.write(this.strTitle, 2);
        }
    }
}
