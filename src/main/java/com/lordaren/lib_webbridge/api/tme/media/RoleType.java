/*
 * Room role codes 0 to 3. Solo is 0, so an int left at its default value equals Solo.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface RoleType {

    /**
     * 独唱
     */
    int Solo = 0;

    /**
     * 合唱
     */
    int Chorus = 1;

    /**
     * 观众
     */
    int Audience = 2;

    /**
     * 一起听
     */
    int ListenTogether = 3;


}
