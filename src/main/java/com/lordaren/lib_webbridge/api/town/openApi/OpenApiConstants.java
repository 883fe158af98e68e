/*
 * Declares a final class with no members; it cannot be subclassed.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

public final class OpenApiConstants {
}
