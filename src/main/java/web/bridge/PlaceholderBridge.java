/*
 * Declares an empty class in the bridge package, with no members or behavior.
 */
package web.bridge;

public class PlaceholderBridge {
}
