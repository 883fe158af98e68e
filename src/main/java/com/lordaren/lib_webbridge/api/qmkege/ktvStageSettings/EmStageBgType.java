/*
 * Stage background type codes: 1 is a user-defined background and 2 is an effect.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

public interface EmStageBgType {
    /**
     * 用户自定义背景
     *
     */
    int EM_STAGE_BG_TYPE_USER_ICON = 1;
    /**
     * 特效
     *
     */
    int EM_STAGE_BG_TYPE_SING_EFFECT = 2;
}
