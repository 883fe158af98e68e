package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

/**
 * Declaration order gives ordinals matching the numeric codes: close is 0, open is 1, modify is 2.
 */
public enum SuperShowStatus {
    //超就秀状态 0: close 1: open 2: modify
    close,
    open,
    modify
}
