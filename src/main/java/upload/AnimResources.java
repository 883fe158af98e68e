/*
 * Holds one compile-time int constant named after an animation.
 */
package upload;

public final class AnimResources {
    public static final int out_from_bottom = 2130772021;
}
