/*
 * Integer constants for animation entries; each is a compile-time constant that is inlined into
 * its users.
 */
package app.resource3;

public final class AnimRes {

    public static final int cycle_7 = 0x7f010021;

    public static final int login_abc_fade_in = 0x7f010030;

    public static final int login_abc_fade_out = 0x7f010031;

    public static final int shake = 0x7f010037;
}
