package com.tencent.karaoke.ui.renrotec.enums;

/**
 * 悬浮窗显示模式
 **/
public enum ShowPattern {
    /**
     * 当前页面
     */
    CURRENT_ACTIVITY,

    /**
     * 全局
     */
    FOREGROUND,

    /**
     * 任意
     */
    ALL_TIME,
}
