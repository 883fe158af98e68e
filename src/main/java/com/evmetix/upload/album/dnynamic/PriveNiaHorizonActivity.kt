/*
 * Landscape container activity for the preview fragment: it keeps the latest launching intent,
 * reports page style 4, and requests landscape orientation each time it resumes.
 */
package com.evmetix.upload.album.dnynamic

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import com.lordaren.town.base.ui.KtvContainerActivity

class PriveNiaHorizonActivity : KtvContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // Sets the orientation only when it differs, so an already landscape page is left alone.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onResume()
    }

    override fun pageStyle(): Int {
        return 4
    }

    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        super.onNewIntent(intent)
    }
}
