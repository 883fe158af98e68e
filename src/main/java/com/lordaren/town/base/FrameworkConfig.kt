package com.lordaren.town.base

import app.context.AppContextHolder
import app.runtime.AppConfig
import java.io.File
import device.DeviceInfoProvider

object FrameworkConfig {
    var debug = false
    /**
     * Resolved on first read, so the device provider is queried at most once per process.
     */
    val uuid: String by lazy { DeviceInfoProvider.getUdid() }
    lateinit var sdkAppKey: String
    /** The app's id at its servers, as its requests name it (iAppid). */
    @JvmField
    var appid: String = "51049"

    var envType = 0
    lateinit var accountId: String
    lateinit var deviceId: String
    /** The release version: the version name without its build number (nothing else sets it). */
    val appReleaseVersion: String?
        get() = AppConfig.getVersionName()
    /**
     * Computed when this object is first touched, so the app context must already be set by then.
     */
    val cacheDir = AppContextHolder.getContext().cacheDir.absolutePath + File.separator + "cache"
}
