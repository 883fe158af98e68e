/*
 * Describes one attribute set for a lyric view. The array lists forty-four attribute identifiers,
 * and each named constant is the index of its attribute within that array. Reading an attribute
 * means taking the array position that its constant names. The array order and the index constants
 * must therefore change together, or every attribute after the change would be read from the wrong
 * slot.
 */
package lyric.res;

public final class ModuleLyricViewStyleable {
    /**
     * The identifiers ascend, but after 2130969508 at position 36 the next is 2130969510. A
     * position therefore can't be computed as a fixed offset from the first identifier.
     */
    public static final int[] ModuleLyricView = {2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516};
    /**
     * Indices start at 0, rise one at a time and follow the alphabetical order of the attribute
     * names.
     */
    public static final int ModuleLyricView_lyricBottomLine = 0;
    public static final int ModuleLyricView_lyricCurrentFakeBold = 1;
    public static final int ModuleLyricView_lyricEffectType = 2;
    public static final int ModuleLyricView_lyricFoldLineMargin = 3;
    public static final int ModuleLyricView_lyricHilightBottomMargin = 4;
    public static final int ModuleLyricView_lyricHilightColor = 5;
    public static final int ModuleLyricView_lyricHilightFakeBold = 6;
    public static final int ModuleLyricView_lyricHilightHeight = 7;
    public static final int ModuleLyricView_lyricHilightMinTextSize = 8;
    public static final int ModuleLyricView_lyricHilightSize = 9;
    public static final int ModuleLyricView_lyricHilightThinColor = 10;
    public static final int ModuleLyricView_lyricHilightThinFakeBold = 11;
    public static final int ModuleLyricView_lyricLeftAlign = 12;
    public static final int ModuleLyricView_lyricLeftAttachPadding = 13;
    public static final int ModuleLyricView_lyricLeftTips = 14;
    public static final int ModuleLyricView_lyricLineHeight = 15;
    public static final int ModuleLyricView_lyricLineMargin = 16;
    public static final int ModuleLyricView_lyricLineNumbers = 17;
    public static final int ModuleLyricView_lyricLiteratim = 18;
    public static final int ModuleLyricView_lyricMarkBackgroundColor = 19;
    public static final int ModuleLyricView_lyricMarkTextColor = 20;
    public static final int ModuleLyricView_lyricMarkTextSize = 21;
    public static final int ModuleLyricView_lyricMiddleTips = 22;
    public static final int ModuleLyricView_lyricMinShowLine = 23;
    public static final int ModuleLyricView_lyricMinTextSize = 24;
    public static final int ModuleLyricView_lyricModeV8 = 25;
    public static final int ModuleLyricView_lyricOutlineColor = 26;
    public static final int ModuleLyricView_lyricPadding = 27;
    public static final int ModuleLyricView_lyricScoreHighColor = 28;
    public static final int ModuleLyricView_lyricScoreLowColor = 29;
    public static final int ModuleLyricView_lyricScoreMiddleColor = 30;
    public static final int ModuleLyricView_lyricScrollable = 31;
    public static final int ModuleLyricView_lyricShadowColor = 32;
    public static final int ModuleLyricView_lyricShadowRadius = 33;
    public static final int ModuleLyricView_lyricShadowX = 34;
    public static final int ModuleLyricView_lyricShadowY = 35;
    public static final int ModuleLyricView_lyricSingleLine = 36;
    public static final int ModuleLyricView_lyricTextColor = 37;
    public static final int ModuleLyricView_lyricTextFakeBold = 38;
    public static final int ModuleLyricView_lyricTextLastAlpha = 39;
    public static final int ModuleLyricView_lyricTextLastAlphaSize = 40;
    /**
     * Example: index 41 selects position 41 of the array, which holds 2130969514.
     */
    public static final int ModuleLyricView_lyricTextSize = 41;
    public static final int ModuleLyricView_lyricTextThinColor = 42;
    /**
     * The last index, 43, equals the array length minus one. A new attribute needs both an array
     * entry and an index constant placed at the matching position.
     */
    public static final int ModuleLyricView_lyricUpSpace = 43;
}
