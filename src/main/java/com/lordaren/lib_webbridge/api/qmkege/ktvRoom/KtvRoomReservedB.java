package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

/**
 * Empty class; declares no members.
 */

public final class KtvRoomReservedB {
}
