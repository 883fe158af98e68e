/*
 * Chorus sing-side codes as interface int constants, also numbered from 1.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface OprSingType {

    /**
     * 红歌星
     */
    int Social_KTV_Chorus_Sing_Red = 1;

    /**
     * 蓝歌星
     */
    int Social_KTV_Chorus_Sing_Blue = 2;


}
