package com.lordaren.town.home.model

enum class TabDotType {
    DOT_TYPE_NONE,//无红点
    DOT_TYPE_DOT,//红点
    DOT_TYPE_NUM,//数字
    /**
     * DOT_TYPE_BOTH has no branch in MainTabView.setDot, so it leaves the current dot views
     * unchanged.
     */
    DOT_TYPE_BOTH;//红点+数字
}
