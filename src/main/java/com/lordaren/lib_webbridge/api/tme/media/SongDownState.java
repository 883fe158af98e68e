/*
 * Int state codes 0 to 4, identical in name and value to SongDownStateType's.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface SongDownState {
    public static final int Complete = 3;
    public static final int Fail = 4;
    public static final int Load = 1;
    public static final int Pause = 2;
    public static final int UnLoad = 0;
}
