/*
 * Integer network status constants, with Unknown set at 100, well apart from the consecutive codes
 * 0 to 5.
 */
package com.lordaren.lib_webbridge.api.tme.device;

public interface NetWorkStatusType {
    int NotReachable = 0;
    int Wifi = 1;
    int Second = 2;
    int Third = 3;
    int Fourth = 4;
    int Fifth = 5;
    int Unknown = 100;
}
