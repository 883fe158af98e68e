/*
 * Declares an empty final class with no fields or methods.
 */
package com.lordaren.lib_webbridge.api.town.common;

public final class TownCommonStub {
}
