/*
 * Integer constants for screen visibility, the values of ScreenStateUpdateEvent.state.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface ScreenState {
    /**
     * 隐藏
     */
    int Hide = 0;
    /**
     * 显示
     */
    int Show = 1;
}
