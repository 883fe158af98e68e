/*
 * Holds SDK setup state for the whole process: the application context stored by init, a debug
 * flag, a main-thread Handler and the registered wrapper factory. init must run before
 * appApplicationContext is read, or that getter logs an error and throws IllegalStateException.
 * createRtcService builds a new RtcServiceImpMgr on every call. createSdkWrapper hands off to the
 * factory from registerWrapper and returns null if none was registered.
 */
package com.lordaren.rtc.internal

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper

import rtclog.RtcLogger

import factory.RtcFactory
import factory.RtcSubFactory

import com.lordaren.rtc.manager.RtcServiceImpMgr

import wrapperlog.LogDirs

import rtc.engine.RtcEngine

import wrapper.RoomWrapper

/**
 * The stored context is the application context taken in init, not a caller's Activity context.
 */
@SuppressLint("StaticFieldLeak")
object RTCManagerHolder {

    private const val TAG = "RTCManagerHolder"

    /**
     * The Handler is created on first access and then shared by every later caller.
     */
    private val defaultMainHandler by lazy { Handler(Looper.getMainLooper()) }

    private var appContext: Context? = null
    private var debug: Boolean = false

    /**
     * This field is exposed read-only through status_.
     */
    private var status = 0
    private var wrapperFactory: RtcFactory? = null

    private val pendingObjects = mutableListOf<Any>()

    val appApplicationContext: Context
        get() = appContext
            ?: run {
                RtcLogger.logErrorDetail(TAG, "KIT", "getApplicationContext", "Please invoke TMERTCManager.init(context) method first.")
                throw IllegalStateException("Please invoke TMERTCManager.init(context) method first.")
            }

    val version: String
        get() = "1.5.88-release"


    val status_: Int
        get() = status

    val mainHandler: Handler
        get() = defaultMainHandler

    val isDebug: Boolean
        get() = debug

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun init(context: Context) {
        RtcLogger.logVerbose(TAG, "KIT", "init")
        // Keeping only the application context means an Activity passed here is not retained.
        this.appContext = context.applicationContext
    }

    fun createRtcService(sdkType: Int): RtcEngine {
        return RtcServiceImpMgr().apply {
            this.initWithRTCType(sdkType)
        }
    }

    fun registerWrapper(factory: RtcFactory) {
        RtcLogger.logNotice(TAG, "KIT", "registerWrapper", "register wrapper", listOf("factory" to factory.toString()))
        // A later registration replaces the earlier factory.
        wrapperFactory = factory
    }

    fun registerWrapperLogFactory(factory: RtcSubFactory) {
        RtcLogger.logVerbose(TAG, "KIT", "registerWrapperLogFactory", null, listOf("factory" to factory.toString()))
        // Log factories are kept in LogDirs.manager, apart from the wrapper factory used by
        // createSdkWrapper.
        LogDirs.manager.registerFactory(factory)
    }

    fun createSdkWrapper(sdkType: Int): RoomWrapper? {
        return wrapperFactory?.createWrapper(sdkType)
    }

}
