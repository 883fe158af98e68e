package com.lordaren.lib_webbridge.api.tme.webcontain;

/**
 * 游戏加密来源平台信息
 */
public interface EmGameEncryptionSourcePlat {
    /**
     * 酷狗来源
     */
    int SOURCE_PLAT_KUGOU = 1;
}
