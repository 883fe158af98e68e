/*
 * Response message wrapping one optional list of SSinger records at tag 0; readFrom decodes it
 * through a one-element prototype list, and writeTo writes it only when it is non-null.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class SSingerResp extends JceStruct {
    public static ArrayList<SSinger> cache_singers = new ArrayList<>();
    public ArrayList<SSinger> singers;

    // Sample element tells the reader the list's element type.
    static {
        cache_singers.add(new SSinger());
    }

    public SSingerResp() {
        this.singers = null;
    }

    @Override
    public void writeTo(JceWriter writer) {
        ArrayList<SSinger> singers = this.singers;
        if (singers != null) {
            writer.writeList(singers, 0);
        }
    }

    /**
     * The given list is stored by reference, so later changes to it show up in what writeTo emits.
     */
    public SSingerResp(ArrayList<SSinger> singers) {
        this.singers = singers;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.singers = (ArrayList) reader.readList(cache_singers, 0, false);
    }
}
