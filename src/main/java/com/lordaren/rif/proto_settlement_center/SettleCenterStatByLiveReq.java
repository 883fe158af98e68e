/*
 * Carries an anchor id, its app id and an ArrayList of show id strings at JCE tags 0 to 2. The
 * static cache_strShowIds list, filled with a single string element in the static block, is passed
 * to input.read as the template for tag 2.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettleCenterStatByLiveReq extends JceStruct {
    public static ArrayList<String> cache_strShowIds;
    public long lAnchorId;
    public int iAnchorAppId;
    public ArrayList<String> strShowIds;

    public SettleCenterStatByLiveReq() {
        this.lAnchorId = 0L;
        this.iAnchorAppId = 0;
        // A default request has no list, so writeTo sends only tags 0 and 1.
        this.strShowIds = null;
    }

    public SettleCenterStatByLiveReq(long lAnchorId, int iAnchorAppId, ArrayList<String> strShowIds) {
        this.lAnchorId = lAnchorId;
        this.iAnchorAppId = iAnchorAppId;
        this.strShowIds = strShowIds;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.lAnchorId = input.read(this.lAnchorId, 0, false);
        this.iAnchorAppId = input.read(this.iAnchorAppId, 1, false);
        this.strShowIds = (ArrayList) input.read(cache_strShowIds, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lAnchorId, 0);
        output.write(this.iAnchorAppId, 1);
        if (this.strShowIds != null) {
            output.write(this.strShowIds, 2);
        }

    }

    static {
        cache_strShowIds = new ArrayList();
        cache_strShowIds.add("");
    }
}
