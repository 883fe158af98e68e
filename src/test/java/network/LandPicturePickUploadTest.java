/*
 * Drives the picture pickers of the upload page end to end inside Robolectric, with the test's
 * MediaStoreProvider serving as the media store and real JPEG files written under the app's files
 * folder. Each test seeds pictures with picture(), opens the page through the router, builds each
 * activity from the intent the previous one started, and reads views by their ids. Loading happens
 * off the main thread, so every check that depends on it goes through waitFor(), which keeps
 * running the main looper until a view or state appears. The lists are given an exact size with
 * layout() before their children are read or dragged.
 */
package network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam;
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo;
import com.lordaren.modular.component.upload.album.dnynamic.PriveNiaHorizonActivity;
import com.lordaren.modular.component.upload.bean.ChoosePhotoFragmentResultParam;
import com.lordaren.modular.component.upload.ui.PhotoUploadDebugActivity;
import com.lordaren.modular.component.upload.ui.tmeland.TmeLandLocalPictureChooseActivity;
import com.lordaren.modular.component.upload.ui.tmeland.TmeLandLocalVerticalPictureChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import kk.design.compose.KKTitleBar;

import router.FragmentRouter;
import upload.IdResources;

/**
 * The upload page's landscape multi-picture button: the land picker lists the media store's
 * pictures, two are chosen, a drag in the selected strip swaps them, and the confirm hands them
 * back in that order; the page uploads both over WNS and the server serves each at its address.
 * A picture ticked on the big-picture preview comes back to the picker (EventBus) as selected.
 * A storage grant asked for by the portrait button reopens that button's picker, with its limit of 9.
 */
@RunWith(RobolectricTestRunner.class)
public class LandPicturePickUploadTest {

    @Test
    public void picturesChosenOnTheLandPickerAreReorderedAndUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted before the page opens; the last-but-one test shows
        // that without them a button starts no picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registering the provider under the media store authority sends both the inserts in
        // picture() and the picker's queries to it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        File beach = picture(app, "beach.jpg", 400, 300);
        File hill = picture(app, "hill.jpg", 300, 400);
        WnsTestHost.start(app);
        // The returned uid is needed by the logout at the end of the test.
        String uid = LocalPushTest.login("device-land", false);
        FragmentRouter.getInstance().build("/photo/upload").navigation(app);
        PhotoUploadDebugActivity page = Robolectric.buildActivity(PhotoUploadDebugActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        page.findViewById(IdResources.more_upload_horizontal).performClick();
        // The page starts the picker for a result; pick.intent is kept so the result can later be
        // delivered as the answer to that same request.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(TmeLandLocalPictureChooseActivity.class, pick.intent).setup().get();

        // Returning null keeps waitFor polling, so this waits until the list exists and its
        // adapter has at least one item.
        RecyclerView grid = waitFor(() -> {
            RecyclerView list = picker.findViewById(IdResources.my_list);
            return list != null && list.getAdapter().getItemCount() > 0 ? list : null;
        });
        // With a 640 by 480 size the list lays out and binds its rows, so the loop below can read
        // them with getChildAt.
        layout(grid, 640, 480);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Children that lack the text-area view are skipped, so only picture cells are counted
            // and clicked.
            View cell = grid.getChildAt(i).findViewById(IdResources.item_txt_area);
            if (cell != null) {
                cells.add(cell);
            }
        }
        // Exactly the two pictures inserted above must be listed.
        assertEquals(2, cells.size());
        for (View cell : cells) {
            cell.performClick();
        }
        // The strip holding two items confirms that both clicks selected a picture.
        RecyclerView strip = waitFor(() -> {
            RecyclerView list = picker.findViewById(IdResources.select_photo_select_list);
            return list.getAdapter().getItemCount() == 2 ? list : null;
        });
        layout(strip, 640, 120);
        View first = strip.getChildAt(0);
        // The press starts at the centre of the first cell and ends 1.3 cell widths to its right;
        // for a cell 100 wide that is from x = 50 to x = 180, which is inside the second cell when
        // the cells sit side by side.
        drag(strip, first.getWidth() / 2f, first.getHeight() / 2f, first.getWidth() * 1.3f);

        picker.findViewById(IdResources.select_photo_complete_btn).performClick();
        // The picker is returned only as a non-null marker, so this waits until the confirm has
        // finished it.
        waitFor(() -> picker.isFinishing() ? picker : null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        ChoosePhotoFragmentResultParam chosen = result.getParcelableExtra("bundle_key_choose_photo_result_param");
        List<String> paths = new ArrayList<>();
        for (SamplePictureInfo info : chosen.getSelectedPhotos()) {
            paths.add(info.getLocalPath());
        }
        // The list pins the order the confirm returned after the drag: hill first, then beach.
        assertEquals(List.of(hill.getPath(), beach.getPath()), paths);

        // Delivers the picker's result to the page, which then uploads the pictures and writes
        // their addresses into the path text.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, result);
        TextView addresses = page.findViewById(IdResources.upload_path);
        String text = waitFor(() -> addresses.getText().toString().contains("http") ? addresses.getText().toString() : null);
        String[] urls = text.substring(text.indexOf("http")).trim().split("\\s+");
        assertEquals(2, urls.length);
        // The first address must serve the bytes of hill, which shows the upload followed the
        // reordered selection.
        try (InputStream in = new URL(urls[0]).openStream()) {
            assertArrayEquals(Files.readAllBytes(hill.toPath()), in.readAllBytes());
        }
        try (InputStream in = new URL(urls[1]).openStream()) {
            assertArrayEquals(Files.readAllBytes(beach.toPath()), in.readAllBytes());
        }
        LocalPushTest.logout(uid);
    }

