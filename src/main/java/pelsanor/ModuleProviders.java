/*
 * Builds a registry that maps each native module class to a provider that constructs that module
 * on demand from a HippyEngineContext. getProviders wraps each static factory in a lambda that
 * captures the context, so no module is created when the map is built. A module is constructed
 * only when the engine calls that entry's provider, and each call of a provider builds a new
 * instance. Each factory simply passes the context to the module's constructor, so the map keys
 * and the factory list must be kept in step when a module is added.
 */
package pelsanor;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.lordaren.pigeon.api.tme.common.TmeCommon;
import com.lordaren.pigeon.api.tme.device.Device;
import com.lordaren.pigeon.api.tme.info.Info;
import com.lordaren.pigeon.api.tme.live.Live;
import com.lordaren.pigeon.api.tme.magicBrush.MagicBrush;
import com.lordaren.pigeon.api.tme.media.Media;
import com.lordaren.pigeon.api.tme.media.MultiMike;
import com.lordaren.pigeon.api.tme.media.OcrMicroGame;
import com.lordaren.pigeon.api.tme.media.Rtc;
import com.lordaren.pigeon.api.tme.media.Sing;
import com.lordaren.pigeon.api.tme.media.Tmetown;
import com.lordaren.pigeon.api.tme.socialKtv.SocialKtv;
import com.lordaren.pigeon.api.tme.town.TownRecharge;
import com.lordaren.pigeon.api.tme.webcontain.GameCenter;
import com.lordaren.pigeon.api.tme.webcontain.LiveInteractGame;
import com.lordaren.pigeon.api.tme.webcontain.WebContain;
import com.lordaren.pigeon.api.tme.widget.LiveGiftBag;
import com.lordaren.pigeon.api.tme.widget.LiveWidget;
import com.lordaren.pigeon.api.town.openApi.Open;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of Evvivo native modules, keyed by the module class.
 */
public class ModuleProviders {
  /**
   * Returns a new HashMap on every call, with one entry per module class and 19 entries in all.
   * Because the keys are classes, putting the same class twice would silently replace the earlier
   * provider. The map is mutable, so a caller can add or remove entries before handing it to the
   * engine. The context is captured by every lambda, so all modules built from one map share the
   * same engine context.
   */
  public static Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> getProviders(final HippyEngineContext context) {
    HashMap<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> map = new HashMap<>();
    // Each value is a lambda implementing the provider's single method, deferring construction
    // until the engine asks for this module.
    map.put(Device.class, () -> createDevice(context));
    map.put(Info.class, () -> createInfo(context));
    map.put(Live.class, () -> createLive(context));
    map.put(MagicBrush.class, () -> createMagicBrush(context));
    map.put(Media.class, () -> createMedia(context));
    map.put(MultiMike.class, () -> createMultiMike(context));
    map.put(OcrMicroGame.class, () -> createOcrMicroGame(context));
    map.put(Rtc.class, () -> createRtc(context));
    map.put(Sing.class, () -> createSing(context));
    map.put(Tmetown.class, () -> createTmetown(context));
    map.put(SocialKtv.class, () -> createSocialKtv(context));
    map.put(TownRecharge.class, () -> createTownRecharge(context));
    map.put(GameCenter.class, () -> createGameCenter(context));
    map.put(LiveInteractGame.class, () -> createLiveInteractGame(context));
    map.put(WebContain.class, () -> createWebContain(context));
    map.put(TmeCommon.class, () -> createTmeCommon(context));
    map.put(LiveGiftBag.class, () -> createLiveGiftBag(context));
    map.put(LiveWidget.class, () -> createLiveWidget(context));
    map.put(Open.class, () -> createOpen(context));

    // Entries have no defined iteration order, since HashMap does not keep insertion order.
    return map;
  }

  /**
   * The factories are public and static, so callers outside the registry can build a module
   * directly with a given context, without the map.
   */
  public static TmeCommon createTmeCommon(HippyEngineContext context) {
    return new TmeCommon(context);
  }

  public static LiveGiftBag createLiveGiftBag(HippyEngineContext context) {
    return new LiveGiftBag(context);
  }

  public static LiveWidget createLiveWidget(HippyEngineContext context) {
    return new LiveWidget(context);
  }

  /**
   * Each factory returns a new module on every call; none is cached here, so repeated calls give
   * distinct objects.
   */
  public static Live createLive(HippyEngineContext context) {
    return new Live(context);
  }
  public static MagicBrush createMagicBrush(HippyEngineContext context) {
    return new MagicBrush(context);
  }
  public static Media createMedia(HippyEngineContext context) {
    return new Media(context);
  }
  public static MultiMike createMultiMike(HippyEngineContext context) {
    return new MultiMike(context);
  }
  public static OcrMicroGame createOcrMicroGame(HippyEngineContext context) {
    return new OcrMicroGame(context);
  }
  public static Rtc createRtc(HippyEngineContext context) {
    return new Rtc(context);
  }
  public static Sing createSing(HippyEngineContext context) {
    return new Sing(context);
  }
  public static Tmetown createTmetown(HippyEngineContext context) {
    return new Tmetown(context);
  }
  /**
   * The argument is passed unchanged, so a null context reaches the module constructor as is.
   */
  public static Device createDevice(HippyEngineContext context) {
    return new Device(context);
  }
  public static Info createInfo(HippyEngineContext context) {
    return new Info(context);
  }
  public static SocialKtv createSocialKtv(HippyEngineContext context) {
    return new SocialKtv(context);
  }
  public static TownRecharge createTownRecharge(HippyEngineContext context) {
    return new TownRecharge(context);
  }
  public static GameCenter createGameCenter(HippyEngineContext context) {
    return new GameCenter(context);
  }
  public static LiveInteractGame createLiveInteractGame(HippyEngineContext context) {
    return new LiveInteractGame(context);
  }
  public static WebContain createWebContain(HippyEngineContext context) {
    return new WebContain(context);
  }
  /**
   * Covers the one class registered from the open API package; it follows the same pattern as the
   * other factories.
   */
  public static Open createOpen(HippyEngineContext context) {
    return new Open(context);
  }
}
