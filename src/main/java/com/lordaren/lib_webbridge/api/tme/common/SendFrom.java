/*
 * Integer constants naming the three gift source codes: 1, 2 and 4.
 */
package com.lordaren.lib_webbridge.api.tme.common;

public interface SendFrom {
    int Song = 1;
    int Room = 2;
    int Friend = 4;
}
