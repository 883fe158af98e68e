/*
 * Declares an empty final class with no fields or methods.
 */
package com.lordaren.lib_webbridge.api.tme.town;

final public class TownRechargeHelper {
}
