/*
 * Enumerates eight animation kinds; each constant's ordinal follows this order.
 */
package com.lordaren.modular.common.animation.adapter

enum class AnimationType {
    PLAY_ANIMATION,
    GIFT_ANIMATION,
    CONFIG_GIFT_ANIMATION,
    SOCIAL_THEME_RESOURCE,
    TASK_ENTER_ANIM,
    SOCIAL_SCORE_ANIMATION,
    KSKING_RESOURCE,
    KSKING_SCORE_RESOURCE
}
