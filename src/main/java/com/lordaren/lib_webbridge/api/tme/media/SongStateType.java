/*
 * Codes Loading 0 to Error 4; Pause is 2 here, unlike SongState's 1.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface SongStateType {
    public static final int End = 3;
    public static final int Error = 4;
    public static final int Loading = 0;
    public static final int Pause = 2;
    public static final int Start = 1;
}
