/*
 * Plays a frame-sequence gift end to end against a local HTTP server. setUp starts the server,
 * initialises the download library and the app SDK, registers the gift resource helper, and polls
 * until the gift adapter exists. listGift writes a zip holding a config.json and PNG frames into
 * the server's files and enters a ResourceItem for it in the adapter's map. fetch runs a
 * MainThreadResStrategy until its single result arrives, then reads the EffectConfig from
 * AnimationManager, and the tests hand that config to a ConfigAniPlayer. tearDown clears the
 * AnimationManager delegate and the helper's animation cache, so a gift cached by one test is not
 * reused by the next.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.lordaren.modular.common.animation.adapter.AnimationType;
import com.lordaren.modular.common.animation.widget.GiftFrame;
import com.lordaren.modular.common.daltelix.DalteLixManager;
import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.InitParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import anim.player.ConfigAniPlayer;
import animres.BaseAnimResStrategy;
import animres.MainThreadResStrategy;
import app.animation.AnimationManager;
import app.effect.EffectConfig;
import app.media.image.ImageState;
import gift.GiftResHelper;
import elderel.ResourceItem;
import localserver.LocalServer;

/**
 * A gift sent in a room: its frames are fetched by the room's resource strategy (download, unpack,
 * decode, cached on the main thread), the animation manager hands out its config and the config's
 * player plays the frames in the room's view to the end.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftAnimationTest {

    /**
     * Collects every result delivered through onResult. Not-ready results are dropped, so fetch
     * keeps waiting until a delivered result or its own deadline.
     */
    static class Strategy extends MainThreadResStrategy<Integer> {
        final List<ResResult<Integer>> results = new ArrayList<>();

        @Override public void onResult(ResResult<Integer> result) {
            results.add(result);
        }

        @Override public void onResNotReady(ResResult<Integer> result) {
        }
    }

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start();
        DownloadInterface.initInterface(app,
                new InitParam.Builder().appID(1).udid("udid").uid("none").QUA("qua").build());
        privacy.AppContext.INSTANCE.initSdk(app);
        // the start's SDK step sets the app's resource provider as the animations' host
        GiftResHelper.INSTANCE.register();
        String type = AnimationType.CONFIG_GIFT_ANIMATION.toString();
        // Bounded poll of up to 20 seconds. Each round idles the main looper so tasks queued
        // during the SDK start can run, and the assertion after the loop fails setup if the
        // adapter never registered.
        long end = System.currentTimeMillis() + 20_000;
        while (DalteLixManager.INSTANCE.getAdapter(type) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(DalteLixManager.INSTANCE.getAdapter(type));
    }

    @After
    public void tearDown() {
        AnimationManager.setDelegate(null);
        GiftResHelper.INSTANCE.getAnimCache().clear();
    }

    /**
     * Puts on the server and lists a gift whose zip holds a frame config asking for `count` frames and `frames`
     * png frames.
     */
    private void listGift(long id, int count, int frames) throws Exception {
        // The zip lives under the server's files dir, so server.fileUrl can serve it under the
        // same relative name.
        String zipName = "gifts/" + id + ".zip";
        new File(server.filesDir(), "gifts").mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(server.filesDir(), zipName)))) {
            zip.putNextEntry(new ZipEntry("config.json"));
            // ImgCount is the requested frame count, written independently of how many PNGs
            // follow. This is how the missing-frames test builds a gift that asks for 5 frames but
            // holds 2.
            zip.write(("{\"Resourcetype\":1,\"Fps\":20,\"ImgCount\":[" + count + "],\"FullScreen\":1,\"Skip\":0}")
                    .getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < frames; i++) {
                zip.putNextEntry(new ZipEntry("resource_1/" + i + ".png"));
                BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
                // Each 4x4 frame differs in its first pixel's low byte, i * 80, giving 0, 80 and
                // 160 for three frames, so the PNG files are distinct.
                image.setRGB(0, 0, 0xff000000 | (i * 80));
                ImageIO.write(image, "png", zip);
            }
        }
        gift.animation.ConfigGiftAnimationManager adapter =
                DalteLixManager.INSTANCE.getAdapter(AnimationType.CONFIG_GIFT_ANIMATION.toString());
        // once a list the app asked for before is in (a list read later holds the gift too)
        long end = System.currentTimeMillis() + 20_000;
        // This wait does not idle the main looper, so the querying flag has to be cleared by work
        // on other threads.
        while (adapter.getQuerying().get() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        ResourceItem item = new ResourceItem();
        item.uResourceId = id;
        item.strResUrl = server.fileUrl(zipName);
        item.strMd5 = "md5" + id;
        // Putting the item straight into the adapter's resource map makes the gift listed without
        // any list reply from the server.
        adapter.getResourceMap().put(id, item);
    }

    /** The room's strategy fetches the gift; its result comes back on the main thread. */
    private EffectConfig fetch(long id) throws Exception {
        Strategy strategy = new Strategy();
        // The ResParam carries the id twice: as the string key and, cast to int, as the value
        // echoed back in the result. The cast is exact for the small ids used here, 31 and 32.
        strategy.requestRes(new BaseAnimResStrategy.ResParam<>(String.valueOf(id),
                AnimationType.CONFIG_GIFT_ANIMATION, (int) id));
        long end = System.currentTimeMillis() + 20_000;
        while (strategy.results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one result is expected, and getOverTime() must be false, meaning the result did
        // not come back marked as timed out.
        assertEquals(1, strategy.results.size());
        assertFalse(strategy.results.get(0).getOverTime());
        // After the strategy reports, the config is read back from AnimationManager by the same
        // id.
        return AnimationManager.INSTANCE.loadResource(id);
    }

    @Test
    public void aDownloadedGiftPlaysItsFramesToTheEnd() throws Exception {
        listGift(31L, 3, 3);
        EffectConfig config = fetch(31L);
        assertNotNull(config);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout room = new RelativeLayout(activity);
        activity.setContentView(room);
        List<String> events = new ArrayList<>();
        ConfigAniPlayer player = ConfigAniPlayer.PlayerFactory.create(activity, config, false);
        // playGift must return true. The listener records start and end in order, so the later
        // check also catches a missing or doubled event.
        assertTrue(player.playGift(room, new ImageState(), new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                events.add("start");
            }

            @Override public void onAnimationEnd(Animator animation) {
                events.add("end");
            }
        }));

        GiftFrame frame = (GiftFrame) player.getView();
        assertEquals(room, frame.getParent());
        List<Integer> shown = new ArrayList<>();
        // the main thread's tasks one by one: the animator's frames, the decoded frames going on screen
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs at most 500 main-looper tasks, one at a time, stopping once the end event arrives.
        // After each task, currentFrame is added only when it differs from the last entry, so
        // shown holds the sequence of distinct frames; with three frames that is [0, 1, 2].
        for (int i = 0; i < 500 && !events.contains("end"); i++) {
            main.runOneTask();
            if (shown.isEmpty() || shown.get(shown.size() - 1) != frame.currentFrame) {
                shown.add(frame.currentFrame);
            }
        }
        assertEquals(List.of("start", "end"), events);
        assertEquals(List.of(0, 1, 2), shown);
        // the frames are decoded off the main thread; the last one decoded is on screen
        long end = System.currentTimeMillis() + 20_000;
        // The bitmap arrives from a decoder thread, so each round sleeps first and then idles the
        // main looper to run whatever the decoder posted.
        while (frame.currentBitmap == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(frame.currentBitmap);
        // The view's drawable must be the one held by its current bitmap.
        assertEquals(frame.currentBitmap.drawable, frame.getDrawable());
    }

    @Test
    public void aGiftMissingFramesDoesNotPlay() throws Exception {
        // the config asks for five frames, the zip holds two
        listGift(32L, 5, 2);
        // The returned config is not asserted here; the player built from it must still refuse to
        // play.
        EffectConfig config = fetch(32L);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout room = new RelativeLayout(activity);
        ConfigAniPlayer player = ConfigAniPlayer.PlayerFactory.create(activity, config, false);

        // A refused gift leaves the room with no children, so no frame view stays attached after a
        // failed start.
        assertFalse(player.playGift(room, new ImageState(), null));
        assertEquals(0, room.getChildCount());
    }

    @Test
    public void aVideoGiftMissingItsVideoLeavesNoView() throws Exception {
        // a video gift (type 3) whose folder holds no resource_1/1.mp4
        EffectConfig.EffectConfigBuilder builder = new EffectConfig.EffectConfigBuilder();
        // Built directly rather than fetched: type 3, full screen, and a tag pointing at a
        // gifts/33 folder the test never creates.
        builder.setType(3);
        builder.setFullScreen(1);
        builder.setTag(new File(server.filesDir(), "gifts/33").getPath());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout room = new RelativeLayout(activity);
        activity.setContentView(room);
        ConfigAniPlayer player = ConfigAniPlayer.PlayerFactory.create(activity, builder.build(), false);

        assertFalse(player.playGift(room, new ImageState(), null));
        assertEquals(0, room.getChildCount());
    }
}
