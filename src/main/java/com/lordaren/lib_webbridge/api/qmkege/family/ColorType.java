/*
 * Two integer constants for a light (1) and a dark (2) option.
 */
package com.lordaren.lib_webbridge.api.qmkege.family;

public interface ColorType {
    public static final int COlOR_LIGHT = 1;
    public static final int COLOR_DARK = 2;
}
