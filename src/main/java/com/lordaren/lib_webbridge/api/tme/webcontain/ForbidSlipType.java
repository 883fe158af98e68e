package com.lordaren.lib_webbridge.api.tme.webcontain;

/**
 * 禁止滑动类型
 */
public interface ForbidSlipType {
    /**
     * 恢复
     */
    int Resume = 0;
    /**
     * 禁止滑动
     */
    int Disable = 1;
}
