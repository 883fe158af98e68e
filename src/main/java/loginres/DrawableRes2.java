/*
 * Re-exports six login background ids under the same names. Each constant takes its value from
 * app.resource3.DrawableRes2, so the two classes always agree.
 */
package loginres;

/**
 * Drawable ids of the login page; the numbers are those of the app's drawable table.
 */
public final class DrawableRes2 {

    public static final int login_bg1 = app.resource3.DrawableRes2.login_bg1;

    public static final int login_bg2 = app.resource3.DrawableRes2.login_bg2;

    public static final int login_bg3 = app.resource3.DrawableRes2.login_bg3;

    public static final int login_bg4 = app.resource3.DrawableRes2.login_bg4;

    public static final int login_bg5 = app.resource3.DrawableRes2.login_bg5;

    public static final int login_bg6 = app.resource3.DrawableRes2.login_bg6;
}
