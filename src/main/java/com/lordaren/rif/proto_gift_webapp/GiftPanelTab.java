/*
 * Models one tab of the gift panel, with emGiftPanelType at JCE tag 0, strPanelTitle at tag 1 and
 * a list of GiftVO at tag 2. GetGiftPanelRsp holds lists of these tabs. The list is decoded
 * against cache_vecGifts, which the static block fills with one default GiftVO so the reader knows
 * the element type.
 */
package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftPanelTab extends JceStruct {
    public static int cache_emGiftPanelType;
    public int emGiftPanelType = 0;
    public String strPanelTitle = "";
    public static ArrayList<GiftVO> cache_vecGifts = new ArrayList<>();
    public ArrayList<GiftVO> vecGifts = null;

    public GiftPanelTab() {
    }

    public GiftPanelTab(int emGiftPanelType, String strPanelTitle, ArrayList<GiftVO> vecGifts) {
        this.emGiftPanelType = emGiftPanelType;
        this.strPanelTitle = strPanelTitle;
        this.vecGifts = vecGifts;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.emGiftPanelType = inputStream.read(this.emGiftPanelType, 0, false);
        this.strPanelTitle = inputStream.readString(1, false);
        this.vecGifts = (ArrayList)inputStream.read(cache_vecGifts, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.emGiftPanelType, 0);
        if (null != this.strPanelTitle) {
            outputStream.write(this.strPanelTitle, 1);
        }

        // A null list drops tag 2, but an empty list is still written.
        if (null != this.vecGifts) {
            outputStream.write(this.vecGifts, 2);
        }

    }

    static {
        GiftVO gift = new GiftVO();
        cache_vecGifts.add(gift);
    }
}
