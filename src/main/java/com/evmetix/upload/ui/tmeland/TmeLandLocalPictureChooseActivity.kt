/*
 * Hosts the landscape photo picker. onCreate reads an optional maximum picture count from the
 * launching intent and packs it with the picker settings into a ChoosePhotoFragmentEnterParam. It
 * then starts TmeLandPictureChooseFragment with that parameter. onResume forces landscape
 * orientation before the base class resumes.
 */
package com.evmetix.upload.ui.tmeland

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.lordaren.town.base.ui.KtvContainerActivity
import com.evmetix.upload.album.data.ChoosePhotoFragmentEnterParam
import app.base.ui.common.util.StatusBarUtil
import app.upload.module.album.choose.PhotoChooseHelper

class TmeLandLocalPictureChooseActivity : KtvContainerActivity() {

    companion object {
        const val KEY_MAX_CHOOSE_PICTURE_SIZE = "max_choose_picture_size"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)

        // 解析传入的参数，如选择图片的最大数量，如果在未传的情况下，就默认限制1张图片; 参数可选，必须为int类型
        val choosePictureSize = intent?.extras?.run {
            // Missing extras or a missing key both give 1, so a caller that passes nothing can
            // choose one picture.
            getInt(KEY_MAX_CHOOSE_PICTURE_SIZE, 1)
        } ?: 1

        // 获取本地图片选择器穿透相关的参数，并写入到Bundle对象中
        val args = Bundle()
        // cropEnabled = true makes the fragment inflate its horizontal layout.
        val param = ChoosePhotoFragmentEnterParam().apply {
            from = PhotoChooseHelper.getPhotoFrom()
            choosePhotoLimitSize = choosePictureSize
            lastSelectedTab = PhotoChooseHelper.getLastSelectedTab()
            aspectRatio = 1.0f
            pageType = 6
            cropEnabled = true
        }
        // The fragment reads the parameter back with this exact key, so the two must stay
        // identical.
        args.putParcelable("bundle_key_enterchoose_photo_param", param)

        // 启动本地图片选择器的Fragment
        startFragment(TmeLandPictureChooseFragment::class.java, args)
    }

    override fun onNewIntent(intent: Intent) {
        // Only getIntent() is updated here; the limit was read once in onCreate, so a later intent
        // does not change the running fragment.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        StatusBarUtil.updateStatusBar(window)
    }

    override fun onResume() {
        // 保持横屏
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onResume()
    }

    override fun pageStyle(): Int {
        return 4
    }
}
