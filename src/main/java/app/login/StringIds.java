/*
 * Holds fixed integer identifiers for two string resources used by login code.
 */
package app.login;

public final class StringIds {

    public static final int app_name = 2131820905;
    public static final int relogin_tips = 2131821595;
}
