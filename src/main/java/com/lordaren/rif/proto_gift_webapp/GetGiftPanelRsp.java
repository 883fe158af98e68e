/*
 * Response to a gift panel request, holding the gift panel tabs, the balance, three charge-related
 * strings, the panel fetch time, the backpack tabs with their own fetch time, and a flag for
 * whether the backpack is open. Each field has a fixed JCE tag from 0 to 8, and readFrom and
 * writeTo must keep the same numbering. Both tab lists are decoded as GiftPanelTab elements, with
 * the static single-element lists serving as type templates.
 */
package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetGiftPanelRsp extends JceStruct {

    /**
     * Template list shared by all instances. The one default GiftPanelTab added in the static
     * block tells the reader the element type for tag 0.
     */
    public static ArrayList<GiftPanelTab> cache_vecGiftPanelTabs = new ArrayList<>();
    /**
     * 礼物面板
     */
    public ArrayList<GiftPanelTab> vecGiftPanelTabs = null;

    /**
     * 当前余额
     */
    public long lBalance = 0L;

    /**
     * 钻石充值
     */
    public String strCoinUrl = "";

    /**
     * 充值链接
     */
    public String strChargeUrl = "";

    /**
     * 充值提示
     */
    public String strChargeTips = "";

    /**
     * 拉取时间
     */
    public long lUpdateTs = 0L;

    /**
     * The same kind of template, used for tag 6. It is created in the static block rather than at
     * declaration, so it is already set by the time class initialization finishes and before any
     * readFrom call.
     */
    public static ArrayList<GiftPanelTab> cache_vecPkgPanelTabs;
    /**
     * 我的背包
     */
    public ArrayList<GiftPanelTab> vecPkgPanelTabs = null;

    /**
     * 背包拉取时间
     */
    public long lPkgUpdateTs = 0L;

    /**
     * 是否打开我的背包
     */
    public boolean bOpenPkg = false;

    static {
        GiftPanelTab giftTab = new GiftPanelTab();
        cache_vecGiftPanelTabs.add(giftTab);
        cache_vecPkgPanelTabs = new ArrayList<>();
        GiftPanelTab pkgTab = new GiftPanelTab();
        cache_vecPkgPanelTabs.add(pkgTab);
    }


    public GetGiftPanelRsp() {
    }

    /**
     * Stores both lists by reference, so the response shares them with the caller rather than
     * holding copies.
     */
    public GetGiftPanelRsp(ArrayList<GiftPanelTab> vecGiftPanelTabs, long lBalance, String strCoinUrl, String strChargeUrl, String strChargeTips, long lUpdateTs, ArrayList<GiftPanelTab> vecPkgPanelTabs, long lPkgUpdateTs, boolean bOpenPkg) {
        this.vecGiftPanelTabs = vecGiftPanelTabs;
        this.lBalance = lBalance;
        this.strCoinUrl = strCoinUrl;
        this.strChargeUrl = strChargeUrl;
        this.strChargeTips = strChargeTips;
        this.lUpdateTs = lUpdateTs;
        this.vecPkgPanelTabs = vecPkgPanelTabs;
        this.lPkgUpdateTs = lPkgUpdateTs;
        this.bOpenPkg = bOpenPkg;
    }


    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vecGiftPanelTabs = (ArrayList) inputStream.read(cache_vecGiftPanelTabs, 0, false);

        this.lBalance = inputStream.read(this.lBalance, 1, false);
        this.strCoinUrl = inputStream.readString(2, false);
        this.strChargeUrl = inputStream.readString(3, false);
        this.strChargeTips = inputStream.readString(4, false);
        // lUpdateTs and lPkgUpdateTs are separate fetch times under tags 5 and 7, one for the
        // panel and one for the backpack.
        this.lUpdateTs = inputStream.read(this.lUpdateTs, 5, false);

        this.vecPkgPanelTabs = (ArrayList) inputStream.read(cache_vecPkgPanelTabs, 6, false);
        this.lPkgUpdateTs = inputStream.read(this.lPkgUpdateTs, 7, false);

        this.bOpenPkg = inputStream.read(this.bOpenPkg, 8, false);
    }


    @Override
    public void writeTo(JceOutputStream outputStream) {
        // The two lists and the three strings are omitted when null. lBalance, both timestamps and
        // bOpenPkg are primitives and always go out, so a zero balance or a false flag is still
        // sent explicitly.
        if (null != this.vecGiftPanelTabs) {
            outputStream.write(this.vecGiftPanelTabs, 0);
        }

        outputStream.write(this.lBalance, 1);
        if (null != this.strCoinUrl) {
            outputStream.write(this.strCoinUrl, 2);
        }

        if (null != this.strChargeUrl) {
            outputStream.write(this.strChargeUrl, 3);
        }

        if (null != this.strChargeTips) {
            outputStream.write(this.strChargeTips, 4);
        }

        outputStream.write(this.lUpdateTs, 5);
        if (null != this.vecPkgPanelTabs) {
            outputStream.write(this.vecPkgPanelTabs, 6);
        }

        outputStream.write(this.lPkgUpdateTs, 7);
        outputStream.write(this.bOpenPkg, 8);
    }
}
