/*
 * Theme codes as plain int constants, 1 for light mode and 2 for dark mode.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

public interface MusichallTheme {
    public static final int Light = 1;		// 日间模式
    public static final int Dark = 2;		// 夜间模式
}
