/*
 * Final class with no members, so it offers nothing to call.
 */
package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

public final class AMSOneshotUtil {
}
