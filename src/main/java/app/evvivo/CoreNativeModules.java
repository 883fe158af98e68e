/*
 * Builds the table of native modules that a Hippy engine can expose. Each module class is mapped
 * to a provider lambda, which builds that module with the engine context when it is invoked.
 * Nothing is built while the map is filled. Each module has its own static factory method, and the
 * lambdas call those factories. A caller that needs a different construction can call the factory
 * directly or replace the map entry for that class.
 */
package app.evvivo;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.lordaren.pigeon.api.qmkege.aMSOneshot.AMSOneshot;
import com.lordaren.pigeon.api.qmkege.ad.Ad;
import com.lordaren.pigeon.api.qmkege.common.Common;
import com.lordaren.pigeon.api.qmkege.container.Container;
import com.lordaren.pigeon.api.qmkege.elder.Elder;
import com.lordaren.pigeon.api.qmkege.family.Family;
import com.lordaren.pigeon.api.qmkege.gift.Gift;
import com.lordaren.pigeon.api.qmkege.gift.GiftShortCut;
import com.lordaren.pigeon.api.qmkege.giftCollect.GiftCollect;
import com.lordaren.pigeon.api.qmkege.graphicAd.GraphicAd;
import com.lordaren.pigeon.api.qmkege.king.King;
import com.lordaren.pigeon.api.qmkege.ktvRightsCenter.KtvRightsCenter;
import com.lordaren.pigeon.api.qmkege.ktvRoom.KtvRoomModule;
import com.lordaren.pigeon.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntry;
import com.lordaren.pigeon.api.qmkege.ktvStageSettings.StageSettings;
import com.lordaren.pigeon.api.qmkege.liveRoom.LiveRoom;
import com.lordaren.pigeon.api.qmkege.message.Message;
import com.lordaren.pigeon.api.qmkege.musichall.MusichallModule;
import com.lordaren.pigeon.api.qmkege.originMusic.OriginMusicPlay;
import com.lordaren.pigeon.api.qmkege.pagedata.PageData;
import com.lordaren.pigeon.api.qmkege.payByOrder.PayByOrder;
import com.lordaren.pigeon.api.qmkege.picture.PicturePreview;
import com.lordaren.pigeon.api.qmkege.picture.PictureSelect;
import com.lordaren.pigeon.api.qmkege.player.MusicPlayer;
import com.lordaren.pigeon.api.qmkege.prefetch.Prefetch;
import com.lordaren.pigeon.api.qmkege.preload.Preload;
import com.lordaren.pigeon.api.qmkege.report.Report;
import com.lordaren.pigeon.api.qmkege.warOrder.WarOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members and keeps no state between calls.
 */
public class CoreNativeModules {

    /**
     * Init core NativeModules
     *
     * @param context EvvivoContext
     */
    public static Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> createModuleProviders(
            HippyEngineContext context) {
        // A HashMap keyed by module class. Each class maps to exactly one provider, and iteration
        // order does not follow the order of the puts. A second put with the same key would
        // replace the first provider.
        Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>>
                providers = new HashMap<>();
        // The lambda captures the context given to this call, so every module built from this map
        // is tied to that one engine. Construction is deferred until the provider is invoked.
        providers.put(AMSOneshot.class, () -> createAMSOneshot(context));
        providers.put(Ad.class, () -> createAd(context));
        providers.put(King.class, () -> createKing(context));
        providers.put(KtvRightsCenter.class, () -> createKtvRightsCenter(context));
        providers.put(KtvRoomModule.class, () -> createKtvRoomModule(context));
        // Registered under its own key, separate from KtvRoomModule, so the two are looked up and
        // built independently.
        providers.put(KtvRoomModuleIActivityEntry.class, () -> createKtvRoomModuleIActivityEntry(context));
        providers.put(StageSettings.class, () -> createStageSettings(context));
        providers.put(LiveRoom.class, () -> createLiveRoom(context));
        providers.put(Message.class, () -> createMessage(context));
        providers.put(MusichallModule.class, () -> createMusichallModule(context));
        providers.put(OriginMusicPlay.class, () -> createOriginMusicPlay(context));
        providers.put(PageData.class, () -> createPageData(context));
        // Common is registered in the middle of the list; with a HashMap this placement has no
        // effect on lookup or order.
        providers.put(Common.class, () -> createCommon(context));
        providers.put(PayByOrder.class, () -> createPayByOrder(context));
        providers.put(PicturePreview.class, () -> createPicturePreview(context));
        providers.put(PictureSelect.class, () -> createPictureSelect(context));
        providers.put(MusicPlayer.class, () -> createMusicPlayer(context));
        providers.put(Prefetch.class, () -> createPrefetch(context));
        providers.put(Preload.class, () -> createPreload(context));
        providers.put(Report.class, () -> createReport(context));
        providers.put(WarOrder.class, () -> createWarOrder(context));
        providers.put(Container.class, () -> createContainer(context));
        providers.put(Elder.class, () -> createElder(context));
        providers.put(Family.class, () -> createFamily(context));
        providers.put(Gift.class, () -> createGift(context));
        providers.put(GiftShortCut.class, () -> createGiftShortCut(context));
        providers.put(GiftCollect.class, () -> createGiftCollect(context));
        providers.put(GraphicAd.class, () -> createGraphicAd(context));
        // Each call returns a new map with new lambdas, so separate engines do not share provider
        // tables. The caller owns the returned map.
        return providers;
    }

