/*
 * Builds a gift package on the local server (a config plus ten 4×4 PNG frames zipped as
 * gifts/51.zip), puts it in the gift adapter's resource map, and then drives a room page through
 * its WebView client. A bridge URL starts the gift. The paused choreographer is stepped until the
 * frame view's currentFrame reaches 2, and the skip button is checked and clicked. A second bridge
 * call, with an id the adapter does not hold, is given 11 s of main-looper time and must add no
 * view. tearDown clears the process-wide hooks and the gift animation cache so later tests start
 * without them.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lordaren.modular.common.animation.adapter.AnimationType;
import com.lordaren.modular.common.animation.animation.ResourceAnimation;
import com.lordaren.modular.common.animation.widget.GiftFrame;
import com.lordaren.modular.common.daltelix.DalteLixManager;
import com.lordaren.modular.component.webview.ui.WebViewContainerActivity;
import com.lordaren.modular.common.ui.widget.KButton;
import com.tencent.component.utils.LogUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import app.animation.AnimationManager;
import app.resources.IdRes;
import app.webview.WebViewHelper;
import app.webview.WebViewInitializer;
import elderel.ResourceItem;
import gift.GiftResHelper;
import localserver.LocalServer;

/**
 * From the start, a room page sends a gift (its "townSendGift" call): the room's gift layer loads it
 * through the resource strategy and plays its frames over the room; its config asks for a skip button,
 * a tap on which stops it. A gift id the server does not list shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest {

    @After
    public void tearDown() {
        // Each of these is static or singleton state that outlives the test in the same process,
        // so clearing it keeps anything set or cached here out of a later test.
        LogUtil.setProxy(null);
        WebViewInitializer.Companion.getInstance().setWebViewInitializer(null);
        AnimationManager.setDelegate(null);
        GiftResHelper.INSTANCE.getAnimCache().clear();
    }

    @Test
    public void aGiftSentFromARoomPagePlaysItsFramesUntilSkipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the application it was first set up with; each test has its own.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        LocalServer server = LocalServer.start();
        File shelf = new File(server.filesDir(), "gifts");
        shelf.mkdirs();
        // The zip is written before the SDK starts, so the file is on the server whenever the
        // adapter fetches strResUrl; try-with-resources closes the stream, which writes the zip's
        // central directory before anything reads it.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(shelf, "51.zip")))) {
            zip.putNextEntry(new ZipEntry("config.json"));
            // ImgCount [10] matches the ten frames the loop writes under resource_1/, numbered 0
            // to 9.
            zip.write("{\"Resourcetype\":1,\"Fps\":20,\"ImgCount\":[10],\"FullScreen\":1,\"Skip\":1}"
                    .getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < 10; i++) {
                zip.putNextEntry(new ZipEntry("resource_1/" + i + ".png"));
                // ImageIO writes each PNG straight into the open entry; ZipOutputStream closes the
                // previous entry when putNextEntry is called again.
                ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", zip);
            }
        }
        privacy.AppContext.INSTANCE.initSdk(app);
        String type = AnimationType.CONFIG_GIFT_ANIMATION.toString();
        // The config-gift adapter is polled for, up to 20 s, rather than read right after initSdk
        // returns; waitFor does not assert, so a missing adapter surfaces on the next calls.
        waitFor(() -> DalteLixManager.INSTANCE.getAdapter(type) != null);
        // listed as the server's gift list lists a gift it holds (gifts/ID.zip)
        ResourceItem item = new ResourceItem();
        item.uResourceId = 51L;
        item.strResUrl = server.fileUrl("gifts/51.zip");
        item.strMd5 = "md551";
        gift.animation.ConfigGiftAnimationManager adapter = DalteLixManager.INSTANCE.getAdapter(type);
        // Putting the item in the adapter's map is what makes id 51 known; 99 is never added, and
        // the end of the test depends on that.
        adapter.getResourceMap().put(51L, item);

        WebViewHelper.openWebView("file:///android_asset/room.html");
        // openWebView only starts the container activity by intent, so the test takes that intent
        // from the shadow application and builds the activity itself.
        Activity activity = Robolectric.buildActivity(WebViewContainerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Gives the page one second of main-looper time to load before any bridge call reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WebView web = findView(activity.getWindow().getDecorView(), WebView.class);
        ViewGroup gifts = activity.findViewById(res.IdRes.tme_town_giftview_container);

        // the screen's frames come only as the clock goes on, a frame's time at a time
        ShadowChoreographer.setPaused(true);
        sendGift(web, "51");
        // Waits until the container has a child and that child reports playing; a child that is
        // present but not yet playing keeps the loop going.
        waitFor(() -> gifts.getChildCount() > 0 && ((ResourceAnimation) gifts.getChildAt(0)).getPlaying());
        ResourceAnimation animation = (ResourceAnimation) gifts.getChildAt(0);
        GiftFrame frame = findView(animation, GiftFrame.class);
        // The loop gives up after 100 steps of 16 ms (1.6 s of looper clock) and stops early once
        // currentFrame reaches 2.
        for (int i = 0; i < 100 && frame.currentFrame < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(frame.currentFrame >= 2);
        // getMClose is the skip button, which the config's Skip flag is expected to show with the
        // text "Skip".
        KButton skip = animation.getMClose();
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals("Skip", ((TextView) skip.findViewById(IdRes.kg_button_text)).getText().toString());

        // The removal is checked right after the click with no idling, so the container must drop
        // the animation within performClick.
        skip.performClick();
        assertEquals(0, gifts.getChildCount());

        // a gift the server does not list: once its load's deadline has passed, nothing shows
        sendGift(web, "99");
        // 11 s of main-looper time must pass the load's deadline for an id the adapter does not
        // hold, and the container must still be empty afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(0, gifts.getChildCount());
    }

    /**
     * Hands a bridge URL to the page's WebViewClient as if the page had navigated to it; for id
     * "51" the query is {"resourceId":"51","callback":"cb"} with its braces, quotes, colons and
     * comma percent-encoded by Uri.encode.
     */
    private static void sendGift(WebView web, String id) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "jsbridge://townSendGift?" + Uri.encode("{\"resourceId\":\"" + id + "\",\"callback\":\"cb\"}"));
    }

    /**
     * Polls the condition for up to 20 s of wall-clock time, draining the main looper and sleeping
     * 20 ms between checks; it never asserts, so callers check the outcome themselves.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first, pre-order search starting from view itself: returns the first view of the given
     * class (subclasses included), or null when none is found; a view that is not a ViewGroup ends
     * the recursion because the loop condition fails at once.
     */
    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = findView(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
