/*
 * Holds a single int constant, common_dialog, that is inlined into callers.
 */
package res;

public final class StyleRes2 {

  public static final int common_dialog = 2131886999;
}
