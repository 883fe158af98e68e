/*
 * Final class with no members, so it offers nothing beyond Object's methods.
 */
package com.lordaren.lib_webbridge.api.qmkege.originMusic;

public final class OriginMusicPlayUtil {
}
