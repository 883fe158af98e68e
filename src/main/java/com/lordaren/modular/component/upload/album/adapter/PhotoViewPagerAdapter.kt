/*
 * Pages through a fixed list of prebuilt CommonPageView instances. The view for a position is
 * added to the container when its page is instantiated and removed when it is destroyed, and that
 * view also serves as the page key.
 */
package com.lordaren.modular.component.upload.album.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.lordaren.modular.common.ui.commonui.CommonPageView

internal class PhotoViewPagerAdapter(val items: List<CommonPageView>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(items[position])
        return items[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, objectType: Any) {
        container.removeView(items[position])
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    /**
     * This identity check holds because instantiateItem returns the same view that it added.
     */
    override fun isViewFromObject(view: View, objectType: Any): Boolean {
        return view == objectType
    }
}
