/*
 * Declares the routed app-level service: version lookup, setup with the Application, attaching an
 * activity, start and exit, and cache clearing that takes a completion action.
 */
package com.lordaren.town.service.app

import android.app.Activity
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IAppService : IProvider {
    fun getVersion(): String
    fun setup(application: Application)
    fun attachActivity(activity: Activity)
    fun startApp()
    fun exitApp(context: Context?, callback: (() -> Unit)?)
    fun clearCache(context: Context, finishAction: () -> Unit)
}
