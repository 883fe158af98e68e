/*
 * Final class that declares no members or constants.
 */
package com.lordaren.lib_webbridge.api.qmkege.elder;

public final class ElderConstants {
}
