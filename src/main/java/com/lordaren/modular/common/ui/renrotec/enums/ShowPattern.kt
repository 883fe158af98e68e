package com.lordaren.modular.common.ui.renrotec.enums

/**
 * 悬浮窗的显示模式
 */
enum class ShowPattern {
    // 仅在当前Activity中显示
    CURRENT_ACTIVITY,

    // 仅在前台且与窗口所在页面同个Activity中显示
    FOREGROUND,

    // 一直显示在手机屏幕上
    ALL_TIME;
}
