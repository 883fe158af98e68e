/*
 * Holds the lyric effect codes as int constants; only code 0 is defined.
 */
package effect;

/**
 * How the lyric view draws the sung words; DEFAULT is the plain drawing.
 */
public class EffectType {
    public static final int DEFAULT = 0;
}
