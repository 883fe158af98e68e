/*
 * Integer constants for a gift send outcome: Success is 1, Fail is 0.
 */
package com.lordaren.lib_webbridge.api.tme.common;

public interface SendGiftResult {
    int Success = 1;
    int Fail = 0;
}
