/*
 * Declares a final class with no members; it cannot be subclassed.
 */
package com.lordaren.lib_webbridge.api.town.request;

public final class RequestConstants {
}
