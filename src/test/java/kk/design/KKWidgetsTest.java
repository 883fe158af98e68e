/*
 * Builds kk widgets from Robolectric attribute sets in a themed activity, then measures, lays out
 * or draws them and checks their colours, sizes, drawable bounds and state. The draw helper lets
 * each view size itself up to 400 by 400 and paints it into a bitmap of that size, never smaller
 * than one pixel. Some tests lay a view out by hand before calling a setter, to check that the
 * setter uses the size the view already has.
 */
package kk.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.tmetown.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kk.design.compose.KKTitleBar;
import kk.design.internal.image.KKRoundedImageView;
import kk.design.internal.view.CustomDrawableView;
import kk.design.widget.RefreshLayout;

/**
 * The kk widgets made from layout attributes, with the pinned resources behind them, measured and
 * drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class KKWidgetsTest {

    /**
     * setUp recreates this for every test, so no theme or view state carries over between tests.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before any widget is built, since widgets built from this context read their theme
        // attributes from it.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
    }

    private static Bitmap draw(View view) {
        // AT_MOST lets the view take its own wrapped size up to 400. Math.max keeps the layout and
        // the bitmap at least 1 by 1, because a bitmap cannot have a zero side, so a view that
        // measures to nothing still draws.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void buttonTakesThemeAndSizeFromItsAttributes() {
        // Attribute values are given as strings and parsed according to each attribute's declared
        // format.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.kkButtonTheme, "2")
                .addAttribute(R.attr.kkButtonSize, "3")
                .addAttribute(android.R.attr.text, "Go")
                .build();
        KKButton button = new KKButton(activity, attrs);
        draw(button);

        // theme 2 is KK.Button.Basic: white text on the brand fill
        assertEquals(0xFFFFFFFF, button.getCurrentTextColor());
        // size 3 is KK.Button.Size.Middle: 40dp high at least
        assertTrue(button.getMeasuredHeight() >= (int) (40 * activity.getResources().getDisplayMetrics().density));

        // Changing the theme at runtime must restyle the text without new attributes; theme 1
        // turns the text 0xFF222222.
        button.setTheme(1);
        assertEquals(0xFF222222, button.getCurrentTextColor());
    }

    @Test
    public void buttonRedrawsWhenItsPendantIsRemoved() {
        KKButton button = new KKButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Go").build());
        button.setPendant(new ColorDrawable(0xFFFF0000));
        draw(button);
        // Drawing first and then clearing the flag means the next check sees only the invalidation
        // caused by removing the pendant.
        shadowOf(button).clearWasInvalidated();
        button.setPendant((Drawable) null);
        assertTrue(shadowOf(button).wasInvalidated());
    }

    @Test
    public void buttonPlacesAnIconSetAfterLayout() {
        KKButton button = new KKButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Go").build());
        // The button gets its bounds before the icon arrives, so non-empty icon bounds can only
        // come from placing the icon against the existing layout.
        button.layout(0, 0, 200, 60);
        Drawable icon = new ColorDrawable(0xFFFF0000);
        button.setIcon(icon);
        assertFalse(icon.getBounds().isEmpty());
    }

    @Test
    public void roundedImageInsetsItsBorderWhenTheWidthChanges() {
        KKRoundedImageView image = new KKRoundedImageView(activity);
        image.setImageDrawable(new BitmapDrawable(activity.getResources(),
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        image.setRadiusFlag(4369);
        image.setRadiusSize(20);
        // Laying out at 100 by 100 before setting the border checks that a border change on a
        // sized view recomputes its drawable's bounds.
        image.layout(0, 0, 100, 100);
        image.setBorderWidth(10);
        // The border drawable is inset by half the border width on each side: 10 / 2 = 5, so
        // 0..100 becomes 5..95.
        assertEquals(new Rect(5, 5, 95, 95), image.borderDrawable.getBounds());
    }

    @Test
    public void customDrawableViewSizesASwappedDrawable() {
        CustomDrawableView<Drawable> view = new CustomDrawableView<>(activity, null, 0, new ColorDrawable(0xFFFF0000));
        view.layout(0, 0, 40, 20);
        Drawable next = new ColorDrawable(0xFF0000FF);
        // The replacement drawable must take the view's existing 40 by 20 bounds at once, without
        // a new layout.
        view.setDrawable(next);
        assertEquals(new Rect(0, 0, 40, 20), next.getBounds());
    }

    @Test
    public void switchToggles() {
        KKSwitch sw = new KKSwitch(activity, Robolectric.buildAttributeSet().build());
        draw(sw);
        assertFalse(sw.isChecked());
        // toggle flips the checked state and performClick flips it back, so both paths change it.
        sw.toggle();
        assertTrue(sw.isChecked());
        sw.performClick();
        assertFalse(sw.isChecked());
    }

    @Test
    public void switchKeepsToAnExactSpecAndMeasuresWithoutThumb() {
        KKSwitch sw = new KKSwitch(activity, Robolectric.buildAttributeSet().build());
        // 10 pixels of padding on each side leaves 40 of the 60, yet the width must still equal
        // the exact spec.
        sw.setPadding(10, 10, 10, 10);
        int exact = View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY);
        sw.measure(exact, exact);
        assertEquals(60, sw.getMeasuredWidth());
        // Measuring must still work with the thumb removed, and the exact width still wins.
        sw.setThumbDrawable(null);
        sw.measure(exact, exact);
        assertEquals(60, sw.getMeasuredWidth());
    }

    @Test
    public void checkBoxAndBadgeDraw() {
        KKCheckBox box = new KKCheckBox(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Agree").build());
        box.setChecked(true);
        // A width above 1 means the view measured real content rather than the one-pixel floor
        // that draw applies.
        assertTrue(draw(box).getWidth() > 1);

        KKBadgeView badge = new KKBadgeView(activity, Robolectric.buildAttributeSet().build());
        badge.setNumber(7);
        assertTrue(draw(badge).getWidth() > 1);
    }

    @Test
    public void refreshLayoutReadsItsAttributes() {
        // Only the header flag is set, to false; the test then reads the public headerEnabled
        // field after a draw.
        RefreshLayout layout = new RefreshLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.refreshHeaderWidgetEnable, "false")
                .build());
        draw(layout);
        assertFalse(layout.headerEnabled);
    }

    @Test
    public void refreshLayoutInflatesDisabled() {
        RefreshLayout layout = new RefreshLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.enabled, "false")
                .build());
        // The standard enabled attribute, set to false, must leave the layout disabled right after
        // construction.
        assertFalse(layout.isEnabled());
    }

    @Test
    public void textViewAndTitleBarFromAttributes() {
        KKTextView text = new KKTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.kkTextViewTheme, "12")
                .addAttribute(android.R.attr.text, "Hello")
                .build());
        draw(text);
        // theme 12: the big design size (16sp from its integer resource), primary colour
        assertEquals(0xFF222222, text.getCurrentTextColor());
        // 16sp converts to pixels through scaledDensity; the 0.01 tolerance absorbs float
        // rounding.
        assertEquals(16 * activity.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);

        KKTitleBar bar = new KKTitleBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.kkTitleText, "Web page")
                .build());
        // The bar is attached as the activity's content before it is drawn.
        activity.setContentView(bar);
        draw(bar);
        boolean found = false;
        // Only direct children are searched, so the title's TextView must sit at the bar's top
        // level.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof android.widget.TextView
                    && "Web page".contentEquals(((android.widget.TextView) child).getText())) {
                found = true;
            }
        }
        assertTrue(found);
        // The bar must be at least 48dp high, converted to pixels through density.
        assertTrue(bar.getMeasuredHeight() >= (int) (48 * activity.getResources().getDisplayMetrics().density));
    }
}
