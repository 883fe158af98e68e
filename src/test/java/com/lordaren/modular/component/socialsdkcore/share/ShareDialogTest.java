/*
 * Opens ShareDialog on a Robolectric activity with two platform ids and drives its list by
 * clicking rows. open() builds a fresh dialog each time, but every dialog reports into the same
 * results list. So the pick, the copy and the cancel land at indices 0, 1 and 2, in that order.
 * setUp hands the application to AppContext before any dialog is built.
 */
package com.lordaren.modular.component.socialsdkcore.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaren.modular.component.socialsdkcore.manager.ShareManager;
import com.lordaren.modular.component.socialsdkcore.model.ShareObj;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.context.AppContext;
import app.share3.ShareIds;
import app.social.ShareResult;

/**
 * The share dialog lists the platforms it is given; picking one shares to it: the wx app is not
 * installed here, so that share fails saying so, while copying the link puts it in the clipboard;
 * cancelling the dialog reports a cancelled share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareDialogTest {
    private Activity activity;
    /**
     * Shared by every dialog opened in a test and filled in callback order.
     */
    private final List<ShareResult> results = new ArrayList<>();
    private ShareObj obj;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        obj = ShareObj.createFull("Town room", "come sing", "", "https://town.example/room/7");
        // The clipboard assertion below expects exactly this link.
        obj.link = "https://town.example/room/7";
    }

    private ShareDialog open() {
        // The ids 302 and 309 fill the list in this order, so positions 0 and 1 are the two rows
        // picked below.
        ShareDialog dialog = new ShareDialog(activity, obj, Arrays.asList(302, 309), (context, result) -> results.add(result));
        dialog.show();
        RecyclerView list = dialog.findViewById(ShareIds.share_recycler_view);
        // RecyclerView binds rows only during layout, and idling runs the posted work. Without
        // this measure and layout pass, findViewHolderForAdapterPosition returns null and pick()
        // fails.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void pick(ShareDialog dialog, int position) {
        RecyclerView list = dialog.findViewById(ShareIds.share_recycler_view);
        // The position must already be bound by open(); the click goes to the bound row's view.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pickingAPlatformSharesToIt() {
        ShareDialog dialog = open();
        RecyclerView list = dialog.findViewById(ShareIds.share_recycler_view);
        assertEquals("微信", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(ShareIds.item_text)).getText().toString());

        pick(dialog, 0);
        // State 3 with NOT_INSTALLED is what the first platform reports when its app is absent.
        assertEquals(3, results.get(0).state);
        assertEquals(ShareManager.NOT_INSTALLED, results.get(0).error.code);

        // Each action uses a freshly opened dialog, and its result is appended as entry 1.
        pick(open(), 1);
        assertEquals(5, results.get(1).state);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://town.example/room/7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        open().cancel();
        // Dialog.cancel dispatches its cancel message through a handler, so the looper is idled
        // before entry 2 is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, results.get(2).state);
    }
}
