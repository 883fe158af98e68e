/*
 * Drives the avatar pick, crop and upload screens, the upload service's album picker and the
 * camera crop under Robolectric, against a media store seeded with one picture. setUp writes a
 * 400×300 JPEG and inserts one row pointing at it into a provider registered under the media store
 * authority, and every test starts its screens from that shared state. The screens load on worker
 * threads, so each step polls through waitFor, which idles the main looper between checks.
 * Activity results are passed along by hand: the intent a screen was started with is built into
 * the next activity, and its result is read back from that activity's shadow.
 */
package network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaren.modular.component.service.gallery.upload.IUploadService;
import com.lordaren.modular.component.upload.imagecropview.CommonContainerActivity;
import com.lordaren.modular.component.upload.ui.PhotoUploadDebugActivity;
import com.lordaren.modular.component.upload.ui.PickPhotoActivity;
import com.lordaren.modular.component.upload.ui.avatar.TownAvatarPictureChooseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import kotlin.Unit;

import media.image.PictureUtils;
import router.FragmentRouter;
import upload.IdResources;

/**
 * The upload page's avatar button: the picture chooser lists the media store's picture, a tap opens
 * the crop screen, its confirm saves the crop, and the page uploads it over WNS to the server,
 * which stores it and answers its address. The upload service's picker: the album screens list the
 * media store's folders and a folder's pictures, and hand the chosen one's path back. The camera
 * picture's crop screen, on a 1440-pixel-wide screen, saves its crop scaled down.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickCropUploadTest {
    /**
     * The application for the current test, set in setUp before any test runs.
     */
    private Application app;
    /**
     * The seeded picture; the album test expects exactly this path back as the chosen photo.
     */
    private File picture;

    /** One picture in the device's media store, in the folder "Camera" (bucket 7). */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted on the application shadow before any screen is
        // built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        picture = new File(app.getFilesDir(), "DCIM/beach.jpg");
        // ImageIO.write fails on a file whose directory is missing. Creating DCIM here also serves
        // the camera test, which writes its own shot into the same folder without creating it.
        picture.getParentFile().mkdirs();
        // An all-black 400×300 image. Only its being a decodable JPEG with real bytes matters,
        // because the upload test compares the cropped file's bytes with the server's copy.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // Registering the provider under MediaStore.AUTHORITY routes the resolver's media store
        // queries and inserts to it, so the insert below and the screens' queries share one table.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ContentValues image = new ContentValues();
        // The row ties the file path to folder 7, "Camera". The album test later clicks that
        // folder and expects this same path back.
        image.put("_data", picture.getPath());
        image.put("bucket_id", 7);
        image.put("bucket_display_name", "Camera");
        image.put("datetaken", 1L);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
    }

    @Test
    public void aPictureFromTheMediaStoreIsPickedCroppedAndUploaded() throws Exception {
        // The server host is started before the login, so the login and the later upload both
        // reach it.
        WnsTestHost.start(app);
        String uid = LocalPushTest.login("device-photo", false);
        // Navigation only records a started intent on the application shadow. That intent is then
        // built into a real activity, so the page receives whatever extras the route attached.
        FragmentRouter.getInstance().build("/photo/upload").navigation(app);
        PhotoUploadDebugActivity page = Robolectric.buildActivity(PhotoUploadDebugActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        page.findViewById(IdResources.avatar_upload).performClick();
        // The avatar button starts the chooser for a result. The recorded request intent is kept
        // so that, at the end, the result can be delivered back to the page against the same
        // request.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        Activity chooser = Robolectric.buildActivity(TownAvatarPictureChooseActivity.class, pick.intent).setup().get();

        // The chooser fills its list from the media store off the main thread, so the test polls
        // until the adapter reports at least one item.
        RecyclerView grid = waitFor(() -> {
            RecyclerView list = chooser.findViewById(IdResources.my_list);
            return list != null && list.getAdapter().getItemCount() > 0 ? list : null;
        });
        // The grid is measured and laid out by hand at 320×480 so it creates child views.
        // getChildAt only returns children that are actually laid out, and without this there
        // would be none to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 480);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // A child that lacks the image view yields null and is skipped, so only picture cells
            // are counted.
            View cell = grid.getChildAt(i).findViewById(IdResources.gallery_content_recycler_item_image);
            if (cell != null) {
                cells.add(cell);
            }
        }
        // Exactly one cell is expected: the single picture seeded in setUp.
        assertEquals(1, cells.size());
        cells.get(0).performClick();

        // The crop view appears inside the same chooser activity. The confirm button is returned
        // only once the crop view is visible, so the click cannot land before the crop is ready.
        View confirm = waitFor(() -> {
            View crop = chooser.findViewById(IdResources.image_crop_view);
            return crop != null && crop.getVisibility() == View.VISIBLE ? chooser.findViewById(IdResources.crop_confirm) : null;
        });
        confirm.performClick();
        // The chooser sets its result and finishes asynchronously after the confirm, so the test
        // waits for isFinishing before reading the result.
        waitFor(() -> chooser.isFinishing() ? chooser : null);
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        File cropped = new File(result.getStringExtra(PictureUtils.INSTANCE.getResultKey()));
        // A non-empty file proves the crop was actually written before the chooser returned its
        // path.
        assertTrue(cropped.length() > 0);

        // The result is delivered against the original pick intent, which lets the page match it
        // to the avatar request it made.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, result);
        TextView address = page.findViewById(IdResources.upload_path);
        // The upload's address can follow other text in the label, so the test waits for "http" to
        // appear. The URL is then taken from that offset onward.
        String url = waitFor(() -> address.getText().toString().contains("http") ? address.getText().toString() : null);
        try (InputStream in = new URL(url.substring(url.indexOf("http"))).openStream()) {
            // Byte-for-byte equality shows the server stored exactly the cropped file and serves
            // it at the address it returned.
            assertArrayEquals(Files.readAllBytes(cropped.toPath()), in.readAllBytes());
        }
        LocalPushTest.logout(uid);
    }

    @Test
    public void thePictureChosenOnTheAlbumScreensIsHandedBack() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, so it already has its activity when the
        // service starts a screen from it.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        IUploadService service = (IUploadService) FragmentRouter.getInstance().build("/upload/service").navigation();
        // A true return is required here, and the picker screen is then read from the host's
        // started-for-result intents.
        assertTrue(service.uploadFromFragment(9, fragment, () -> Unit.INSTANCE));
        Activity albums = Robolectric.buildActivity(PickPhotoActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();

        // "all photos", the folder, then the system album
        ListView folders = waitFor(() -> {
            ListView list = albums.findViewById(IdResources.choose_album_listview);
            // Only real entries are counted, excluding headers and footers: "all photos", Camera
            // and the system album make three.
            return list != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3 ? list : null;
        });
        // Positions given to performItemClick include header views, so the Camera folder sits one
        // past the first entry after the headers.
        int camera = folders.getHeaderViewsCount() + 1;
        folders.performItemClick(folders.getAdapter().getView(camera, null, folders), camera, 1);
        GridView photos = waitFor(() -> {
            GridView grid = albums.findViewById(IdResources.choose_photo_listview);
            // The Camera folder holds only the seeded picture, so the grid must show exactly one
            // item.
            return grid != null && grid.getAdapter().getCount() == 1 ? grid : null;
        });
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);

        // No polling is needed here: tapping a photo sets the result and finishes the screen
        // within the click itself.
        assertTrue(albums.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(albums).getResultCode());
        // The path returned is the "_data" value inserted in setUp.
        assertEquals(picture.getPath(), shadowOf(albums).getResultIntent().getStringExtra("photo_path"));
    }

    @Test
    public void theAllPhotosEntryListsEveryPicture() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        IUploadService service = (IUploadService) FragmentRouter.getInstance().build("/upload/service").navigation();
        assertTrue(service.uploadFromFragment(9, fragment, () -> Unit.INSTANCE));
        Activity albums = Robolectric.buildActivity(PickPhotoActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        ListView folders = waitFor(() -> {
            ListView list = albums.findViewById(IdResources.choose_album_listview);
            return list != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3 ? list : null;
        });
        // The first entry after the headers is "all photos".
        int all = folders.getHeaderViewsCount();
        folders.performItemClick(folders.getAdapter().getView(all, null, folders), all, 0);
        // "all photos" (folder id 0) on API 29 and later lists the picture, as on older releases
        waitFor(() -> {
            GridView grid = albums.findViewById(IdResources.choose_photo_listview);
            return grid != null && grid.getAdapter().getCount() == 1 ? grid : null;
        });
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxxhdpi")
    public void theCameraPicturesCropIsScaledDownNotUp() throws Exception {
        // A 1500×1500 shot, which is larger than the screen width. Its DCIM folder already exists
        // because setUp created it.
        File shot = new File(app.getFilesDir(), "DCIM/shot.jpg");
        ImageIO.write(new BufferedImage(1500, 1500, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        // The capture path extra tells the crop screen which file to load, with no picker
        // involved.
        Activity crop = Robolectric.buildActivity(CommonContainerActivity.class, new Intent(app, CommonContainerActivity.class)
                .putExtra(CommonContainerActivity.KEY_CAPTURE_PATH, shot.getPath())).setup().get();
        View confirm = waitFor(() -> {
            View view = crop.findViewById(IdResources.image_crop_view);
            return view != null && view.getVisibility() == View.VISIBLE ? crop.findViewById(IdResources.crop_confirm) : null;
        });
        confirm.performClick();
        waitFor(() -> crop.isFinishing() ? crop : null);
        // The crop screen returns the saved file's path under "path". The test decodes that file
        // to check its size.
        BufferedImage saved = ImageIO.read(new File(shadowOf(crop).getResultIntent().getStringExtra("path")));
        // the 1440-pixel square crop is scaled down by its whole factor of 2, not up
        assertEquals(720, saved.getWidth());
        // The qualifiers give a 360dp screen at xxxhdpi, a density of 4, so the screen is 360 × 4
        // = 1440 pixels wide.
        assertEquals(720, saved.getHeight());
    }

    /** Runs the main looper until the value is there (the pages load on the app's worker threads). */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // 1000 tries with a 20 ms sleep each give a timeout of at least 20 seconds. Looper idling
        // adds to that.
        for (int i = 0; i < 1000; i++) {
            // Idling runs the main-thread tasks the worker threads posted, so views updated from
            // those callbacks show their new state.
            shadowOf(Looper.getMainLooper()).idle();
            T got = value.get();
            if (got != null) {
                return got;
            }
            Thread.sleep(20);
        }
        // This assertion always fails when reached, ending the test with "timed out". The return
        // that follows only satisfies the compiler.
        assertNotNull("timed out", null);
        return null;
    }
}
