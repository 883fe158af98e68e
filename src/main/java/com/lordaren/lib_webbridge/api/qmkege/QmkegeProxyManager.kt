/*
 * Keeps one active bridge proxy per API area, each starting as its matching Default
 * implementation, and tracks registered LifecyclePlugin objects in proxyList. reset() discards
 * everything, builds fresh defaults and lists all 28 of them. setProxy() swaps in a caller's
 * implementation by matching its interface and appends it to the list. Callers read the sProxy
 * fields to reach the active implementation and can walk proxyList to reach every registered
 * plugin. The field initializers do not fill proxyList, so the list stays empty until reset() or
 * setProxy() runs.
 */
package com.lordaren.lib_webbridge.api.qmkege

import com.lordaren.lib_webbridge.api.qmkege.aMSOneshot.AMSOneshotApiProxy
import com.lordaren.lib_webbridge.api.qmkege.aMSOneshot.AMSOneshotApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ad.AdApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ad.AdApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.common.CommonApiProxy
import com.lordaren.lib_webbridge.api.qmkege.common.CommonApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.container.ContainerApiProxy
import com.lordaren.lib_webbridge.api.qmkege.container.ContainerApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.elder.ElderApiProxy
import com.lordaren.lib_webbridge.api.qmkege.elder.ElderApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.family.FamilyApiProxy
import com.lordaren.lib_webbridge.api.qmkege.family.FamilyApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftApiProxy
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftShortCutApiProxy
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftShortCutApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.giftCollect.GiftCollectApiProxy
import com.lordaren.lib_webbridge.api.qmkege.giftCollect.GiftCollectApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.graphicAd.GraphicAdApiProxy
import com.lordaren.lib_webbridge.api.qmkege.graphicAd.GraphicAdApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.king.KingApiProxy
import com.lordaren.lib_webbridge.api.qmkege.king.KingApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter.KtvRightsCenterApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter.KtvRightsCenterApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings.StageSettingsApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings.StageSettingsApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.liveRoom.LiveRoomProxy
import com.lordaren.lib_webbridge.api.qmkege.liveRoom.LiveRoomProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.message.MessageApiProxy
import com.lordaren.lib_webbridge.api.qmkege.message.MessageApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModuleProxy
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModuleProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.originMusic.OriginMusicPlayApiProxy
import com.lordaren.lib_webbridge.api.qmkege.originMusic.OriginMusicPlayApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataApiProxy
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.payByOrder.PayByOrderApiProxy
import com.lordaren.lib_webbridge.api.qmkege.payByOrder.PayByOrderApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.picture.PicturePreviewApiProxy
import com.lordaren.lib_webbridge.api.qmkege.picture.PicturePreviewApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.picture.PictureSelectApiProxy
import com.lordaren.lib_webbridge.api.qmkege.picture.PictureSelectApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerApiProxy
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.prefetch.PrefetchApiProxy
import com.lordaren.lib_webbridge.api.qmkege.prefetch.PrefetchApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.preload.PreloadApiProxy
import com.lordaren.lib_webbridge.api.qmkege.preload.PreloadApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.report.ReportApiProxy
import com.lordaren.lib_webbridge.api.qmkege.report.ReportApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.warOrder.WarOrderApiProxy
import com.lordaren.lib_webbridge.api.qmkege.warOrder.WarOrderApiProxyDefault

import java.util.concurrent.CopyOnWriteArrayList

import web.bridge.LifecyclePlugin

/**
 * State lives in instance properties rather than a companion object, so two QmkegeProxyManager
 * instances keep separate fields and separate lists.
 */
class QmkegeProxyManager {
    /**
     * Copy-on-write list, so a loop over the plugins walks a snapshot and does not throw
     * ConcurrentModificationException if reset() or setProxy() changes the list meanwhile.
     * Duplicates are allowed, so registering the same object twice gives two entries.
     */
    val proxyList = CopyOnWriteArrayList<LifecyclePlugin>()


