/*
 * Implements the routed app service. It wires startup (application context and SDK setup, login
 * listener, a default task per attached activity, opening the certificate page) and offers storage
 * and exit helpers. clearCache shows a dialog on the main thread, measures and clears storage on a
 * pool thread, then returns to the main thread to close the dialog, show a toast and call
 * finishAction.
 */
package com.tencent.tmetown.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import account.AccountManager
import account.LoginEvent
import account.LoginListener
import app.cache.CacheDialogHelper
import helper.CertificateHelper
import appcontext.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.threadpool.ThreadPoolManager
import com.tencent.tmetown.cache.KaraStorageManager
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.town.service.app.IAppService
import job.scheduler.SchedulerBridge

@Route(path = "/app/service")
class AppServiceImpl : IAppService {
    /**
     * Every login notifies SchedulerBridge; logout does nothing.
     */
    class ResultListener : LoginListener {
        override fun onLogin(resultBean: LoginEvent?) {
            SchedulerBridge.onLogin()
        }

        override fun onLogout() {

        }
    }

    /**
     * Returns the total storage size text, refreshed first so the figure reflects current storage.
     */
    override fun getVersion(): String {
        // 刷新下当前存储情况
        val tmetownStorageManager = KaraStorageManager.getInstance()
        tmetownStorageManager.refreshStorageInfo()
        return tmetownStorageManager.getTotalSizeText()
    }

    override fun setup(application: Application) {
        AppContext.setApplication(application)
        // Set up once the privacy terms are accepted: the startup chain runs with privacy accepted.
        privacy.AppContext.initSdk(application)
    }

    override fun init(context: Context?) {
        // A new ResultListener instance is added on each call.
        AccountManager.getInstance().addLoginListener(ResultListener())
    }

    override fun clearCache(context: Context, finishAction: () -> Unit) {
        MainThreadUtils.runOnMainThread {
            val dialog = CacheDialogHelper()
            dialog.showDialog(context, null)

            // 放到子线程，清理缓存
            ThreadPoolManager.forkProvider.execute {
                // 刷新下存储空间
                val tmetownStorageManager = KaraStorageManager.getInstance()
                tmetownStorageManager.refreshStorageInfo()

                // Only a nonzero total leads to clearAll; a total of 0 leaves hasClear false,
                // which picks the nothing-to-clear toast.
                val mSize: Long = tmetownStorageManager.getTotalSize()
                var hasClear = false
                // 判断是否存在缓存
                if (mSize != 0L) {
                    // 清理缓存
                    hasClear = true
                    tmetownStorageManager.clearAll()
                }

                // 回到主线程刷新显示
                MainThreadUtils.runOnMainThread {
                    // 关闭loading弹窗
                    dialog.dismissDialog()
                    if (hasClear) {
                        ToastUtils.showToastText("缓存清理成功")
                    } else {
                        ToastUtils.showToastText("没有需要清理的缓存")
                    }

                    // Runs on the main thread after the toast, whether or not anything was
                    // cleared.
                    finishAction()
                }
            }
        }
    }

    /**
     * Closes the activities of the app's task, then tells the caller.
     */
    override fun exitApp(context: Context?, callback: (() -> Unit)?) {
        (context as? Activity)?.finishAffinity()
        // The callback runs even when context is not an Activity and nothing was finished.
        callback?.invoke()
    }

    override fun attachActivity(activity: Activity) {
        SchedulerBridge.runDefaultTask(activity)
    }

    override fun startApp() {
        // Opens the certificate page, passing 1.
        CertificateHelper.openPage(1)
    }
}
