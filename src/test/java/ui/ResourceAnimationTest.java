package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lordaren.modular.common.animation.adapter.AnimationType;
import com.lordaren.modular.common.animation.animation.ResourceAnimation;
import com.lordaren.modular.common.daltelix.DalteLixManager;
import com.lordaren.modular.common.ui.widget.KButton;
import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.InitParam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import animres.BaseAnimResStrategy;
import animres.MainThreadResStrategy;
import app.animation.AnimationManager;
import app.resources.IdRes;
import app.view.ViewListener;
import elderel.ResourceItem;
import gift.GiftResHelper;
import localserver.LocalServer;

/**
 * A resource animation plays a downloaded gift whose config asks for a skip button ("Skip": 1): the
 * KButton shows over the playing gift, and a tap on it stops the player and removes the button.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceAnimationTest {

    @After
    public void tearDown() {
        AnimationManager.setDelegate(null);
        GiftResHelper.INSTANCE.getAnimCache().clear();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theSkipButtonShowsWhilePlayingAndATapRemovesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer server = LocalServer.start();
        DownloadInterface.initInterface(app,
                new InitParam.Builder().appID(1).udid("udid").uid("none").QUA("qua").build());
        privacy.AppContext.INSTANCE.initSdk(app);
        GiftResHelper.INSTANCE.register();
        String type = AnimationType.CONFIG_GIFT_ANIMATION.toString();
        waitFor(() -> DalteLixManager.INSTANCE.getAdapter(type) != null);

        long id = 41L;
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(server.filesDir(), "anim41.zip")))) {
            zip.putNextEntry(new ZipEntry("config.json"));
            zip.write("{\"Resourcetype\":1,\"Fps\":20,\"ImgCount\":[2],\"FullScreen\":1,\"Skip\":1}"
                    .getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < 2; i++) {
                zip.putNextEntry(new ZipEntry("resource_1/" + i + ".png"));
                ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", zip);
            }
        }
        ResourceItem item = new ResourceItem();
        item.uResourceId = id;
        item.strResUrl = server.fileUrl("anim41.zip");
        item.strMd5 = "md5" + id;
        gift.animation.ConfigGiftAnimationManager adapter = DalteLixManager.INSTANCE.getAdapter(type);
        // once a list the app asked for before is in (the server's list would replace it)
        long listed = System.currentTimeMillis() + 20_000;
        while (adapter.getQuerying().get() && System.currentTimeMillis() < listed) {
            Thread.sleep(20);
        }
        adapter.getResourceMap().put(id, item);
        MainThreadResStrategy<Integer> strategy = new MainThreadResStrategy<Integer>() {
            @Override public void onResult(ResResult<Integer> result) {
            }

            @Override public void onResNotReady(ResResult<Integer> result) {
            }
        };
        strategy.requestRes(new BaseAnimResStrategy.ResParam<>("41", AnimationType.CONFIG_GIFT_ANIMATION, 41));
        waitFor(() -> AnimationManager.INSTANCE.loadResource(id) != null);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceAnimation animation = new ResourceAnimation(activity, null);
        activity.setContentView(animation);
        animation.setResourceId(id);
        assertNotNull(animation.getResConfig());
        animation.startAnimation();
        for (int i = 0; i < 200 && !animation.getPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        KButton skip = animation.getMClose();
        assertNotNull(skip);
        assertEquals(animation, skip.getParent());
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals("Skip", ((TextView) skip.findViewById(IdRes.kg_button_text)).getText().toString());

        skip.performClick();
        assertEquals(View.GONE, skip.getVisibility());
        assertNull(skip.getParent());
    }

    @Test
    public void aResourceWithoutConfigReportsItsEndAtOnceWithNoButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceAnimation animation = new ResourceAnimation(activity, null);
        List<View> ended = new ArrayList<>();
        animation.setAnimationListener(new ViewListener() {
            @Override public void onAttach(View view) {
                ended.add(view);
            }

            @Override public void onDetach() {
            }
        });
        animation.setResourceId(42L);
        animation.startAnimation();

        assertEquals(List.of(animation), ended);
        assertNull(animation.getMClose());
        assertEquals(0, animation.getChildCount());
    }
}
