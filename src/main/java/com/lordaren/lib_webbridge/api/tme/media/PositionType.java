/*
 * Vertical position codes 0 to 2 as int constants, ordered from top to bottom.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface PositionType {

    /**
     * 顶部
     */
    int Top = 0;

    /**
     * 中间
     */
    int Middle = 1;

    /**
     * 底部
     */
    int Bottom = 2;


}
