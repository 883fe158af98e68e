/*
 * Empty final class with no members and no state.
 */
package com.lordaren.lib_webbridge.api.qmkege.preload;

public final class PreloadHolder {
}
