/*
 * Empty final class with no fields or methods; it cannot be subclassed.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

public final class KingUtil {
}
