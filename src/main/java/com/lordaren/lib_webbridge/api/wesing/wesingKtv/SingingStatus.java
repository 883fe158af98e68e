/*
 * Two singing states; inactive has ordinal 0 and active ordinal 1.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

public enum SingingStatus {
    inactive,
    active,
}
