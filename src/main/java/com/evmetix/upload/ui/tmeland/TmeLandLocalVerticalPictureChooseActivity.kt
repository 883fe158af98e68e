/*
 * Hosts the vertical photo picker, which shares TmeLandPictureChooseFragment with the landscape
 * activity. The only differences are pageType 4, cropping turned off and no forced orientation.
 * The maximum count comes from the intent and defaults to 1, then travels to the fragment inside a
 * ChoosePhotoFragmentEnterParam.
 */
package com.evmetix.upload.ui.tmeland

import android.content.Intent
import android.os.Bundle
import com.lordaren.town.base.ui.KtvContainerActivity
import com.evmetix.upload.album.data.ChoosePhotoFragmentEnterParam
import app.base.ui.common.util.StatusBarUtil
import app.upload.module.album.choose.PhotoChooseHelper

class TmeLandLocalVerticalPictureChooseActivity : KtvContainerActivity() {

    companion object {
        const val KEY_MAX_CHOOSE_PICTURE_SIZE = "max_choose_picture_size"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)

        // 解析传入的参数，如选择图片的最大数量，如果在未传的情况下，就默认限制1张图片; 参数可选，必须为int类型
        val choosePictureSize = intent?.extras?.run {
            // Missing extras or a missing key give 1. A non-int value under this key also falls
            // back to 1.
            getInt(KEY_MAX_CHOOSE_PICTURE_SIZE, 1)
        } ?: 1

        // 获取本地图片选择器穿透相关的参数，并写入到Bundle对象中
        val args = Bundle()
        val param = ChoosePhotoFragmentEnterParam().apply {
            from = PhotoChooseHelper.getPhotoFrom()
            choosePhotoLimitSize = choosePictureSize
            lastSelectedTab = PhotoChooseHelper.getLastSelectedTab()
            aspectRatio = 1.0f
            pageType = 4
            // With cropping off, the fragment inflates the non-horizontal layout.
            cropEnabled = false
        }
        // The key must match the one the fragment reads in initArguments.
        args.putParcelable("bundle_key_enterchoose_photo_param", param)

        // 启动本地图片选择器的Fragment
        startFragment(TmeLandPictureChooseFragment::class.java, args)
    }

    override fun onNewIntent(intent: Intent) {
        // The new intent is stored but not parsed again, so the picture limit stays as it was set
        // in onCreate.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        StatusBarUtil.updateStatusBar(window)
    }

    override fun pageStyle(): Int {
        return 4
    }
}
