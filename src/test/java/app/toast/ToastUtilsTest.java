/*
 * Shows a toast through ToastUtils.showWithGravity and reads it back through ShadowToast. The text
 * is checked on the first TextView found in the toast's custom view. A second identical call must
 * add no toast, and an empty string must show none. DesignManager is given the application first,
 * and lastShownTimes is cleared after each test so texts shown here cannot suppress later ones.
 */
package app.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.res4.DesignManager;

/**
 * The kk toast: its own view with the text, shown once; the same text straight again is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    /**
     * Returns the first TextView in depth-first order, or null, because the toast's own view can
     * nest its label inside layouts.
     */
    private static TextView findText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The shown texts are kept for the whole process, against a clock each test starts again. */
    @After
    public void tearDown() {
        ToastUtils.lastShownTimes.clear();
    }

    @Test
    public void showsTextOnceWithinTheRepeatWindow() {
        DesignManager.setContext(RuntimeEnvironment.getApplication());

        ToastUtils.showWithGravity(Toast.LENGTH_SHORT, "Saved", Gravity.CENTER);
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals("Saved", findText(toast.getView()).getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());

        ToastUtils.showWithGravity(Toast.LENGTH_SHORT, "Saved", Gravity.CENTER);
        // The count stays at 1: the same text straight after falls inside the repeat window and is
        // dropped.
        assertEquals(1, ShadowToast.shownToastCount());

        // reset clears the shadow's record, so a null below can only mean the empty text was never
        // shown.
        ShadowToast.reset();
        ToastUtils.showWithGravity(Toast.LENGTH_SHORT, "", Gravity.CENTER);
        assertNull(ShadowToast.getLatestToast());
    }
}
