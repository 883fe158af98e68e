/*
 * Same four codes as SongState, Play 0 through Stop 3.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface SongUpdateStateType {
    public static final int Pause = 1;
    public static final int Play = 0;
    public static final int Resume = 2;
    public static final int Stop = 3;
}
