/*
 * Empty final holder for Joox common helpers; it declares no members.
 */
package com.lordaren.lib_webbridge.api.joox.common;

public final class JooxCommonUtils {
}
