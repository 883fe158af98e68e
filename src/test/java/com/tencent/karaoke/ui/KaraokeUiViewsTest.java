/*
 * Renders the UI kit's views in a Robolectric activity and checks what they draw or report. The
 * draw helper measures and lays each view out at 100 by 100 and paints it into a bitmap, so the
 * tests can read its pixels. The avatar test also starts a local server and keeps it in a field so
 * tearDown can stop it. Tests that depend on the kit's own timing drive the main looper by hand:
 * the refresh test idles between fake touch moves, and the scroll test uses runFrames to redraw
 * the view only when it has asked to be redrawn.
 */
package com.tencent.karaoke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.karaoke.glide.view.AsyncImageable;
import com.tencent.karaoke.ui.asyncimageview.RoundAsyncImageView;
import com.tencent.karaoke.ui.commonui.CircleProgressView;
import com.tencent.karaoke.ui.layout.FlowLayout;
import com.tencent.karaoke.ui.recyclerview.KRecyclerView;
import com.tencent.karaoke.ui.scrollview.FlingAdjustAbleScrollView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The karaoke UI kit's views as the album and avatar screens use them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KaraokeUiViewsTest {

    /**
     * Exact specs force a 100 by 100 size whatever the view would choose. Laying out at the origin
     * makes bitmap coordinates match view coordinates, so the centre is (50, 50).
     */
    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Only the avatar test sets this; the other tests leave it null, which tearDown checks before
     * stopping.
     */
    private LocalServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void roundAvatarLoadsItsImageFromTheServerCutToACircle() throws Exception {
        // this class's graphics mode gives it a sandbox, and so a server, of its own: it listens on a
        // port of its own, and the setting keeps naming the server the other tests' sandbox runs
        String otherPort = System.getProperty(LocalServer.PORT_SETTING);
        System.clearProperty(LocalServer.PORT_SETTING);
        server = LocalServer.start();
        // Puts the setting back as it was found, either the old port or absent, so clearing it
        // affected only this one start.
        if (otherPort != null) {
            System.setProperty(LocalServer.PORT_SETTING, otherPort);
        } else {
            System.clearProperty(LocalServer.PORT_SETTING);
        }
        // A uniform 20 by 20 green square, so any pixel the avatar draws from it should still read
        // pure green after scaling.
        Bitmap green = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the decoded image still holds exactly Color.GREEN.
        green.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(new File(server.filesDir(), "avatar.png").toPath(), png.toByteArray());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundAsyncImageView avatar = new RoundAsyncImageView(activity);
        activity.setContentView(avatar, new ViewGroup.LayoutParams(100, 100));
        // Collects outcome names; the listener records only failure and load and ignores progress
        // and start.
        List<String> result = new ArrayList<>();
        avatar.setAsyncImageListener(new AsyncImageable.AsyncImageListener() {
            @Override
            public void onImageProgress(AsyncImageable imageView, float progress) {
            }

            @Override
            public void onImageStarted(AsyncImageable imageView) {
            }

            @Override
            public void onImageFailed(AsyncImageable imageView) {
                result.add("failed");
            }

            @Override
            public void onImageLoaded(AsyncImageable imageView) {
                result.add("loaded");
            }
        });
        avatar.setAsyncImage(server.fileUrl("avatar.png"));
        // Polls for up to 2000 rounds of 10 ms, about 20 seconds, and stops at the first outcome;
        // idling the main looper is what delivers callbacks posted there.
        for (int i = 0; i < 2000 && result.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Comparing the whole list checks that exactly one outcome arrived and that it was a load,
        // not a failure.
        assertEquals("[loaded]", result.toString());

        Bitmap shown = draw(avatar);
        // For a circle filling the 100-pixel view, the centre lies inside it, while (2, 2) lies
        // about 67 pixels from the centre, beyond the radius of 50.
        assertEquals(Color.GREEN, shown.getPixel(50, 50));
        // outside the circle nothing is drawn
        assertEquals(Color.TRANSPARENT, shown.getPixel(2, 2));
    }

    @Test
    public void progressRingWithZeroMaximumDrawsWithoutCrashing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleProgressView ring = new CircleProgressView(activity);
        // A zero maximum is the value a progress fraction would divide by; the test passes as long
        // as drawing does not throw.
        ring.maxProgress = 0;
        draw(ring);
    }

    @Test
    public void flowLayoutShowsTheNewItemsWhenItsAdapterIsSetAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowLayout flow = new FlowLayout(activity);
        flow.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("Pop", "Rock")));
        // The second adapter must replace the first, so the assertions check that the old children
        // are removed rather than kept alongside the new one.
        flow.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("Jazz")));
        assertEquals(1, flow.getChildCount());
        // simple_list_item_1 inflates a single TextView, so each child can be cast and read
        // directly.
        assertEquals("Jazz", ((TextView) flow.getChildAt(0)).getText().toString());
    }

    @Test
    public void photoListRefreshesWhenPulledPastItsHeader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KRecyclerView list = new KRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Pull-to-refresh is switched on before the gesture; the listener only appends a marker,
        // so the test can tell whether and how often it fired.
        list.setRefreshEnabled(true);
        List<String> events = new ArrayList<>();
        list.setOnRefreshListener(() -> events.add("refresh"));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("photo " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Giving the list a real 400 by 800 size and idling once lays out the three rows before
        // any touch arrives.
        activity.setContentView(list, new ViewGroup.LayoutParams(400, 800));
        shadowOf(Looper.getMainLooper()).idle();

        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Thirty moves of 20 pixels drag the finger from y 100 to 700, a 600-pixel pull; each
        // event time is offset by its y so the times keep increasing.
        for (int y = 120; y <= 700; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 100, y, 0));
            // a frame between moves lays the stretched header out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Dragging alone must not refresh; the refresh is expected only on release.
        assertTrue(events.isEmpty());
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 800, MotionEvent.ACTION_UP, 100, 700, 0));
        // A second of looper time lets any release animation and posted callback finish before
        // checking that refresh fired exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("[refresh]", events.toString());
    }

    /** Runs frames as the display does: every 16 ms, a view that asked for one is drawn again. */
    private static void runFrames(View view, ViewGroup window, Canvas canvas, int count) {
        // isDirty reports a pending invalidate. Drawing the whole window then runs the view's draw
        // pass, where a scrolling view advances its animation and may invalidate again.
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (view.isDirty()) {
                window.draw(canvas);
            }
        }
    }

    @Test
    public void scrollViewTellsTheStopAfterItsLastMove() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout window = new FrameLayout(activity);
        FlingAdjustAbleScrollView scroll = new FlingAdjustAbleScrollView(activity);
        View content = new View(activity);
        // 1000 pixels of content in a 100-pixel window leaves up to 900 pixels to scroll.
        content.setMinimumHeight(1000);
        scroll.addView(content);
        window.addView(scroll, new ViewGroup.LayoutParams(100, 100));
        activity.setContentView(window, new ViewGroup.LayoutParams(100, 100));
        List<String> events = new ArrayList<>();
        scroll.setOnScrollListener(new FlingAdjustAbleScrollView.OnScrollListener() {
            @Override
            public void onScrollStopped() {
                events.add("stopped");
            }

            @Override
            public void onScrolled(int value) {
                events.add("scrolled " + value);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // One draw before the fling, so later frames redraw the view only when it asks for it.
        window.draw(canvas);

        scroll.fling(3000);
        // the fling runs to its end; nothing else redraws the view after it
        runFrames(scroll, window, canvas, 200);
        // 200 frames of 16 ms give the fling 3.2 seconds of looper time; a positive offset shows
        // that it moved.
        assertTrue(scroll.getScrollY() > 0);
        // the stop is told once the offset has stayed 150 ms by the wall clock
        Thread.sleep(200);
        // A few more frames after the wall-clock wait give the view looper turns in which it can
        // report the stop.
        runFrames(scroll, window, canvas, 5);
        // Only the last event is checked, so any number of scrolled events may come first, but the
        // stop must follow them.
        assertEquals("stopped", events.get(events.size() - 1));
    }
}
