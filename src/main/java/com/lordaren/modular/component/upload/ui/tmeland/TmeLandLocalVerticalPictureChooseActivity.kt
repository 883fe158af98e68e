/*
 * Starts the same picture-choosing fragment as the landscape activity, with maxCount 4 and
 * selectable false instead. Unlike that activity it never requests an orientation. onStart
 * reapplies immersive mode, and onNewIntent keeps the newest intent.
 */
package com.lordaren.modular.component.upload.ui.tmeland

import android.content.Intent
import android.os.Bundle
import com.lordaren.modular.common.base.util.EnvUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import media.image.PictureUtils

class TmeLandLocalVerticalPictureChooseActivity : BaseActivity() {
    companion object {
        const val KEY_MAX_CHOOSE_PICTURE_SIZE = "max_choose_picture_size"
    }

    override fun pageStyle(): Int = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)

        // The limit falls back to 1 when the intent, its extras or the key are missing.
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
        param.maxCount = 4
        // selectable false makes the fragment inflate adjust_bg_local_kpic_fragment rather than
        // the horizon layout.
        param.selectable = false
        // The fragment reads the param under this exact key.
        bundle.putParcelable(
            "bundle_key_enterchoose_photo_param", param)

        startFragment("/upload/fragment/tmelandpicturechoose", bundle)
    }

    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        EnvUtil.setImmersiveMode(window)
    }
}
