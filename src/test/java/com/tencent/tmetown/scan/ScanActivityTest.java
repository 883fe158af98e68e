/*
 * Opens ScanActivity through its router path and feeds decoded text straight to the ScanCodeView,
 * without camera frames. A weband link must start MainTabActivity with the link's query as extras
 * and finish the scan page. With no network the page shows a dialog and does not take further
 * codes until its confirm button is pressed. A code with empty text shows the wrong-code tips and
 * the page stays open. texts and withText walk a dialog's view tree to read its text or find a
 * view by its text.
 */
package com.tencent.tmetown.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordaren.karaoke.framework.scan.scanlib.ui.ScanCodeView;
import com.lordaren.town.home.MainTabActivity;
import com.tencent.tmetown.scan.ui.ScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import netinfo.NetworkState;
import router.FragmentRouter;
import scanres.ScanId;
import scanres.ScanString;

/**
 * The scan page as its route opens it, for the codes that don't go to the server: a weband link
 * goes to its screen; with no network, or a code with no text, the page says so and scans again.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's application for context-less navigation; a device has one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private and static, so it is made accessible and set with a null target.
        context.setAccessible(true);
        context.set(null, app);
        // The camera permission is granted in advance, so no permission request enters the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    private ScanActivity openScan() {
        // Navigation only records a started intent on the shadow app; the next line builds the
        // activity from that intent.
        FragmentRouter.getInstance().build("/scan/scanAct").navigation(app);
        return Robolectric.buildActivity(ScanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * Joins every TextView's text in depth-first order, each followed by |, so a dialog with the
     * title No network and the button OK gives No network|OK|.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * Returns the first TextView, depth first, whose text equals text; contentEquals compares
     * styled text by its characters.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing in the subtree matches.
        return null;
    }

    @Test
    public void webandLinkOpensItsScreen() {
        ScanActivity scan = openScan();
        ScanCodeView camera = scan.findViewById(ScanId.surfaceview_preview);
        assertTrue(camera.onDecoded("weband://weband.qq.com/page/maintab?tab=1"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), home.getComponent().getClassName());
        // The link's tab query arrives as the tab string extra.
        assertEquals("1", home.getStringExtra("tab"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void noNetworkOrEmptyCodeIsToldAndScanningGoesOn() {
        ScanActivity scan = openScan();
        ScanCodeView camera = scan.findViewById(ScanId.surfaceview_preview);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is switched off both in the system connectivity and in the app's own
        // NetworkState, so the page sees no network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NetworkState.updateNetworkState(false);
        assertTrue(camera.onDecoded("weband://weband.qq.com/page/maintab?tab=1"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(texts(told.getWindow().getDecorView()).contains(app.getString(ScanString.scan_no_network)));
        assertFalse(scan.isFinishing());
        // The camera takes the next code once the dialog is confirmed.
        assertFalse(camera.onDecoded("again"));
        // Finds the confirm text, then climbs to the nearest view holding a click listener, which
        // may be the text view itself.
        View button = withText(told.getWindow().getDecorView(), app.getString(ScanString.confirm));
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A connected Wi-Fi network comes back on both sides, so the next code gets past the
        // network check.
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        NetworkState.updateNetworkState(false);
        // An empty code is taken, but it shows the wrong-code tips instead of navigating.
        assertTrue(camera.onDecoded(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(app.getString(ScanString.scan_wrong_tips)));
        assertFalse(scan.isFinishing());
    }
}
