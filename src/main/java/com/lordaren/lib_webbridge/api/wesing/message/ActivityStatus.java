/*
 * Activity phases START, ONGOING and OVER, in declaration order.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

public enum ActivityStatus {
    START,
    ONGOING,
    OVER;
}
