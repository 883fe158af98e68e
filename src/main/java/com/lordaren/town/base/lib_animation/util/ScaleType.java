/*
 * Four ways of fitting content into bounds; getAll returns a new array holding them in declaration
 * order.
 */
package com.lordaren.town.base.lib_animation.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP,
    TOP_CROP;

    public static final ScaleType[] getAll() {
        return new ScaleType[]{
                FIT_XY,
                FIT_CENTER,
                CENTER_CROP,
                TOP_CROP};
    }
}
