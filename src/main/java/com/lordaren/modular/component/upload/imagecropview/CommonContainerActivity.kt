/*
 * Wraps the crop fragment in an activity: it takes a captured image path from its launching intent
 * and opens the crop route with fixed crop settings.
 */
package com.lordaren.modular.component.upload.imagecropview

import android.content.Intent
import android.os.Bundle
import com.lordaren.modular.component.framework.ui.BaseActivity

class CommonContainerActivity : BaseActivity() {

    companion object {
        const val KEY_CAPTURE_PATH = "capture_path"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Yields "" when the key is absent, but null when the intent or its extras are missing;
        // either value is forwarded as "path".
        val capturePath = intent?.extras?.getString(KEY_CAPTURE_PATH, "")
        val bundle = Bundle()
        bundle.putString("path", capturePath)
        bundle.putString("name", "record_choose_tmp_pic")
        bundle.putInt("crop_type", 3)
        bundle.putBoolean("fromNewRecordPreview", true)
        bundle.putFloat("crop_ratio", 1f)

        startFragment("/upload/fragment/crop", bundle)
    }

    override fun onNewIntent(intent: Intent?) {
        // Stores the new intent before super so that later getIntent calls see it rather than the
        // one the activity was created with.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun pageStyle(): Int = 4
}
