/*
 * Integer constants for the light mode, zero, and the dark mode, one.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

public interface LightModeType {
    int Light = 0;
    int Dark = 1;
}
