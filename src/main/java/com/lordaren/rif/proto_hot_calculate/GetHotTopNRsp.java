/*
 * A response struct with a list of CalHotItem on tag 0, a has-more flag on tag 1 and a pass-back
 * string on tag 2. The list is decoded against a static one-element prototype. The flag is always
 * written; the list and the string are written only when non-null.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetHotTopNRsp extends JceStruct {
    public static ArrayList<CalHotItem> cache_vecRank;
    public ArrayList<CalHotItem> vecRank = null;
    /**
     * Defaults to true. readFrom passes the current value as the fallback, so a
     * default-constructed instance decoding a message without tag 1 reports true.
     */
    public boolean bHasMore = true;
    public String strPassBack = "";

    public GetHotTopNRsp() {
    }

    public GetHotTopNRsp(ArrayList<CalHotItem> vecRank, boolean bHasMore, String strPassBack) {
        this.vecRank = vecRank;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vecRank = (ArrayList)_os.read(cache_vecRank, 0, false);
        this.bHasMore = _os.read(this.bHasMore, 1, false);
        this.strPassBack = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vecRank != null) {
            _os.write(this.vecRank, 0);
        }

        _os.write(this.bHasMore, 1);
        if (this.strPassBack != null) {
            _os.write(this.strPassBack, 2);
        }

    }

    static {
        // The single CalHotItem sample serves only as the element-type template for decoding tag
        // 0.
        cache_vecRank = new ArrayList();
        cache_vecRank.add(new CalHotItem());
    }
}
