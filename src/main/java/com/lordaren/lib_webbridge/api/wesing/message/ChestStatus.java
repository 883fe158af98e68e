/*
 * Chest states UNLOCKED, LOCKED and AWARDED, in declaration order.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

public enum ChestStatus{
    UNLOCKED,
    LOCKED,
    AWARDED;
}
