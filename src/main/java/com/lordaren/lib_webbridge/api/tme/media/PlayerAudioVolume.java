/*
 * Plain pairing of a uid string with a boxed Long volume that extends no bridge base class.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public class PlayerAudioVolume {

    /**
     * uid
     */
    public String uid;

    /**
     * volume
     */
    public Long volume;


}
