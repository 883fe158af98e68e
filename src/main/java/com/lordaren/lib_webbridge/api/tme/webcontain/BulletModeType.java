package com.lordaren.lib_webbridge.api.tme.webcontain;

/**
 * 弹幕类型
 */
public interface BulletModeType {
    /**
     * 普通
     */
    int Normal = 0;
    /**
     * 飘屏
     */
    int Float = 1;
}
