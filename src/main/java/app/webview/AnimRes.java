/*
 * Mirrors R.anim.rotate_anim as a public static final int under the same name.
 */
package app.webview;

public final class AnimRes {

    public static final int rotate_anim = R.anim.rotate_anim;
}
