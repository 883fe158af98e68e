/*
 * Container activity that hosts the preview fragment; it keeps the latest launching intent and
 * reports page style 4 to its base class.
 */
package com.evmetix.upload.album.dnynamic

import android.content.Intent
import android.os.Bundle

import com.lordaren.town.base.ui.KtvContainerActivity

class PriveNiaActivity : KtvContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun pageStyle(): Int {
        return 4
    }
}
