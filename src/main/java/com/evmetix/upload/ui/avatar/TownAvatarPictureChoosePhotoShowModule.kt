/*
 * Holds the view pager that shows the chooser's pages; only a local photo page is built.
 * bindDispatcher must run first, because it stores the TownAvatarPictureChooseFragmentDispatcher
 * and registers the page listener. loadData then builds the local page from the dispatcher's
 * chooseParam, attaches it to the pager and loads its contents. onJumpToPreviewForResult pushes
 * selection changes made on the preview page back into the local page's adapter.
 */
package com.evmetix.upload.ui.avatar

import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.commonui.CommonPageView
import com.evmetix.upload.album.adapter.PhotoViewPagerAdapter
import com.evmetix.upload.album.data.ChoosePhotoFragmentEnterParam
import com.evmetix.upload.album.dispatcher.TownAvatarPictureChooseFragmentDispatcher
import com.evmetix.upload.ui.PictureChooseLocalPageView
import lib.platform.permission.helper.PermissionHelper
import lib.upload.core.ResourceIds
import lib.upload.core.picture.choose.PhotoChooseHelper

class TownAvatarPictureChoosePhotoShowModule(root: View) {

    private val rootView = root

    val logTag = "PictureChoosePhotoShowModule"

    lateinit var dispatcher: TownAvatarPictureChooseFragmentDispatcher


    private val viewPager: ViewPager = root.findViewById(ResourceIds.picture_show_view_pager)

    /**
     * Pages in pager order, handed to PhotoViewPagerAdapter in loadData.
     */
    private val pages: ArrayList<CommonPageView>

    private val pageContainer:View = root.findViewById(ResourceIds.picture_show_view_pager)

    lateinit var localPage: PictureChooseLocalPageView

    var enterParam =  ChoosePhotoFragmentEnterParam()

    init {
        pages =  ArrayList()
    }


    fun showPage(page: Int) {
        LogUtil.i(logTag,"changeShowPage: page: $page")
        // Moves the pager to the local tab index; the page argument is only logged.
        viewPager.setCurrentItem(PhotoChooseHelper.localTabIndex())
    }

    /**
     * Assumes the container sits in a RelativeLayout, since the cast throws otherwise. Reassigning
     * layoutParams after zeroing the margins makes the view lay out again with the new margins.
     */
    fun removeContentMargins() {
        //获取初始布局参数
        val layoutParams = pageContainer.layoutParams
        val relativeLayoutParams = layoutParams as RelativeLayout.LayoutParams
        //修改四周边距
        relativeLayoutParams!!.setMargins(0, 0, 0, 0)
        //应用参数
        pageContainer.layoutParams = relativeLayoutParams
    }

    fun loadData() {
        LogUtil.i(logTag,"loadData")

        // Reads the selected photos and the crop flag from dispatcher.chooseParam, so the
        // dispatcher must be bound before this call.
        this.localPage = PictureChooseLocalPageView(
            dispatcher.hostFragment,
            dispatcher,
            dispatcher.chooseParam.selectedPhotoList,
            4,
            dispatcher.chooseParam.isCropEnabled
        )

        pages.add(localPage)
        viewPager.setAdapter(PhotoViewPagerAdapter(pages))
        // The pager opens on the tab stored in chooseParam, which the activity sets to the local
        // tab index. After that, the dispatcher is told the local tab is selected.
        viewPager.setCurrentItem(dispatcher.chooseParam.lastSelectedTab)
        localPage.loadData()
        dispatcher.selectTab(PhotoChooseHelper.localTabIndex())
    }


    fun onJumpToPreviewForResult(lastPosition: Int, picType: Int) {
        LogUtil.i(logTag,"onJumpToPreviewForResult, lastPosition: $lastPosition, picType: $picType")
        // notify the changes from preview page
        if (picType == 3) {
            localPage.mAdapter.notifySelectedStateChange(lastPosition)
        }
    }

    fun bindDispatcher(dispatcher: TownAvatarPictureChooseFragmentDispatcher) {
        this.dispatcher = dispatcher
        viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                LogUtil.i(logTag,"mViewPager onPageSelected, position: $position")
                // Selecting any page reloads the local page, but only when the read photo
                // permission check passes at that moment.
                if (PermissionHelper.checkReadSystemPhotoPermission(this@TownAvatarPictureChoosePhotoShowModule.dispatcher.hostFragment, null)) {
                    LogUtil.i(logTag,"mViewPager onPageSelected, local checkReadSystemPhotoPermission true, just mLocalPage.loadData()")
                    localPage.loadData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

}
