/*
 * Links each share-target code to the title and drawable shown for it in the share list.
 * findByShareTarget scans values() in declaration order and returns the first entry whose code
 * matches, or null for an unknown code.
 */
package com.lordaren.modular.component.socialsdkcore.share

import app.share3.ShareDrawables as DrawableResources

enum class ShareItem constructor(
        val title: String,
        val resId: Int,
        val shareTarget: Int
    ) {
        WX_FRIENDS("微信", DrawableResources.share_ic_weixin, 302), WX_MOMENT(
            "微信朋友圈",
            DrawableResources.share_ic_pengyouquan,
            303
        ),
        QQ("QQ好友", DrawableResources.share_ic_qq, 300), WB(
            "微博",
            DrawableResources.share_ic_weibo,
            305
        ),
        QQ_ZONE("QQ空间", DrawableResources.share_ic_qqkongjian, 301),
        SHARE_CLIPBOARD("复制链接", DrawableResources.sahre_ic_lianjie, 309);

        companion object {
            /**
             * Null tells ShareAdapter to skip binding that row.
             */
            fun findByShareTarget(target: Int): ShareItem? {
                for (platform in values()) {
                    if (platform.shareTarget == target) {
                        return platform
                    }
                }

                return null
            }
        }
    }
