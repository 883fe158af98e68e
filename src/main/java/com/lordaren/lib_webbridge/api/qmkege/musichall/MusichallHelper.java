/*
 * Empty final class in the music hall bridge package, with no members.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

public final class MusichallHelper {
}
