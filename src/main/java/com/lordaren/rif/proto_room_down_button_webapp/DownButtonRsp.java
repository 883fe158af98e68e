/*
 * Holds a list of DownButtonItem plus two long counts for anchor and audience under tags 0 to 2 of
 * a JCE struct.
 */
package com.lordaren.rif.proto_room_down_button_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DownButtonRsp extends JceStruct {
    public ArrayList<DownButtonItem> vecButtons = null;
    public long uAnchorMaxOuterCount = 0L;
    public long uAudienceMaxOuterCount = 0L;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is omitted, while both counts are always written, even when zero.
        if (vecButtons != null) {
            jceOutputStream.writeCollection(vecButtons, 0);
        }
        jceOutputStream.writeLong(uAnchorMaxOuterCount, 1);
        jceOutputStream.writeLong(uAudienceMaxOuterCount, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The counts fall back to their current values when tag 1 or tag 2 is missing.
        vecButtons = (ArrayList<DownButtonItem>) jceInputStream.readObject(cache_vecButtons, 0, false);
        uAnchorMaxOuterCount = jceInputStream.readLong(uAnchorMaxOuterCount, 1, false);
        uAudienceMaxOuterCount = jceInputStream.readLong(uAudienceMaxOuterCount, 2, false);
    }

    public static ArrayList<DownButtonItem> cache_vecButtons;

    static {
        // The one-element template list tells readFrom to decode DownButtonItem elements.
        cache_vecButtons = new ArrayList<>();
        DownButtonItem downButtonItem = new DownButtonItem();
        cache_vecButtons.add(downButtonItem);
    }

    public DownButtonRsp() {
    }

    public DownButtonRsp(ArrayList<DownButtonItem> vecButtons, long uAnchorMaxOuterCount, long uAudienceMaxOuterCount) {
        this.vecButtons = vecButtons;
        this.uAnchorMaxOuterCount = uAnchorMaxOuterCount;
        this.uAudienceMaxOuterCount = uAudienceMaxOuterCount;
    }
}
