/*
 * Shows the chooser's photos in a ViewPager that holds a single local-album page. attach must be
 * called first: it stores the dispatcher, whose fragment, selection list and selectable flag
 * loadData reads, and it registers a page listener. That listener reloads the local page whenever
 * a page is selected and read-storage permission is already granted. Preview results are routed
 * back to the local page's adapter according to the picture type.
 */
package com.lordaren.modular.component.upload.ui.avatar

import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.ui.commonui.CommonPageView
import com.lordaren.modular.component.upload.album.adapter.PhotoViewPagerAdapter
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import com.lordaren.modular.component.upload.album.dispatcher.TownAvatarPictureChooseFragmentDispatcher
import com.lordaren.modular.component.upload.ui.PictureChooseLocalPageView
import upload.IdResources
import media.image.PictureUtils
import app.permission.PermissionUtil

class TownAvatarPictureChoosePhotoShowModule(private val root: View) {

    private val tag = "PictureChoosePhotoShowModule"
    private val viewPager: ViewPager = root.findViewById(IdResources.picture_show_view_pager)
    lateinit var mLocalPage: PictureChooseLocalPageView
    private val pages = ArrayList<CommonPageView>()
    lateinit var mDispatcher: TownAvatarPictureChooseFragmentDispatcher
    var enterParam: ChoosePhotoFragmentEnterParam = ChoosePhotoFragmentEnterParam()
    /**
     * This finds the same view as viewPager, using the same id, and is used only for its layout
     * params.
     */
    private val viewPagerView: View = root.findViewById(IdResources.picture_show_view_pager)

    /**
     * The page argument is only logged; the pager always moves to the item given by
     * PictureUtils.getTypeC().
     */
    fun changePage(page: Int) {
        LogUtil.i(tag, "changeShowPage: page: $page")
        viewPager.currentItem = PictureUtils.getTypeC()
    }

    /**
     * The cast requires the pager's parent to be a RelativeLayout. The params are assigned back so
     * that the layout picks up the change.
     */
    fun clearMargins() {
        val layoutParams =
            viewPagerView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        viewPagerView.layoutParams = layoutParams
    }

    /**
     * Each call creates and appends a new page, so calling it twice leaves two pages in the pager.
     */
    fun loadData() {
        LogUtil.i(tag, "loadData")
        mLocalPage = PictureChooseLocalPageView(
            mDispatcher.fragment,
            mDispatcher,
            mDispatcher.enterParam.selectedPhotoList,
            4,
            mDispatcher.enterParam.selectable
        )
        pages.add(mLocalPage)

        // 设置适配器
        viewPager.adapter = PhotoViewPagerAdapter(pages)

        // 设置当前显示的Tab
        viewPager.currentItem = mDispatcher.enterParam.lastSelectedTab
        // The local page loads its data right away, and then the dispatcher is told which tab is
        // selected.
        mLocalPage.loadData()
        mDispatcher.selectTab(PictureUtils.getTypeC())
    }

    fun onJumpToPreviewResult(lastPosition: Int, picType: Int) {
        LogUtil.i(
            tag,
            "onJumpToPreviewForResult, lastPosition: $lastPosition, picType: $picType"
        )
        // Only type 3 updates the local page's selection at lastPosition; other types are ignored.
        when (picType) {
            3 -> {
                mLocalPage.mAdapter.updateSelectedListAndSelectStatus(lastPosition)
            }
        }
    }

    fun attach(dispatcher: TownAvatarPictureChooseFragmentDispatcher) {
        this.mDispatcher = dispatcher
        // 设置OnPageChange事件
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 页面正在滑动
            }

            override fun onPageSelected(position: Int) {
                LogUtil.i(tag, "mViewPager onPageSelected, position: $position")
                // Reloads only when the permission check passes; otherwise selecting a page does
                // nothing here.
                if (PermissionUtil.checkReadStoragePermission(mDispatcher.fragment, null)) {
                    LogUtil.i(
                        tag, "mViewPager onPageSelected, local checkReadSystemPhotoPermission true, just mLocalPage.loadData()"
                    )
                    mLocalPage.loadData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 页面滑动状态发生改变
            }
        })
    }
}
