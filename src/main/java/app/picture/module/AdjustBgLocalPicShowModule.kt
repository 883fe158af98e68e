/*
 * Hosts the picture chooser page inside the root view's show area. setup must run first: it stores
 * the dispatcher and builds the local page from the dispatcher's enter parameters for media type
 * 3. It then adds that page at full size. The other methods read both lateinit fields. loadData
 * loads a local page only when read storage permission is already granted, and
 * jumpToPreviewForResult updates the adapter's selection from a position.
 */
package app.picture.module

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.permission.PermissionUtil
import upload.IdResources
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.upload.album.dispatcher.TownLandLocalPicFragmentDispatcher
import com.lordaren.modular.component.upload.ui.PictureChooseBasePageView
import com.lordaren.modular.component.upload.ui.PictureChooseLocalPageView

class AdjustBgLocalPicShowModule(private val root: View) {
    private val tag = "AdjustBgLocalKPicShowModule"

    lateinit var mDispatcher: TownLandLocalPicFragmentDispatcher
    private var showArea: FrameLayout
    lateinit var mShowPage: PictureChooseBasePageView

    init {
        // Looked up once at construction, so root must already contain my_show_area.
        showArea = root.findViewById(IdResources.my_show_area)
    }

    fun setup(dispatcher: TownLandLocalPicFragmentDispatcher) {
        mDispatcher = dispatcher
        // mShowPage is only assigned for the local picture type (3); any other type leaves it
        // uninitialized, and the addView below then throws UninitializedPropertyAccessException.
        if (dispatcher.enterParam.mediaType == 3) {
            mShowPage = PictureChooseLocalPageView(
                dispatcher.fragment,
                dispatcher,
                dispatcher.enterParam.selectedPhotoList,
                dispatcher.enterParam.maxCount,
                dispatcher.enterParam.selectable
            )
        }
        val param = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        showArea.addView(mShowPage, param)
    }

    fun jumpToPreviewForResult(lastPosition: Int, picType: Int) {
        LogUtil.i(
            tag,
            "onJumpToPreviewForResult, lastPosition: $lastPosition, picType: $picType"
        )
        // picType is only logged; lastPosition alone drives the adapter's selected-list and
        // selection-status update.
        mShowPage.mAdapter.updateSelectedListAndSelectStatus(lastPosition)
    }

    fun loadData() {
        LogUtil.i(tag, "loadData。")
        // The permission check applies only to the local page; any other page type loads
        // unconditionally.
        if (mShowPage is PictureChooseLocalPageView) {
            // When this returns false, the call only logs and nothing is loaded, so loading needs
            // another loadData call once permission exists.
            if (PermissionUtil.checkReadStoragePermission(
                    mDispatcher.fragment,
                    null
                )
            ) {
                LogUtil.i(
                    tag,
                    "mViewPager onPageSelected, local checkReadSystemPhotoPermission true, just mLocalPage.loadData()"
                )
                mShowPage.loadData()
            } else {
                LogUtil.i(
                    tag,
                    "mViewPager onPageSelected, local checkReadSystemPhotoPermission false, wait request permission result"
                )
            }
        } else {
            mShowPage.loadData()
        }
    }
}
