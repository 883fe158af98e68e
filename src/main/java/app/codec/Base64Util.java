package app.codec;

/**
 * The Base64 helper under the package name the migration uses.
 */
public class Base64Util extends util.Base64Util {
}
