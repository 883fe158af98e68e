/*
 * Kinds of animation resource the animation library tells apart, ranging from plain and gift
 * animations to community and score resources.
 */
package com.lordaren.town.base.lib_animation;

public enum AnimationType {
    /**
     * 普通动画
     */
    PLAY_ANIMATION,
    /**
     * 礼物动画
     */
    GIFT_ANIMATION,
    /**
     * 配置礼物动画
     */
    CONFIG_GIFT_ANIMATION,
    /**
     * 社区心情资源
     */
    SOCIAL_THEME_RESOURCE,
    /**
     * 社区加入任务入口动画
     */
    TASK_ENTER_ANIM,
    /**
     * 礼物分值动画
     */
    SOCIAL_SCORE_ANIMATION,
    /**
     * K歌之王动画资源
     */
    KSKING_RESOURCE,
    /**
     * K歌之王分值动画资源
     */
    KSKING_SCORE_RESOURCE;

    /**
     * Returns a fresh array on each call with all eight constants in declaration order. Callers
     * may change it without affecting other callers.
     */
    public static final AnimationType[] getAllTypes() {
        return new AnimationType[]{
                PLAY_ANIMATION,
                GIFT_ANIMATION,
                CONFIG_GIFT_ANIMATION,
                SOCIAL_THEME_RESOURCE,
                TASK_ENTER_ANIM,
                SOCIAL_SCORE_ANIMATION,
                KSKING_RESOURCE,
                KSKING_SCORE_RESOURCE,
        };
    }

}