    /**
     * Each field is typed by its proxy interface and starts with a Default instance, so reads
     * never see null even before reset(). The instances made here are never added to proxyList.
     */
    var sProxyAMSOneshotApi: AMSOneshotApiProxy = AMSOneshotApiProxyDefault()
    var sProxyAdApi: AdApiProxy = AdApiProxyDefault()
    var sProxyCommonApi: CommonApiProxy = CommonApiProxyDefault()
    var sProxyContainerApi: ContainerApiProxy = ContainerApiProxyDefault()
    var sProxyElderApi: ElderApiProxy = ElderApiProxyDefault()
    var sProxyFamilyApi: FamilyApiProxy = FamilyApiProxyDefault()
    var sProxyGiftApi: GiftApiProxy = GiftApiProxyDefault()
    /**
     * In setProxy, GiftShortCutApiProxy is tested only after GiftApiProxy, so an object that is
     * both lands in sProxyGiftApi alone and this field keeps its old value.
     */
    var sProxyGiftShortCutApi: GiftShortCutApiProxy = GiftShortCutApiProxyDefault()
    var sProxyGiftCollectApi: GiftCollectApiProxy = GiftCollectApiProxyDefault()
    var sProxyGraphicAdApi: GraphicAdApiProxy = GraphicAdApiProxyDefault()
    var sProxyKingApi: KingApiProxy = KingApiProxyDefault()
    var sProxyKtvRightsCenterApi: KtvRightsCenterApiProxy = KtvRightsCenterApiProxyDefault()
    var sProxyKtvRoomModule: KtvRoomModuleProxy = KtvRoomModuleProxyDefault()
    /**
     * The same ordering rule as the gift pair applies here: KtvRoomModuleProxy is tested first in
     * setProxy, so an object implementing both interfaces never reaches this field.
     */
    var sProxyKtvRoomModuleIActivityEntry: KtvRoomModuleIActivityEntryProxy = KtvRoomModuleIActivityEntryProxyDefault()
    var sProxyStageSettingsApi: StageSettingsApiProxy = StageSettingsApiProxyDefault()
    var sProxyLiveRoom: LiveRoomProxy = LiveRoomProxyDefault()
    var sProxyMessageApi: MessageApiProxy = MessageApiProxyDefault()
    var sProxyMusichallModule: MusichallModuleProxy = MusichallModuleProxyDefault()
    var sProxyOriginMusicPlayApi: OriginMusicPlayApiProxy = OriginMusicPlayApiProxyDefault()
    var sProxyPageDataApi: PageDataApiProxy = PageDataApiProxyDefault()
    var sProxyPayByOrderApi: PayByOrderApiProxy = PayByOrderApiProxyDefault()
    var sProxyPicturePreviewApi: PicturePreviewApiProxy = PicturePreviewApiProxyDefault()
    var sProxyPictureSelectApi: PictureSelectApiProxy = PictureSelectApiProxyDefault()
    var sProxyMusicPlayerApi: MusicPlayerApiProxy = MusicPlayerApiProxyDefault()
    var sProxyPrefetchApi: PrefetchApiProxy = PrefetchApiProxyDefault()
    var sProxyPreloadApi: PreloadApiProxy = PreloadApiProxyDefault()
    var sProxyReportApi: ReportApiProxy = ReportApiProxyDefault()
    /**
     * WarOrderApiProxy is the last type setProxy tests before its else branch returns false.
     */
    var sProxyWarOrderApi: WarOrderApiProxy = WarOrderApiProxyDefault()

    /**
     * 重置代理类
     */
    fun reset() {
        // Emptying the list first keeps repeated reset() calls from piling up entries, so after
        // any number of calls the list holds exactly the 28 new defaults.
        proxyList.clear()
        // Fresh instances replace both the constructor defaults and any implementation set through
        // setProxy, so every earlier override is dropped here.
        sProxyAMSOneshotApi = AMSOneshotApiProxyDefault()
        sProxyAdApi = AdApiProxyDefault()
        sProxyCommonApi = CommonApiProxyDefault()
        sProxyContainerApi = ContainerApiProxyDefault()
        sProxyElderApi = ElderApiProxyDefault()
        sProxyFamilyApi = FamilyApiProxyDefault()
        sProxyGiftApi = GiftApiProxyDefault()
        sProxyGiftShortCutApi = GiftShortCutApiProxyDefault()
        sProxyGiftCollectApi = GiftCollectApiProxyDefault()
        sProxyGraphicAdApi = GraphicAdApiProxyDefault()
        sProxyKingApi = KingApiProxyDefault()
        sProxyKtvRightsCenterApi = KtvRightsCenterApiProxyDefault()
        sProxyKtvRoomModule = KtvRoomModuleProxyDefault()
        sProxyKtvRoomModuleIActivityEntry = KtvRoomModuleIActivityEntryProxyDefault()
        sProxyStageSettingsApi = StageSettingsApiProxyDefault()
        sProxyLiveRoom = LiveRoomProxyDefault()
        sProxyMessageApi = MessageApiProxyDefault()
        sProxyMusichallModule = MusichallModuleProxyDefault()
        sProxyOriginMusicPlayApi = OriginMusicPlayApiProxyDefault()
        sProxyPageDataApi = PageDataApiProxyDefault()
        sProxyPayByOrderApi = PayByOrderApiProxyDefault()
        sProxyPicturePreviewApi = PicturePreviewApiProxyDefault()
        sProxyPictureSelectApi = PictureSelectApiProxyDefault()
        sProxyMusicPlayerApi = MusicPlayerApiProxyDefault()
        sProxyPrefetchApi = PrefetchApiProxyDefault()
        sProxyPreloadApi = PreloadApiProxyDefault()
        sProxyReportApi = ReportApiProxyDefault()
        // Every field is reassigned before any add below, which the list-building step depends on.
        sProxyWarOrderApi = WarOrderApiProxyDefault()

        // Adding after the reassignments makes the list hold the new default objects rather than
        // the ones just replaced. Entries follow field declaration order, AMSOneshot at index 0
        // and WarOrder at index 27.
        proxyList.add(sProxyAMSOneshotApi)
        proxyList.add(sProxyAdApi)
        proxyList.add(sProxyCommonApi)
        proxyList.add(sProxyContainerApi)
        proxyList.add(sProxyElderApi)
        proxyList.add(sProxyFamilyApi)
        proxyList.add(sProxyGiftApi)
        proxyList.add(sProxyGiftShortCutApi)
        proxyList.add(sProxyGiftCollectApi)
        proxyList.add(sProxyGraphicAdApi)
        proxyList.add(sProxyKingApi)
        proxyList.add(sProxyKtvRightsCenterApi)
        proxyList.add(sProxyKtvRoomModule)
        proxyList.add(sProxyKtvRoomModuleIActivityEntry)
        proxyList.add(sProxyStageSettingsApi)
        proxyList.add(sProxyLiveRoom)
        proxyList.add(sProxyMessageApi)
        proxyList.add(sProxyMusichallModule)
        proxyList.add(sProxyOriginMusicPlayApi)
        proxyList.add(sProxyPageDataApi)
        proxyList.add(sProxyPayByOrderApi)
        proxyList.add(sProxyPicturePreviewApi)
        proxyList.add(sProxyPictureSelectApi)
        proxyList.add(sProxyMusicPlayerApi)
        proxyList.add(sProxyPrefetchApi)
        proxyList.add(sProxyPreloadApi)
        proxyList.add(sProxyReportApi)
        // When reset() returns, each sProxy field and its list entry are the same object, until a
        // later setProxy() call replaces that field.
        proxyList.add(sProxyWarOrderApi)
    }

