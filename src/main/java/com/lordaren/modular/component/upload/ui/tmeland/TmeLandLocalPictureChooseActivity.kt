/*
 * Hosts the shared picture-choosing fragment in a landscape, immersive activity. onCreate reads
 * the selection limit from the intent, packs it with fixed settings into a
 * ChoosePhotoFragmentEnterParam, and starts the fragment at the shared route with that param in a
 * Bundle. onResume forces landscape before each base resume, and onStart reapplies immersive mode
 * to the window.
 */
package com.lordaren.modular.component.upload.ui.tmeland

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.lordaren.modular.common.base.util.EnvUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import media.image.PictureUtils

class TmeLandLocalPictureChooseActivity : BaseActivity() {
    companion object {
        const val KEY_MAX_CHOOSE_PICTURE_SIZE = "max_choose_picture_size"
    }

    override fun pageStyle(): Int = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)

        // The limit falls back to 1 when the intent, its extras or the key are missing; an extra
        // of 3 gives choosePhotoLimitSize 3.
        val chooseMaxSize = if (intent != null && intent.extras != null) {
            intent.extras!!.getInt(KEY_MAX_CHOOSE_PICTURE_SIZE, 1)
        } else {
            1
        }
        val bundle = Bundle()
        val param = ChoosePhotoFragmentEnterParam()
        param.from = PictureUtils.getTypeB()
        param.choosePhotoLimitSize = chooseMaxSize
        param.lastSelectedTab = PictureUtils.getTypeC()
        param.ratio = 1.0f
        param.maxCount = 6
        // selectable true makes the fragment inflate its horizon layout.
        param.selectable = true
        // This key must match the one TmeLandPictureChooseFragment reads, or the fragment finishes
        // itself.
        bundle.putParcelable(
            "bundle_key_enterchoose_photo_param", param)

        startFragment("/upload/fragment/tmelandpicturechoose", bundle)
    }

    override fun onNewIntent(intent: Intent) {
        // Keeps getIntent returning the newest intent rather than the launching one.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        // Orientation is set only when it differs, so a resume already in landscape makes no new
        // request.
        if(requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        EnvUtil.setImmersiveMode(window)
    }
}
