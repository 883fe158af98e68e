package kk.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import java.util.Map;

import app.design.util.IconMapper;
import app.res4.StyleableRes;

import icon.IconConfig;

/**
 * Image view whose drawable is chosen from an integer-keyed string map, with the mapping set by
 * iconType.
 */
public class KKAuthIconView extends AppCompatImageView {

    //<editor-fold desc="# # # # # # # # V A R I A B L E S . F I E L D S . P A R A M E T E R S # # # # # # # #">

    public int iconType = 1;

    public final IconConfig iconConfig = new IconConfig();

    //</editor-fold>

    //<editor-fold desc="= = = = = = = = C O N S T R U C T O R S . I N I T I A L I Z E R S = = = = = = = =">

    public KKAuthIconView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public KKAuthIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKAuthIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setScaleType(ScaleType.FIT_XY);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.KKAuthIconView, defStyleAttr, 0);
        int iconSizeMode = typedArray.getInt(StyleableRes.KKAuthIconView_kkAuthIconSize, 0);
        int iconType = typedArray.getInt(StyleableRes.KKAuthIconView_kkAuthIconType, 1);
        typedArray.recycle();

        // Attribute size mode 0 means the big size; every other value means small.
        setIconSize(iconSizeMode == 0);
        setIconType(iconType);
    }

    //</editor-fold>

    //<editor-fold desc="# # # # # # # # M E T H O D S . A C T I O N S . C L I C K S # # # # # # # #">

    /**
     * @param iconSrc attribute map the icon is derived from, may be null
     * @return true if a drawable was set
     */
    public boolean applyIconType(@Nullable Map<Integer, String> iconSrc) {
        // the icon type decides how the map is turned into a drawable
        switch (iconType) {
            case 1:
                return setIconFromBits(iconSrc);
            case 4:
                return setIconFromSegments(iconSrc);
            case 2:
                return setIconFromLevels(iconSrc);
            case 5:
                return setIconFromCodes(iconSrc);
            default:
                setIconResource(0);
                return false;
        }
    }

    /**
     * @param icon Icon resource or 0
     * @return true if a drawable was set
     */
    public final boolean setIconResource(@DrawableRes int icon) {
        // Resource 0 clears the image instead of being looked up, which would fail.
        if (icon == 0) {
            setImageResource(0);
            return false;
        }
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), icon, null);
        setImageDrawable(drawable);
        return drawable != null;
    }

    public final boolean setIconFromBits(@Nullable Map<Integer, String> cryptMap) {
        // A null or empty map gives no flags and so no icon; getIconRes is only asked for non-zero
        // flags.
        long bits = cryptMap == null || cryptMap.isEmpty() ? 0 : IconMapper.getFlagsFromMap(cryptMap);
        int iconRes = bits == 0 ? 0 : IconMapper.getIconRes(bits, iconConfig);
        return setIconResource(iconRes);
    }

    public final boolean setIconFromSegments(@Nullable Map<Integer, String> cryptMap) {
        // -1 is passed to getColorByIndex when there is no map, so the mapper decides the empty
        // case.
        int facetColor = cryptMap == null || cryptMap.isEmpty() ? -1 : IconMapper.getLevelFromMap(cryptMap);
        int colorRes = IconMapper.getColorByIndex(facetColor, iconConfig);
        return setIconResource(colorRes);
    }

    public final boolean setIconFromLevels(@Nullable Map<Integer, String> cryptMap) {
        int type = cryptMap == null || cryptMap.isEmpty() ? 1 : IconMapper.getCombinedTypeFromMap(cryptMap);
        // Types 1 and 5 always use level 0; 1 is also the type used when the map is null or empty,
        // so getClampedLevel never gets a null map.
        int level = type == 1 || type == 5 ? 0 : IconMapper.getClampedLevel(cryptMap);
        int stateIcon = IconMapper.getActionIcon(type, level, iconConfig);
        return setIconResource(stateIcon);
    }

    public final boolean setIconFromCodes(@Nullable Map<Integer, String> cryptMap) {
        int iconRes = IconMapper.getIconByIndex(cryptMap == null || cryptMap.isEmpty() ? -1 : IconMapper.getSubType(cryptMap));
        return setIconResource(iconRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Aspect scaling only applies when exactly one side is fixed; with both or neither fixed,
        // normal measuring is used.
        if ((widthMode != MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) ||
            (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size, such as plain colours, cannot give a ratio, so
        // normal measuring is used.
        if (intrinsicHeight <= 0 || intrinsicWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (widthMode == MeasureSpec.EXACTLY) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            // The other side follows the drawable's ratio, rounded. A 48 px wide view with a 20x10
            // drawable gets a height of 24.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (0.5f + ((float) widthSize / intrinsicWidth) * intrinsicHeight), MeasureSpec.EXACTLY);
        } else {
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (0.5f + ((float) heightSize / intrinsicHeight) * intrinsicWidth), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //</editor-fold>

    //<editor-fold desc="@ @ @ @ @ @ @ @ J A V A  B E A N S . G E T T E R S   A N D   S E T T E R S @ @ @ @ @ @ @ @">

    public IconConfig getIconConfig() {
        return iconConfig;
    }

    public void setIconSize(boolean isBig) {
        iconConfig.setSizeMode(isBig);
    }

    public void setIconType(int type) {
        iconType = type;
    }

    //</editor-fold>

}
