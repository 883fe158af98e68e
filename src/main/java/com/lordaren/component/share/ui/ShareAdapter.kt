/*
 * Binds a list of integer share target codes to the social share row layout, turning each code
 * into its icon and title through ShareItem's lookup.
 */
package com.lordaren.component.share.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordaren.component.share.ShareItem

import app.kit.share.res.ShareIds
import app.kit.share.res.ShareLayouts

class ShareAdapter(sharePlatforms: List<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(ShareLayouts.item_share_social, sharePlatforms) {

    override fun convert(helper: BaseViewHolder, item:Int?) {
        // A null item returns at once, and a code with no matching ShareItem sets nothing, so that
        // row's views are left as they were.
        ShareItem.fromShareTarget(item ?: return)?.let {
            helper.c(ShareIds.item_icon, it.resId)
            helper.setText(ShareIds.item_text, it.title)
        }
    }
}
