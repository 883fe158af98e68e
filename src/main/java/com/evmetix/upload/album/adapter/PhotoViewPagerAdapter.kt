/*
 * Shows a fixed list of prebuilt page views in a ViewPager, adding a page's view to the container
 * when it is shown and removing it when it is destroyed.
 */
package com.evmetix.upload.album.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.tencent.karaoke.ui.commonui.CommonPageView

class PhotoViewPagerAdapter(private val mViewList: List<CommonPageView>) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(mViewList[position])
    }

    override fun getCount(): Int {
        return mViewList.size
    }

    override fun isViewFromObject(view: View, objectType: Any): Boolean {
        // This works because instantiateItem returns the page view itself as its key object.
        return view == objectType
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        container.addView(mViewList[position])

        return mViewList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }
}
