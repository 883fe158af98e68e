/*
 * Declares a final class with no members, so it holds no constants.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

public final class WidgetConstants {
}
