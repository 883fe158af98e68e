/*
 * Lists the ways a video frame is fitted to, or cropped into, its view.
 */
package com.lordaren.modular.common.animation.util

enum class ScaleType {

    /**
     * 保证中心位置，填充View
     */
    FIT_XY,

    /**
     * 保持比例缩放至长或宽填满View
     */
    FIT_CENTER,

    /**
     * 保持比例撑满View，对多出的部分裁剪
     */
    CENTER_CROP,

    /**
     * 同[CENTER_CROP]，只是裁剪时保证顶部的完整性
     */
    TOP_CROP;
}
