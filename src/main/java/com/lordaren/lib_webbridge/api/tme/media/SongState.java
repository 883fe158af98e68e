/*
 * Int codes Play 0 through Stop 3, identical to SongUpdateStateType's constants.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface SongState {
    public static final int Pause = 1;
    public static final int Play = 0;
    public static final int Resume = 2;
    public static final int Stop = 3;
}
