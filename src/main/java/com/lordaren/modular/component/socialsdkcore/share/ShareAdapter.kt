/*
 * Shows one row per share-target code, with the icon and title that ShareItem gives for that code.
 * A null item, or a code that ShareItem does not know, leaves the row unbound, so it keeps
 * whatever a recycled view last held.
 */
package com.lordaren.modular.component.socialsdkcore.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.share3.ShareIds as IdResources
import app.share3.ShareLayouts as LayoutResources

internal class ShareAdapter(sharePlatforms: List<Int>) :
    BaseQuickAdapter<Int?, BaseViewHolder>(LayoutResources.item_share_social, sharePlatforms) {

    override fun convert(helper: BaseViewHolder, item: Int?) {
        if (item == null) {
            return
        }

        val platform = ShareItem.findByShareTarget(item) ?: return

        helper.setImageResource(IdResources.item_icon, platform.resId)
        helper.setText(IdResources.item_text, platform.title)
    }
}
