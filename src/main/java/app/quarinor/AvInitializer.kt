/*
 * Sets up the audio/video stack once per process. It sends RTC-chain and TX log output to LogUtil,
 * fills RTCConfig from remote switch config with fallbacks, registers the TRTC service adapter,
 * and copies device details from the privacy service into TXCBuild. The steps share only the
 * initialized flag, which is checked at the start and set at the end. A call that throws partway
 * leaves the flag false, so a later call runs every step again.
 */
package app.quarinor

import app.base.AppEnvironment
import app.context.AppContext
import app.log4.LogFacade
import app.log4.LogProxy
import app.privacy.PrivacyServiceHelper
import app.rtc3.TrtcServiceAdapter
import app.wns.WnsConfigManager
import com.tencent.component.utils.LogUtil
import com.tencent.liteav.basic.util.TXCBuild
import com.lordaren.modular.common.base.util.FilePathUtil
import com.lordaren.modular.component.service.privacy.IPrivacyService
import com.lordaren.rtc.chain.rtc.config.RTCConfig
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import registry.SdkRegistry
import egl.EglFactory
import engine.EngineProvider
import txlog.LogRouter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * AV environment initialization (RTC chain + TRTC)
 */
object AvInitializer {
    
    /**
     * Becomes true only after init() has finished every step, so later calls return at once.
     */
    private val initialized = AtomicBoolean(false)
    
    /**
     * Adds an "RTC-" prefix to each tag, so the tag "Room" is logged as "RTC-Room" at the matching
     * LogUtil level.
     */
    private val rtcLogger = object : LogProxy {
        override fun debug(tag: String, msg: String) = LogUtil.d("RTC-$tag", msg)
        override fun error(tag: String, msg: String) = LogUtil.e("RTC-$tag", msg)
        override fun info(tag: String, msg: String) = LogUtil.i("RTC-$tag", msg)
        override fun warn(tag: String, msg: String) = LogUtil.w("RTC-$tag", msg)
    }
    
    /**
     * Passes each message to LogUtil unchanged and returns 0 from every overload.
     */
    private val txLogger = object : LogRouter.LogRouterListener {
        override fun error(tag: String?, msg: String?, throwable: Throwable?): Int {
            LogUtil.e(tag, msg, throwable)
            return 0
        }
        
        override fun error(tag: String?, msg: String?): Int {
            LogUtil.e(tag, msg)
            return 0
        }
        
        override fun info(tag: String?, msg: String?): Int {
            LogUtil.i(tag, msg)
            return 0
        }
    }
    
    /**
     * Initialize the RTC chain and TRTC environment once
     */
    fun init() {
        // Makes repeat calls a no-op once a full run has completed.
        if (initialized.get()) {
            return
        }


        
        LogUtil.i("AvInitializer", "ensureAvEnvInit")
        EngineProvider.init(EglFactory())
        LogFacade.setProxy(rtcLogger)
        
        // RTC Chain
        RTCConfig.appContext = AppContext.getAppContext()
        // The RTC chain is enabled only when the app reports a test environment.
        RTCConfig.enabled = AppEnvironment.isTestEnvironment()
        // Falls back to the value RTCConfig already holds, so a missing key leaves the setting
        // unchanged.
        RTCConfig.expireSeconds = WnsConfigManager.getInt2(
            "SwitchConfig",
            "AvRoleConfigInterval",
            RTCConfig.expireSeconds
        )
        // A string switch is true only when the value is exactly "1". The default "1" makes a
        // missing key true, while "0" or "true" give false.
        RTCConfig.autoRetry = WnsConfigManager.getString2(
            "SwitchConfig",
            "kLive_enable_global_audio_capture",
            "1"
        ) == "1"
        RTCConfig.useLegacy = WnsConfigManager.getString2(
            "SwitchConfig",
            "shareEGLCompact",
            "1"
        ) == "1"
        RTCConfig.logEnabled = WnsConfigManager.getString2(
            "SwitchConfig",
            "kLive_enable_global_audio_capture_auto_reset",
            "1"
        ) == "1"
        // The default is 10 * 60 * 1000 = 600000 ms, which is ten minutes.
        RTCConfig.staleTimeMs = WnsConfigManager.getLong(
            "SwitchConfig",
            "kLive_enable_global_audio_capture_reset_timeout",
            10 * 60 * 1000L
        )
        // This switch is an integer compared with 1, and its default of 1 makes it true when
        // absent.
        RTCConfig.errorExitEnabled = WnsConfigManager.getInt2(
            "Live",
            "openErrorExitRoomSwitch",
            1
        ) == 1
        RTCConfig.cacheDir = FilePathUtil.getBasePath()
        
        // SDK Registry
        SdkRegistry.trtcServiceProvider.register(SDKType.TRTC, TrtcServiceAdapter())

        // Device info for TXCBuild
        val privateService = PrivacyServiceHelper.getPrivacyService()
        TXCBuild.SetModel(privateService.getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL))
        TXCBuild.SetManufacturer(privateService.getPrivateInfo(IPrivacyService.PrivateInfoType.MANUFACTURER))
        TXCBuild.SetBrand(privateService.getPrivateInfo(IPrivacyService.PrivateInfoType.BRAND))
        TXCBuild.SetHardware(privateService.getPrivateInfo(IPrivacyService.PrivateInfoType.HARDWARE))
        TXCBuild.SetVersion(privateService.getPrivateInfo(IPrivacyService.PrivateInfoType.VERSION_RELEASE))
        // A null SDK level gives 0.
        TXCBuild.SetVersionInt(privateService.getPrivateInfo(IPrivacyService.PrivateInfoType.VERSION_SDK_INT)?.toInt() ?: 0)
        LogRouter.listener = txLogger
        
        // Set last, so the flag only records a run that got through every step.
        initialized.set(true)
    }
}
