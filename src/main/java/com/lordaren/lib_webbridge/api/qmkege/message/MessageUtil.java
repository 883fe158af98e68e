/*
 * Empty final class with no members or behavior.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

public final class MessageUtil {
}
