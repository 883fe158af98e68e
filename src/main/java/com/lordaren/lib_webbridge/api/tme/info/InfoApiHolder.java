/*
 * Declares an empty final class that has no fields or methods.
 */
package com.lordaren.lib_webbridge.api.tme.info;

public final class InfoApiHolder {
}
