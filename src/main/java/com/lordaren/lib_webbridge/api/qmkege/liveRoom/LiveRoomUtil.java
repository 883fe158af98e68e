/*
 * Empty final class with no members or behavior.
 */
package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

public final class LiveRoomUtil {
}
