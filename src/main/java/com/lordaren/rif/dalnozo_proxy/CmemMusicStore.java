/*
 * Carries a store name and a list of string keys as JCE tags 1 and 0, read and written in tag
 * order.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemMusicStore extends JceStruct {
    /**
     * Shared template whose single empty string tells the stream the list's element type when
     * decoding tag 0; it is filled in the static block before any readFrom can run.
     */
    public static ArrayList<String> cache_vecLabelKey;
    public String strStoreName;
    public ArrayList<String> vecLabelKey;

    public CmemMusicStore() {
        this.vecLabelKey = null;
        this.strStoreName = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecLabelKey = (ArrayList) jceInputStream.read(cache_vecLabelKey, 0, false);
        this.strStoreName = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vecLabelKey = this.vecLabelKey;
        // A null list or name is skipped, leaving its tag out.
        if (vecLabelKey != null) {
            jceOutputStream.write(vecLabelKey, 0);
        }
        String strStoreName = this.strStoreName;
        if (strStoreName != null) {
            jceOutputStream.write(strStoreName, 1);
        }
    }

    public CmemMusicStore(ArrayList<String> vecLabelKey, String strStoreName) {
        this.vecLabelKey = vecLabelKey;
        this.strStoreName = strStoreName;
    }

    static {
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vecLabelKey = arrayList;
        arrayList.add("");
    }
}