    @Test
    public void aPictureTickedOnTheBigPicturePreviewIsSelectedInThePicker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        picture(app, "beach.jpg", 400, 300);
        FragmentRouter.getInstance().build("/photo/upload").navigation(app);
        PhotoUploadDebugActivity page = Robolectric.buildActivity(PhotoUploadDebugActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        page.findViewById(IdResources.more_upload_horizontal).performClick();
        Activity picker = Robolectric.buildActivity(TmeLandLocalPictureChooseActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView grid = waitFor(() -> {
            RecyclerView list = picker.findViewById(IdResources.my_list);
            return list != null && list.getAdapter().getItemCount() > 0 ? list : null;
        });
        layout(grid, 640, 480);
        View image = null;
        for (int i = 0; image == null && i < grid.getChildCount(); i++) {
            image = grid.getChildAt(i).findViewById(IdResources.gallery_content_recycler_item_image);
        }
        // Tapping the picture itself, rather than its tick area, makes the picker start the
        // preview activity.
        image.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Activity preview = Robolectric.buildActivity(PriveNiaHorizonActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        // The tick area is used only once the preview shows it.
        View tick = waitFor(() -> {
            View area = preview.findViewById(IdResources.top_selected_area);
            return area != null && area.getVisibility() == View.VISIBLE ? area : null;
        });
        tick.performClick();
        ((KKTitleBar) preview.findViewById(IdResources.back_icon)).navigationView.performClick();
        waitFor(() -> preview.isFinishing() ? preview : null);

        RecyclerView strip = picker.findViewById(IdResources.select_photo_select_list);
        // No assertion follows because waitFor itself fails the test if the strip never reaches
        // one item.
        waitFor(() -> strip.getAdapter().getItemCount() == 1 ? strip : null);
    }

    @Test
    public void afterTheStorageGrantThePortraitButtonsPickerOpensWithItsLimitOfNine() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentRouter.getInstance().build("/photo/upload").navigation(app);
        PhotoUploadDebugActivity page = Robolectric.buildActivity(PhotoUploadDebugActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Empties the app's queue of started activities so that nothing left over from opening the
        // page can be read as the picker.
        shadowOf(app).clearNextStartedActivities();
        page.findViewById(IdResources.more_upload).performClick();
        // Without the storage grant, the click starts no activity for a result.
        assertNull(shadowOf(page).getNextStartedActivityForResult());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is delivered straight to the page's callback with the request code given here,
        // and the page reacts by opening the portrait picker.
        page.onRequestPermissionsResult(17, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(TmeLandLocalVerticalPictureChooseActivity.class.getName(), picker.getComponent().getClassName());
        // A default of 0 means a missing extra fails this check instead of passing by chance.
        assertEquals(9, picker.getIntExtra("max_choose_picture_size", 0));
    }

    @Test
    public void tappingAPreselectedPictureOfAnotherSourceLeavesNoLoadingView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        String path = picture(app, "beach.jpg", 400, 300).getPath();
        ChoosePhotoFragmentEnterParam param = new ChoosePhotoFragmentEnterParam();
        param.setSelectable(true);
        // The picture is put into the enter parameter as already selected, so the strip has one
        // item before anything is tapped.
        param.getSelectedPhotoList().add(new SamplePictureInfo("", 4, "", path, path, path, 400, 300, "", 0L));
        Intent intent = new Intent(app, PriveNiaHorizonActivity.class)
                .putExtra("target_fragment", "/upload/fragment/tmelandpicturechoose")
                .putExtra("bundle_key_enterchoose_photo_param", param);
        Activity picker = Robolectric.buildActivity(PriveNiaHorizonActivity.class, intent).setup().get();
        RecyclerView strip = waitFor(() -> {
            RecyclerView list = picker.findViewById(IdResources.select_photo_select_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? list : null;
        });
        layout(strip, 640, 120);
        // Tapping the one item in the strip is what must not leave the loading view showing.
        strip.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, picker.findViewById(IdResources.my_loading_view).getVisibility());
    }

    /** A picture in the device's media store, in the folder "Camera" (bucket 7). */
    private static File picture(Application app, String name, int width, int height) throws Exception {
        File file = new File(app.getFilesDir(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ContentValues image = new ContentValues();
        image.put("_data", file.getPath());
        image.put("bucket_id", 7);
        image.put("bucket_display_name", "Camera");
        image.put("datetaken", 1L);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        return file;
    }

    /**
     * Both measure specs are EXACTLY, so the view takes exactly width by height and lays out at
     * the origin.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** A long press at (x, y), a move of dx to the right, and the release. */
    private static void drag(View view, float x, float y, float dx) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // One second of looper time is longer than the platform's long-press timeout, so the press
        // has turned into a long press before any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        // Four moves each cover a quarter of dx; with dx = 100 they reach x + 25, x + 50, x + 75
        // and x + 100 at times now + 1 to now + 4, and the release follows at now + 5.
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, now + i, MotionEvent.ACTION_MOVE, x + dx * i / 4, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, now + 5, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Running the looper after the release lets the list settle after the drop before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until the value is there (the pages load on the app's worker threads). */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // Polls at most 1000 times with a 20 ms sleep each time, so up to 20 s of sleep plus the
        // time spent running the looper.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T got = value.get();
            if (got != null) {
                return got;
            }
            Thread.sleep(20);
        }
        // Passing null makes this assertion fail with the message "timed out", which ends the
        // test.
        assertNotNull("timed out", null);
        return null;
    }
}
