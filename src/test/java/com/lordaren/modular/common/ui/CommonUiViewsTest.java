/*
 * Exercises common views inside a Robolectric activity with native graphics. The pressed mask of
 * an image view is checked by drawing into a bitmap, the clicks, refresh and locks of a
 * refreshable list by the calls a listener records in order, the rebinding of a flow layout by its
 * children, the zoom and drag limits of a crop view by the pixels it cuts, and the stop callback
 * of a scroll view by frames run by hand.
 */
package com.lordaren.modular.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

import com.lordaren.modular.common.ui.asyncimageview.ObbAsyncImageView;
import com.lordaren.modular.common.ui.imagecropview.ImageCropView;
import com.lordaren.modular.common.ui.layout.FlowLayout;
import com.lordaren.modular.common.ui.listview.RefreshableListView;
import com.lordaren.modular.common.ui.scrollview.FlingAdjustAbleScrollView;
import com.tencent.tmetown.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The common UI views as the app's screens use them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonUiViewsTest {

    /**
     * Measures and lays the view out at exactly 100 by 100 and renders it once into a fresh
     * bitmap, so the pixel at (50, 50) is its middle.
     */
    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void accompanimentCoverIsMaskedWhilePressed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ObbAsyncImageView view = new ObbAsyncImageView(activity);
        view.setImage(R.drawable.default_header);

        int image = draw(view).getPixel(50, 50);
        // The centre pixel of the unpressed image is pinned to one exact colour, the baseline for
        // the pressed and released draws.
        assertEquals(0xFF9A8FB8, image);

        view.setPressed(true);
        int pressed = draw(view).getPixel(50, 50);
        assertNotEquals(image, pressed);
        // the mask is translucent black: the image shows through, darker
        assertTrue(Color.red(pressed) < Color.red(image) && Color.red(pressed) > 0);

        view.setPressed(false);
        // Released, the view draws exactly as before, so the mask leaves nothing behind.
        assertEquals(image, draw(view).getPixel(50, 50));
    }

    @Test
    public void albumListClicksItsRowsAndRefreshesUnlessLocked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RefreshableListView list = new RefreshableListView(activity);
        activity.setContentView(list);
        List<String> events = new ArrayList<>();
        list.setRefreshListener(new RefreshableListView.RefreshListener() {
            @Override
            public void onRefresh() {
                events.add("refresh");
            }

            @Override
            public void onLoadMore() {
                events.add("more");
            }
        });
        // as the album chooser sets it up
        list.setLoadingLock(true);
        // The loading lock is set before the adapter; events collects clicks and listener calls in
        // order, so later checks compare the whole sequence.
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("Camera", "Screenshots", "Downloads")));
        list.setOnItemClickListener((parent, view, position, id) ->
                events.add("click " + parent.getItemAtPosition(position)));
        draw(list);

        // the refresh header is the first row, so the albums start at 1
        list.performItemClick(null, 2, 1);
        // Position 2 less the header's one row is adapter index 1, Screenshots, which the click
        // listener reads through getItemAtPosition.
        assertEquals(Arrays.asList("click Screenshots"), events);

        list.refresh();
        // refresh reaches onRefresh once and puts the header in its loading text, checked against
        // the string resource rather than a literal.
        TextView headerText = list.getHeaderRefreshView().findViewById(R.id.refresh_list_refresh_text);
        assertEquals(activity.getString(R.string.app_list_header_refresh_loading), headerText.getText().toString());
        // pulled down again while refreshing: no second refresh
        long now = SystemClock.uptimeMillis();
        // A drag from y 10 to y 400 is a full pull-down; it must not start a second refresh while
        // the first one runs.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, 30, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 50, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 50, 400, 0));
        // the footer is locked: loading more finishes at once
        list.loadMore();
        // Only one refresh is recorded: the pull during the refresh and the locked loadMore added
        // nothing.
        assertEquals(Arrays.asList("click Screenshots", "refresh"), events);

        list.finishRefresh();
        // After finishRefresh the header is idle again, so the refresh lock alone is what keeps
        // the next refresh from reaching the listener.
        list.setRefreshLock(true);
        list.refresh();
        assertEquals(Arrays.asList("click Screenshots", "refresh"), events);
        // leaving the window stops the header's collapse timer
        ((ViewGroup) list.getParent()).removeView(list);
    }

    @Test
    public void flowLayoutShowsTheNewItemsWhenItsAdapterIsSetAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowLayout flow = new FlowLayout(activity);
        flow.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("Pop", "Rock")));
        // A second adapter must replace the two children of the first rather than add to them,
        // leaving the single Jazz child.
        flow.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("Jazz")));
        assertEquals(1, flow.getChildCount());
        assertEquals("Jazz", ((TextView) flow.getChildAt(0)).getText().toString());
    }

    @Test
    public void cropViewCutsTheBoxOutOfTheZoomedImageAndKeepsItCovered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageCropView crop = new ImageCropView(activity);
        activity.setContentView(crop, new ViewGroup.LayoutParams(300, 300));
        crop.setCropSize(100);
        // a strip: its left quarter red, the rest blue
        Bitmap image = Bitmap.createBitmap(800, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.BLUE);
        canvas.clipRect(0, 0, 200, 200);
        canvas.drawColor(Color.RED);
        crop.mCropImageView.setImageBitmap(image);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // zoomed out until the image just covers the box (400x100, wider than the view), centred
        assertEquals(400, (int) crop.mCropImageView.getImageWidth());
        Bitmap cut = crop.cropPicture();
        assertEquals(100, cut.getWidth());
        // At 400 by 100 the red quarter is 100 px wide; centred in the 300 px view the image spans
        // x -50 to 350, so red covers only -50 to 50 and the box in the middle of the view sees
        // blue.
        assertEquals(Color.BLUE, cut.getPixel(10, 50));

        // dragged far right, the image stops with its left edge at the box's left edge, not the view's
        long now = SystemClock.uptimeMillis();
        crop.mCropImageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 150, 0));
        crop.mCropImageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 650, 150, 0));
        crop.mCropImageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 650, 150, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // destroyDrawingCache discards any cached render of the view left from the first cut
        // before the second one.
        crop.mCropImageView.destroyDrawingCache();
        cut = crop.cropPicture();
        // With the image's left edge on the box's left edge, the box holds the image's first 100
        // px, exactly the red quarter, so both ends of the cut are red.
        assertEquals(Color.RED, cut.getPixel(10, 50));
        assertEquals(Color.RED, cut.getPixel(90, 50));
    }

    /** Runs frames as the display does: every 16 ms, a view that asked for one is drawn again. */
    private static void runFrames(View view, ViewGroup window, Canvas canvas, int count) {
        // Each round moves the main looper's clock on by 16 ms and runs what is due; the view is
        // drawn only when it has invalidated itself, so a scroll view that stops asking for frames
        // is no longer drawn.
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
        content.setMinimumHeight(1000);
        scroll.addView(content);
        window.addView(scroll, new ViewGroup.LayoutParams(100, 100));
        activity.setContentView(window, new ViewGroup.LayoutParams(100, 100));
        List<String> events = new ArrayList<>();
        scroll.setOnScrollListener(new FlingAdjustAbleScrollView.FlingScrollListener() {
            @Override
            public void onScrolled(int y) {
                events.add("scrolled " + y);
            }

            @Override
            public void onScrollStopped() {
                events.add("stopped");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        window.draw(canvas);

        // A positive velocity of 3000 flings the 1000 px content downward inside the 100 px
        // viewport.
        scroll.fling(3000);
        // the fling runs to its end; nothing else redraws the view after it
        runFrames(scroll, window, canvas, 200);
        // 200 frames cover 3200 ms of looper time, which the test takes as enough for this fling
        // to end; a positive offset shows it moved.
        assertTrue(scroll.getScrollY() > 0);
        // the stop is told once the offset has stayed 150 ms by the wall clock
        Thread.sleep(200);
        // Thread.sleep passes real time but not looper time, so these five frames come at least
        // 200 ms of wall time after the last move, and the last recorded event must be the stop.
        runFrames(scroll, window, canvas, 5);
        assertEquals("stopped", events.get(events.size() - 1));
    }
}
