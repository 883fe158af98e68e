/*
 * Launches the avatar picture chooser by packing a ChoosePhotoFragmentEnterParam into a Bundle and
 * starting the fragment at the avatar picture choose route. The param limits the choice to one
 * photo and sets a ratio of 1, and the fragment reads it back under the same bundle key.
 */
package com.lordaren.modular.component.upload.ui.avatar

import android.content.Intent
import android.os.Bundle
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import media.image.PictureUtils

class TownAvatarPictureChooseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = Bundle()
        val enterParam =
            ChoosePhotoFragmentEnterParam()
        enterParam.from = PictureUtils.getTypeA()
        enterParam.choosePhotoLimitSize = 1
        enterParam.lastSelectedTab = PictureUtils.getTypeC()
        enterParam.ratio = 1f
        bundle.putParcelable(
            "bundle_key_enterchoose_photo_param", enterParam
        )
        startFragment("/town_upload/fragment/avatarpicturechoose", bundle)
    }

    /**
     * Replaces the stored intent so that later getIntent calls see the newest launch data instead
     * of the first one.
     */
    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun pageStyle(): Int {
        return 4
    }
}
