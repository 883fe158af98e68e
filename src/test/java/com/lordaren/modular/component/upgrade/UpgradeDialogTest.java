/*
 * Builds UpgradeDialog through its Builder on a Robolectric activity and checks the resulting
 * views. The title and message set on the builder appear in their text views, and each button
 * calls its listener. Turning off the confirm and cancel options leaves the title and the cancel
 * button gone.
 */
package com.lordaren.modular.component.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.upgrade2.CustomDialogIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {

    @Test
    public void dialogShowsTheNewVersionAndItsButtonsAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An array because lambdas can only capture effectively final locals; slot 0 counts
        // confirm clicks and slot 1 cancel clicks.
        int[] clicked = new int[2];
        UpgradeDialog dialog = new UpgradeDialog.Builder(activity)
                .setTitle("2.0")
                .setMessage("what is new")
                .setCancelable(true)
                .setPositiveButton((d, which) -> clicked[0]++)
                .setNegativeButton((d, which) -> { clicked[1]++; d.dismiss(); })
                .build();
        dialog.show();

        assertTrue(dialog.isShowing());
        assertEquals("2.0", ((TextView) dialog.findViewById(CustomDialogIds.custom_dialog_title)).getText().toString());
        assertEquals("what is new", ((TextView) dialog.findViewById(CustomDialogIds.custom_dialog_description)).getText().toString());
        dialog.findViewById(CustomDialogIds.custom_dialog_confirm).performClick();
        assertEquals(1, clicked[0]);
        dialog.findViewById(CustomDialogIds.custom_dialog_cancel).performClick();
        assertEquals(1, clicked[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noticeWithoutConfirmHidesTitleAndCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With setShowConfirm(false) the test expects the title to be gone, and with
        // setShowCancel(false) the cancel button.
        UpgradeDialog dialog = new UpgradeDialog.Builder(activity)
                .setShowConfirm(false)
                .setShowCancel(false)
                .setMessage("latest")
                .setPositiveButton((d, which) -> d.dismiss())
                .build();
        dialog.show();

        assertEquals(View.GONE, dialog.findViewById(CustomDialogIds.custom_dialog_title).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(CustomDialogIds.custom_dialog_cancel).getVisibility());
    }
}
