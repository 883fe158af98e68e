/*
 * Gates the launch on first install. checkPrivacyAccepted asks InstallTagChecker whether consent
 * is still pending, and initSdk resumes startup on the TownApplication once consent is given.
 */
package privacy

import android.app.Activity
import android.app.Application
import app.storage2.InstallTagChecker
import com.tencent.tmetown.application.TownApplication

/**
 * The privacy gate of the launch. Consent is asked on the privacy page itself, so on a first
 * install the callback hears false at once and the caller opens that page.
 */
object AppContext {

    /**
     * @return true while consent is still pending (a first install), false when it was given on an
     * earlier launch and the caller may go on.
     */
    fun checkPrivacyAccepted(activity: Activity, callback: (Boolean) -> Unit): Boolean {
        // Not a first install: the callback is never called, and returning false tells the caller
        // to go on.
        if (!InstallTagChecker.isFirstInstall) {
            return false
        }
        // The callback runs synchronously, before the return, so the caller hears false there and
        // gets true as the result.
        callback(false)
        return true
    }

    /**
     * Runs the startup chain with privacy accepted.
     */
    fun initSdk(application: Application) {
        (application as TownApplication).execInitApplicationAfterCheckPermission()
    }
}
