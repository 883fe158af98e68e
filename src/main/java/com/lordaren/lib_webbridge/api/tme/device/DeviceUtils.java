/*
 * Final class with no members, so it cannot be subclassed and adds nothing.
 */
package com.lordaren.lib_webbridge.api.tme.device;

public final class DeviceUtils {
}
