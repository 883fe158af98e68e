/*
 * Final class with no members, so it cannot be subclassed.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter;

public final class KtvRightsCenterHelper {
}
