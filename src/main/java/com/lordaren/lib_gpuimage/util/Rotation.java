/*
 * Enumerates four rotation states: unrotated, then 90, 180 and 270.
 */
package com.lordaren.lib_gpuimage.util;

public enum Rotation {
    NORMAL,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270,
}
