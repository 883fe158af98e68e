/*
 * Empty final class in the ad package that declares no fields or methods.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

public final class AdApiHelper {
}
