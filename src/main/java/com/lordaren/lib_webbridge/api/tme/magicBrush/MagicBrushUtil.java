/*
 * Declares a final class in this package with no fields or methods.
 */
package com.lordaren.lib_webbridge.api.tme.magicBrush;

public final class MagicBrushUtil {
}
