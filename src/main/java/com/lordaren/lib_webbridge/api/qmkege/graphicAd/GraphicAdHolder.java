/*
 * Empty final class with no members or behaviour of its own.
 */
package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

public final class GraphicAdHolder {
}