    /**
     * Builds a new AMSOneshot on each call and caches nothing, so a provider invoked twice yields
     * two separate modules.
     */
    public static AMSOneshot createAMSOneshot(HippyEngineContext context) {
        return new AMSOneshot(context);
    }

    /**
     * Same pattern as every factory below: construct the module with the engine context and return
     * it without further setup.
     */
    public static Ad createAd(HippyEngineContext context) {
        return new Ad(context);
    }

    public static King createKing(HippyEngineContext context) {
        return new King(context);
    }

    public static KtvRightsCenter createKtvRightsCenter(HippyEngineContext context) {
        return new KtvRightsCenter(context);
    }

    /**
     * Builds the room module, which is keyed separately from its activity-entry counterpart below.
     */
    public static KtvRoomModule createKtvRoomModule(HippyEngineContext context) {
        return new KtvRoomModule(context);
    }

    /**
     * Builds the activity-entry module on its own, not derived from the KtvRoomModule instance.
     */
    public static KtvRoomModuleIActivityEntry createKtvRoomModuleIActivityEntry(HippyEngineContext context) {
        return new KtvRoomModuleIActivityEntry(context);
    }

    public static StageSettings createStageSettings(HippyEngineContext context) {
        return new StageSettings(context);
    }

    public static LiveRoom createLiveRoom(HippyEngineContext context) {
        return new LiveRoom(context);
    }

    public static Message createMessage(HippyEngineContext context) {
        return new Message(context);
    }

    public static MusichallModule createMusichallModule(HippyEngineContext context) {
        return new MusichallModule(context);
    }

    public static OriginMusicPlay createOriginMusicPlay(HippyEngineContext context) {
        return new OriginMusicPlay(context);
    }

    public static PageData createPageData(HippyEngineContext context) {
        return new PageData(context);
    }

    /**
     * Factory for the Common key; it follows the same one-call construction as the rest.
     */
    public static Common createCommon(HippyEngineContext context) {
        return new Common(context);
    }

    public static PayByOrder createPayByOrder(HippyEngineContext context) {
        return new PayByOrder(context);
    }

    public static PicturePreview createPicturePreview(HippyEngineContext context) {
        return new PicturePreview(context);
    }

    public static PictureSelect createPictureSelect(HippyEngineContext context) {
        return new PictureSelect(context);
    }

    /**
     * Builds a new player module per call, so any playback state lives in that instance, not in
     * this class.
     */
    public static MusicPlayer createMusicPlayer(HippyEngineContext context) {
        return new MusicPlayer(context);
    }

    public static Prefetch createPrefetch(HippyEngineContext context) {
        return new Prefetch(context);
    }

    public static Preload createPreload(HippyEngineContext context) {
        return new Preload(context);
    }

    public static Report createReport(HippyEngineContext context) {
        return new Report(context);
    }

    /**
     * Like its neighbours, it passes the context straight to the constructor and does no null
     * check on it.
     */
    public static WarOrder createWarOrder(HippyEngineContext context) {
        return new WarOrder(context);
    }

    public static Container createContainer(HippyEngineContext context) {
        return new Container(context);
    }

    public static Elder createElder(HippyEngineContext context) {
        return new Elder(context);
    }

    public static Family createFamily(HippyEngineContext context) {
        return new Family(context);
    }

    public static Gift createGift(HippyEngineContext context) {
        return new Gift(context);
    }

    public static GiftShortCut createGiftShortCut(HippyEngineContext context) {
        return new GiftShortCut(context);
    }

    public static GiftCollect createGiftCollect(HippyEngineContext context) {
        return new GiftCollect(context);
    }

    public static GraphicAd createGraphicAd(HippyEngineContext context) {
        // Last factory; it backs the final entry put into the map.
        return new GraphicAd(context);
    }
}
