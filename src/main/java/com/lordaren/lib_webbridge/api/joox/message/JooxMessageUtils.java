/*
 * Empty final holder for Joox message helpers; it declares no members.
 */
package com.lordaren.lib_webbridge.api.joox.message;

public final class JooxMessageUtils {
}
