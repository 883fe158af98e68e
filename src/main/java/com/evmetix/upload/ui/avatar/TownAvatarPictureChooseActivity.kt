/*
 * Opens the avatar picture chooser. It builds a ChoosePhotoFragmentEnterParam that asks for one
 * picture with a 1.0 aspect ratio and starts on the local tab. It then hands this to
 * TownAvatarPictureChooseFragment under the same bundle key that the fragment's initArguments
 * reads.
 */
package com.evmetix.upload.ui.avatar

import android.content.Intent
import android.os.Bundle
import com.lordaren.town.base.ui.KtvContainerActivity
import com.evmetix.upload.album.data.ChoosePhotoFragmentEnterParam
import lib.upload.core.picture.choose.PhotoChooseHelper

class TownAvatarPictureChooseActivity : KtvContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle().apply {
            val enterParam = ChoosePhotoFragmentEnterParam().apply {
                from = PhotoChooseHelper.defaultFrom()
                choosePhotoLimitSize = 1
                lastSelectedTab = PhotoChooseHelper.localTabIndex()
                aspectRatio = 1.0f
            }
            putParcelable(
                "bundle_key_enterchoose_photo_param",
                enterParam
            )
        }
        startFragment(TownAvatarPictureChooseFragment::class.java,bundle)
    }

    override fun onNewIntent(intent: Intent) {
        // Replacing the stored intent before calling super means later getIntent calls return this
        // new intent instead of the one that created the activity.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun pageStyle(): Int {
        return 4
    }

}
