/*
 * Throws AssertionError on a false condition, independent of the -ea flag.
 */
package assertion;

public class Assertions {
    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError();
        }

    }
}
