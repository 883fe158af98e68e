/*
 * One gift panel: an int panel type, the ids of the gifts it shows, and a title. Its tags run from
 * 1 to 3 and tag 0 is not used, so any reader or writer of this struct must use the same
 * numbering.
 */
package com.lordaren.rif.proto_gift_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftPanelDO extends JceStruct {

    //礼物面板类型
    public int emGiftPanelType;
    //面板上有哪些礼物
    public ArrayList<Long> vecGiftIds;
    //面板标题
    public String strPanelTitle;

    public GiftPanelDO() {
        emGiftPanelType = 0;
        vecGiftIds = null;
        strPanelTitle = "";
    }

    public GiftPanelDO(int emGiftPanelType, ArrayList<Long> vecGiftIds, String strPanelTitle) {
        this.emGiftPanelType = emGiftPanelType;
        this.vecGiftIds = vecGiftIds;
        this.strPanelTitle = strPanelTitle;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current value is the fallback for a missing tag 1.
        this.emGiftPanelType = jceInputStream.readInt(this.emGiftPanelType, 1, false);
        // cache_vecGiftIds holds a single Long, which tells readObject to build a list of Long.
        this.vecGiftIds = (ArrayList<Long>) jceInputStream.readObject(cache_vecGiftIds, 2, false);
        this.strPanelTitle = jceInputStream.readString(3, false);
    }


    public static int cache_emGiftPanelType;

    public static ArrayList<Long> cache_vecGiftIds;

    static {
        cache_vecGiftIds = new ArrayList<Long>();
        // The 0L is only a sample element that carries the Long type.
        long giftId = 0L;
        cache_vecGiftIds.add(Long.valueOf(giftId));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The panel type is always written. The id list and the title are written only when
        // non-null, and the default constructor leaves the list null.
        jceOutputStream.writeInt(this.emGiftPanelType, 1);
        if (null != this.vecGiftIds) {
            jceOutputStream.writeCollection(this.vecGiftIds, 2);
        }
        if (null != this.strPanelTitle) {
            jceOutputStream.writeString(this.strPanelTitle, 3);
        }
    }
}
