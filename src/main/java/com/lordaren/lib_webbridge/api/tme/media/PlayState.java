/*
 * Two play-state int codes starting at 0, with lower-case constant names.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface PlayState {

    /**
     * beat
     */
    int beat = 0;

    /**
     * 消音
     */
    int original = 1;


}
