/*
 * Empty final class with no fields or methods.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

public final class WesingThirdPartyGameReserved {
}
