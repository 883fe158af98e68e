/*
 * Same five int codes as SongDownState, so constants from either compare equal.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface SongDownStateType {
    public static final int Complete = 3;
    public static final int Fail = 4;
    public static final int Load = 1;
    public static final int Pause = 2;
    public static final int UnLoad = 0;
}
