package com.lordaren.lib_webbridge.api.tme.live;

/**
 * Has no members; it only exists as a holder for constants.
 */
public final class LiveConstants {
}
