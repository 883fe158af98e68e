/*
 * Final holder class with no members yet, so it cannot be subclassed.
 */
package com.lordaren.lib_webbridge.api.tme.common;

public final class CommonUtils
{
}
