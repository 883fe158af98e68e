/*
 * Maps each integer share target code to the label and icon shown for it, and looks an entry up by
 * that code, so a plain list of codes can be turned back into display data.
 */
package com.lordaren.component.share

import androidx.annotation.DrawableRes

import app.kit.share.res.ShareIcons

/**
 *  分享的内容按钮
 */
enum class ShareItem(
        val title: String,
        @DrawableRes val resId: Int,
        val shareTarget: Int
) {
    WX_FRIENDS("微信", ShareIcons.share_ic_weixin, 302),
    WX_MOMENT("微信朋友圈", ShareIcons.share_ic_pengyouquan, 303),
    QQ("QQ好友", ShareIcons.share_ic_qq, 300),
    WB("微博", ShareIcons.share_ic_weibo, 305),
    QQ_ZONE("QQ空间", ShareIcons.share_ic_qqkongjian, 301),
    SHARE_CLIPBOARD("复制链接", ShareIcons.sahre_ic_lianjie, 309);

    companion object {

        /**
         * Scans the entries in declaration order and returns the first whose code matches; a code
         * that no entry has yields null rather than an exception.
         */
        fun fromShareTarget(target: Int): ShareItem? {
            for (item in ShareItem.values()) {
                if (item.shareTarget == target) {
                    return item
                }
            }
            return null
        }
    }
}
