/*
 * Declares an empty final class with no fields or methods.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

public final class PlayerHelper {
}
