/*
 * Empty final class with no members or behaviour of its own.
 */
package com.lordaren.lib_webbridge.api.qmkege.giftCollect;

public final class GiftCollectHolder {
}
