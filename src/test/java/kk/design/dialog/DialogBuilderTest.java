/*
 * Builds kk dialogs with DialogBuilder or CommonDialog.Builder in a themed activity, shows them
 * and idles the main looper so posted work runs. The tests then click views and check the
 * callbacks and the showing state. The texts helper walks the dialog's root layout to find the
 * shown labels and the option views to click, so the only layout id the tests rely on is the
 * primary option button's.
 */
package kk.design.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.tencent.tmetown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.res4.ViewIds;
import app.ui.progress.CommonDialog;

/**
 * A kk dialog built with {@link DialogBuilder}: shown with its texts, an option clicked, the
 * option's callback run with the dialog, and the dialog gone after it dismisses.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogBuilderTest {

    /**
     * Walks the tree depth first, adding each TextView to out in visit order and returning the
     * same list; a leaf that is not a TextView adds nothing.
     */
    private static List<TextView> texts(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
        return out;
    }

    private Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        return activity;
    }

    @Test
    public void optionClickRunsCallbackWithTheDialog() {
        // Slots the callback fills in: the dialog it was given and the option kind.
        final Object[] clicked = new Object[2];
        DialogBuilder dialog = DialogBuilder.create(activity(), DialogBuilder.MODE_NORMAL)
                .setTitle("Notice")
                .setMessage("Leave the room?")
                .addOption(new DialogOption.TextOption(DialogInterface.BUTTON_NEGATIVE, "Stay", null))
                .addOption(new DialogOption.TextOption(DialogInterface.BUTTON_POSITIVE, "Leave", (d, kind, tag) -> {
                    clicked[0] = d;
                    clicked[1] = kind;
                    // The callback dismisses the dialog itself, and the final isShowing check
                    // relies on this.
                    d.dismiss();
                }))
                .setCancelable(false)
                .build();
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        List<String> shown = new ArrayList<>();
        for (TextView t : texts(dialog.rootLayout, new ArrayList<>())) shown.add(t.getText().toString());
        assertTrue(shown.toString(), shown.contains("Notice"));
        assertTrue(shown.toString(), shown.contains("Leave the room?"));

        View leave = null;
        for (TextView t : texts(dialog.rootLayout, new ArrayList<>())) {
            // A label's parent is the clickable option view; if several labels read "Leave", the
            // last one found wins.
            if ("Leave".contentEquals(t.getText())) leave = (View) t.getParent();
        }
        assertNotNull(leave);
        assertEquals(ViewIds.kk_dialog_component_option_button_primary,
                ((View) leave).findViewById(ViewIds.kk_dialog_component_option_button_primary).getId());
        leave.performClick();
        ShadowLooper.idleMainLooper();

        assertSame(dialog, clicked[0]);
        assertEquals(DialogInterface.BUTTON_POSITIVE, clicked[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void disabledOptionAndCancelableDialog() {
        // calls[0] counts option callbacks and calls[1] counts cancels.
        final int[] calls = {0, 0};
        DialogOption.TextOption ok = new DialogOption.TextOption(DialogInterface.BUTTON_POSITIVE, "OK", (d, k, t) -> calls[0]++);
        DialogBuilder dialog = DialogBuilder.create(activity(), DialogBuilder.MODE_EXPLICIT)
                .setContent("Body")
                .addOption(ok)
                .setCancelable(true, d -> calls[1]++)
                .build();
        dialog.show();
        ShadowLooper.idleMainLooper();

        assertEquals("OK", ((TextView) ok.view).getText().toString());
        // Changing enabled alone is not enough; refresh applies it to the option's view before the
        // click.
        ok.enabled = false;
        ok.refresh();
        ok.view.performClick();
        assertEquals(0, calls[0]);

        // a tap outside the card cancels a cancelable dialog
        dialog.rootLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, calls[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aCommonDialogSetNotCancelableStaysUpOnATapOutside() {
        CommonDialog.Builder builder = new CommonDialog.Builder(activity()).setMessage("Wait");
        // The flag is set on the builder's params before create, so the built dialog takes it.
        builder.params.cancelable = false;
        CommonDialog dialog = builder.create();
        dialog.show();
        ShadowLooper.idleMainLooper();
        dialog.dialog.rootLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.dialog.isShowing());
    }
}
