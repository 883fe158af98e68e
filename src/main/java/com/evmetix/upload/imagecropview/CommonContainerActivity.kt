/*
 * Opens CropFragment for a captured photo. onCreate reads the capture path from the launching
 * intent's extras and passes it, with fixed crop settings, in the fragment's arguments bundle.
 */
package com.evmetix.upload.imagecropview

import android.content.Intent
import android.os.Bundle
import com.lordaren.town.base.ui.KtvContainerActivity

class CommonContainerActivity : KtvContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields an empty string, and that value is still forwarded as the crop
        // path.
        val captureFilePath: String? = intent?.extras?.getString(KEY_CAPTURE_PATH, "")
        val data: Bundle = Bundle().apply {
            putString("path", captureFilePath)
            putString("name", "record_choose_tmp_pic")
            putInt("crop_type", 3)
            putBoolean("fromNewRecordPreview", true)
            putFloat("crop_ratio", 1f)
        }

        startFragment(
            com.evmetix.upload.imagecropview.CropFragment::class.java,
            data
        )
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent runs first so that later reads of intent see the newest one.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun pageStyle(): Int {
        return 4
    }

    companion object {
        const val KEY_CAPTURE_PATH = "capture_path"
    }
}
