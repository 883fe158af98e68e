/*
 * Drives PermissionUtil.showMissingPermissionDialog on a Robolectric activity and inspects the
 * dialog kept in dialogRef. Options are found by their visible strings, and the nearest clickable
 * ancestor is clicked, so the tests hold however the dialog nests its labels. The main looper is
 * idled after each show so that work posted by the call has run before dialogRef is read.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.tmetown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kk.design.dialog.DialogBuilder;

/**
 * The missing-permission dialog: shown once for the same hint, its settings option opens the app's
 * settings screen, its other option closes the screen when asked to.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    /**
     * Depth-first search returning the first TextView whose text equals the given string, or null
     * when nothing in the tree matches. contentEquals compares against any CharSequence, such as a
     * styled text, without converting it first.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Walks up from the label to the first ancestor that has a click listener, since the label
     * itself may carry none. An ancestor with a listener must exist.
     */
    private static View clickTarget(View text) {
        View v = text;
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    @Test
    public void settingsOptionOpensAppSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The AppCompat theme is set before the dialog is built, so views that need such a theme
        // can inflate inside it.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        // A one-element array lets the lambda count calls, because a captured local must be
        // effectively final.
        final int[] opened = {0};

        // The fourth argument is the listener the settings option calls. The boolean false, unlike
        // the true in the second test, leaves the activity open.
        PermissionUtil.showMissingPermissionDialog(activity, R.string.permission_camera, false, (d, w) -> opened[0]++, null);
        ShadowLooper.idleMainLooper();
        DialogBuilder dialog = PermissionUtil.dialogRef.get();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        // the same hint again while it shows makes no second dialog
        PermissionUtil.showMissingPermissionDialog(activity, R.string.permission_camera, false, null, null);
        assertSame(dialog, PermissionUtil.dialogRef.get());

        View settings = find(dialog.rootLayout, activity.getString(R.string.permission_to_go_setting));
        assertNotNull(find(dialog.rootLayout, activity.getString(R.string.permission_camera)));
        clickTarget(settings).performClick();

        // Clicking the settings option starts the app details screen with a package: URI for this
        // package and calls the listener exactly once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
        assertEquals(1, opened[0]);
    }

    @Test
    public void knowOptionFinishesTheScreenWhenAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);

        // Passing true asks the dialog to finish the activity when the permission_know option is
        // clicked.
        PermissionUtil.showMissingPermissionDialog(activity, R.string.permission_audio, true, null, null);
        ShadowLooper.idleMainLooper();
        DialogBuilder dialog = PermissionUtil.dialogRef.get();
        clickTarget(find(dialog.rootLayout, activity.getString(R.string.permission_know))).performClick();
        assertTrue(activity.isFinishing());
    }
}
