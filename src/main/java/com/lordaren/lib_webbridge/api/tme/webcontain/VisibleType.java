/*
 * Bit-flag constants 1, 2 and 4, so they can be OR-ed together; masterVisible | anchorVisible
 * gives 5.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

public interface VisibleType {
    int masterVisible = 1;
    int audienceVisible = 1 << 1;
    int anchorVisible = 1 << 2;
}