    /**
     *  设置对应代理类
     */
    fun setProxy(bridgeProxy: LifecyclePlugin): Boolean {
        // The first matching branch wins, so branch order decides which single field an object
        // implementing several proxy interfaces fills. A plugin matching none of them hits else
        // and returns false without touching any field or the list.
        when (bridgeProxy) {
            is AMSOneshotApiProxy -> sProxyAMSOneshotApi = bridgeProxy
            is AdApiProxy -> sProxyAdApi = bridgeProxy
            is CommonApiProxy -> sProxyCommonApi = bridgeProxy
            is ContainerApiProxy -> sProxyContainerApi = bridgeProxy
            is ElderApiProxy -> sProxyElderApi = bridgeProxy
            is FamilyApiProxy -> sProxyFamilyApi = bridgeProxy
            is GiftApiProxy -> sProxyGiftApi = bridgeProxy
            is GiftShortCutApiProxy -> sProxyGiftShortCutApi = bridgeProxy
            is GiftCollectApiProxy -> sProxyGiftCollectApi = bridgeProxy
            is GraphicAdApiProxy -> sProxyGraphicAdApi = bridgeProxy
            is KingApiProxy -> sProxyKingApi = bridgeProxy
            is KtvRightsCenterApiProxy -> sProxyKtvRightsCenterApi = bridgeProxy
            is KtvRoomModuleProxy -> sProxyKtvRoomModule = bridgeProxy
            is KtvRoomModuleIActivityEntryProxy -> sProxyKtvRoomModuleIActivityEntry = bridgeProxy
            is StageSettingsApiProxy -> sProxyStageSettingsApi = bridgeProxy
            is LiveRoomProxy -> sProxyLiveRoom = bridgeProxy
            is MessageApiProxy -> sProxyMessageApi = bridgeProxy
            is MusichallModuleProxy -> sProxyMusichallModule = bridgeProxy
            is OriginMusicPlayApiProxy -> sProxyOriginMusicPlayApi = bridgeProxy
            is PageDataApiProxy -> sProxyPageDataApi = bridgeProxy
            is PayByOrderApiProxy -> sProxyPayByOrderApi = bridgeProxy
            is PicturePreviewApiProxy -> sProxyPicturePreviewApi = bridgeProxy
            is PictureSelectApiProxy -> sProxyPictureSelectApi = bridgeProxy
            is MusicPlayerApiProxy -> sProxyMusicPlayerApi = bridgeProxy
            is PrefetchApiProxy -> sProxyPrefetchApi = bridgeProxy
            is PreloadApiProxy -> sProxyPreloadApi = bridgeProxy
            is ReportApiProxy -> sProxyReportApi = bridgeProxy
            is WarOrderApiProxy -> sProxyWarOrderApi = bridgeProxy
            else -> return false
        }
        // The object being replaced is left in proxyList. Example: after reset() the list has 28
        // entries; setProxy(customGift) points sProxyGiftApi at customGift and brings the list to
        // 29 entries, with the default gift proxy still at index 6.
        proxyList.add(bridgeProxy)
        // True for any recognised proxy type, including the same object passed again, which adds
        // it to the list once more while the field stays unchanged.
        return true
    }
}
