/*
 * Final class with no members.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

public final class WesingKtvUtil {
}
