/*
 * Empty final class in the gift package, with no members.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

public final class GiftHelper {
}
