/*
 * Section codes as interface int constants, numbered from 1 rather than 0.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface OprSectionType {

    /**
     * 段-A
     */
    int Social_KTV_Sing_Section_A = 1;

    /**
     * 段-B
     */
    int Social_KTV_Sing_Section_B = 2;


}
