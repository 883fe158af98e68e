/*
 * Final class that declares no members.
 */
package com.lordaren.lib_webbridge.api.qmkege.container;

public final class ContainerConstants {
}
