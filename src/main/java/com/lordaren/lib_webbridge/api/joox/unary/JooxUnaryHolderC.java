/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

@SuppressWarnings("unused")
public final class JooxUnaryHolderC {

}
