/*
 * Two int codes for original singing that match the 0 and 1 values of
 * OriginalStateUpdate.isOriginal.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface OriginalSingingState {

    /**
     * 关闭
     */
    int Close = 0;

    /**
     * 打开
     */
    int Open = 1;


}
