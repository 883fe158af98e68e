/*
 * Holds the lyric view's appearance settings as public fields, filled from a styled TypedArray by
 * applyAttributes(). Each field reads one attribute of the ModuleLyricView styleable with a
 * fallback, so a layout that omits an attribute still gets a usable value. The method does not
 * recycle the array, so that stays with the caller.
 */
package lyric;

import android.content.res.TypedArray;

import effect.EffectType;
import lyric.res.ModuleLyricViewStyleable;

public class LyricStyle {
    public boolean bottomLine;
    public int effectType;
    public int foldLineMargin;
    public boolean hilightFakeBold;
    public int hilightHeight;
    public boolean hilightThinFakeBold;
    public boolean leftAlign;
    public boolean leftTips;
    public boolean lastAlphaEnabled;
    public int lastAlphaSize;
    public boolean literatim;
    public boolean middleTips;
    public boolean modeV8;
    public int outlineColor;
    public int padding;
    public int shadowColor;
    public int shadowRadius;
    public int shadowX;
    public int shadowY;
    public int textColor;
    public int hilightBottomMargin;
    public int hilightColor;
    public int hilightMinTextSize;
    public int hilightSize;
    public int hilightThinColor;
    public int lineHeight;
    public int leftAttachPadding;
    public int lineMargin;
    public int markBackgroundColor;
    public int markTextColor;
    public int markTextSize;
    /**
     * Initialized to 1 so an instance never passed through applyAttributes matches one whose
     * attribute is absent.
     */
    public int minShowLine = 1;
    public int minTextSize;
    public int textSize;
    public int textThinColor;
    public int upSpace;
    public boolean textFakeBold;
    public boolean currentFakeBold;

    /**
     * Overwrites every field; getDimensionPixelSize returns its fallback unchanged, so defaults
     * such as 16 or 20 are raw pixel counts, not density-scaled values.
     */
    public void applyAttributes(TypedArray a) {
        lastAlphaEnabled = a.getBoolean(ModuleLyricViewStyleable.ModuleLyricView_lyricTextLastAlpha, false);
        lastAlphaSize = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricTextLastAlphaSize, 180);
        textSize = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricTextSize, 16);
        textFakeBold = a.getBoolean(ModuleLyricViewStyleable.ModuleLyricView_lyricTextFakeBold, false);
        // Colors are read with getInt, so when the attribute is absent the plain integer fallback
        // is stored as-is.
        textColor = a.getInt(ModuleLyricViewStyleable.ModuleLyricView_lyricTextColor, 255);
        textThinColor = a.getInt(ModuleLyricViewStyleable.ModuleLyricView_lyricTextThinColor, 255);
        lineHeight = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricLineHeight, 20);
        lineMargin = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricLineMargin, 20);
        foldLineMargin = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricFoldLineMargin, 15);
        hilightSize = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricHilightSize, 20);
        hilightColor = a.getInt(ModuleLyricViewStyleable.ModuleLyricView_lyricHilightColor, 255);
        hilightThinColor = a.getInt(ModuleLyricViewStyleable.ModuleLyricView_lyricHilightThinColor, 255);
        hilightThinFakeBold = a.getBoolean(ModuleLyricViewStyleable.ModuleLyricView_lyricHilightThinFakeBold, false);
        hilightHeight = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricHilightHeight, 20);
        padding = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricPadding, 40);
        literatim = a.getBoolean(ModuleLyricViewStyleable.ModuleLyricView_lyricLiteratim, false);
        leftAttachPadding = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricLeftAttachPadding, 10);
        leftAlign = a.getBoolean(ModuleLyricViewStyleable.ModuleLyricView_lyricLeftAlign, false);

        // The only boolean here whose fallback is true, so highlighted text is fake-bold unless a
        // style turns it off.
        hilightFakeBold = a.getBoolean(ModuleLyricViewStyleable.ModuleLyricView_lyricHilightFakeBold, true);
        currentFakeBold = a.getBoolean(ModuleLyricViewStyleable.ModuleLyricView_lyricCurrentFakeBold, false);

        markTextColor = a.getInt(ModuleLyricViewStyleable.ModuleLyricView_lyricMarkTextColor, 255);
        markTextSize = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricMarkTextSize, 20);
        markBackgroundColor = a.getInt(ModuleLyricViewStyleable.ModuleLyricView_lyricMarkBackgroundColor, 255);

        // These fall back to 0 px, as hilightBottomMargin does; every other dimension read here
        // has a positive default.
        upSpace = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricUpSpace, 0);
        hilightMinTextSize = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricHilightMinTextSize, 0);

        minTextSize = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricMinTextSize, 0);
        outlineColor = a.getInt(ModuleLyricViewStyleable.ModuleLyricView_lyricOutlineColor, 0);
        // Read with getInt, so this is a count rather than a dimension; the fallback of 1 matches
        // the field initializer.
        minShowLine = a.getInt(ModuleLyricViewStyleable.ModuleLyricView_lyricMinShowLine, 1);

        // Kept as the raw int from the attribute, defaulting to EffectType.DEFAULT.
        effectType = a.getInt(ModuleLyricViewStyleable.ModuleLyricView_lyricEffectType, EffectType.DEFAULT);
        // Shadow radius and offsets are pixel dimensions, defaulting to 3, 1 and 1.
        shadowRadius = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricShadowRadius, 3);
        shadowX = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricShadowX, 1);
        shadowY = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricShadowY, 1);
        // Read with getInt like the other colors.
        shadowColor = a.getInt(ModuleLyricViewStyleable.ModuleLyricView_lyricShadowColor, 128);

        leftTips = a.getBoolean(ModuleLyricViewStyleable.ModuleLyricView_lyricLeftTips, false);
        bottomLine = a.getBoolean(ModuleLyricViewStyleable.ModuleLyricView_lyricBottomLine, false);
        middleTips = a.getBoolean(ModuleLyricViewStyleable.ModuleLyricView_lyricMiddleTips, false);
        hilightBottomMargin = a.getDimensionPixelSize(ModuleLyricViewStyleable.ModuleLyricView_lyricHilightBottomMargin, 0);
        modeV8= a.getBoolean(ModuleLyricViewStyleable.ModuleLyricView_lyricModeV8, false);
    }
}
