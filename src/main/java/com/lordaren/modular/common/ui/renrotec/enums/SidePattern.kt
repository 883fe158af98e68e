/*
 * Plain enum of thirteen constants with no fields or methods; reordering them changes each
 * ordinal() value.
 */
package com.lordaren.modular.common.ui.renrotec.enums

/**
 * 悬浮窗贴边的方向：固定一边（LEFT...），自动选近的一边（AUTO_...），或拖动结束后才贴边（RESULT_...）
 */
enum class SidePattern {
    DEFAULT,

    LEFT,
    RIGHT,
    TOP,
    BOTTOM,

    AUTO_HORIZONTAL,
    AUTO_VERTICAL,

    RESULT_LEFT,
    RESULT_RIGHT,
    RESULT_TOP,
    RESULT_BOTTOM,
    RESULT_HORIZONTAL,
    RESULT_VERTICAL;
}
