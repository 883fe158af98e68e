/*
 * Final class with no members, so it holds no constants and cannot be subclassed.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public final class CommonConstants {
}
