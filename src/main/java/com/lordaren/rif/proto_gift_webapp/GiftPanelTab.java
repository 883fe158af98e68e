package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.c_2;
import codec.d_2;

public final class GiftPanelTab extends JceStruct {
    public static int cache_emGiftPanelType;
    public int emGiftPanelType = 0;
    public String strPanelTitle = "";
    /**
     * Shared sample list holding one default GiftVO, used when reading tag 2. Creating a
     * GiftPanelTab sample, as GetGiftPanelRsp does, loads this class and so GiftVO too.
     */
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
    public void readFrom(c_2 inputStream) {
        this.emGiftPanelType = inputStream.e(this.emGiftPanelType, 0, false);
        this.strPanelTitle = inputStream.y(1, false);
        this.vecGifts = (ArrayList)inputStream.h(cache_vecGifts, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // Tags 0 to 2 match readFrom. The title and gift list are skipped when null.
        outputStream.i(this.emGiftPanelType, 0);
        if (null != this.strPanelTitle) {
            outputStream.m(this.strPanelTitle, 1);
        }

        if (null != this.vecGifts) {
            outputStream.n(this.vecGifts, 2);
        }

    }

    static {
        GiftVO gift = new GiftVO();
        cache_vecGifts.add(gift);
    }
}
