/*
 * Uploads a small picture through the cover uploader against the local test host and waits for the
 * completion callback. It then fetches the reported address to check that the server stored
 * exactly the bytes that were sent. The host is started and a user signed in before the upload,
 * and that user is signed out at the end.
 */
package network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lordaren.modular.component.upload.UploadResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import upload.CoverUploader;
import upload.MultipleUploadResultInfo;
import upload.SingleUploadResultInfo;
import upload.UploadCallback;

/**
 * A picture handed to the cover uploader goes over WNS to the server, which stores it and answers
 * its address; the uploader reports success with that address on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverUploaderTest {

    @Test
    public void aPictureIsUploadedAndItsAddressReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WnsTestHost.start(app);
        String uid = LocalPushTest.login("device-upload", false);
        // The check at the end compares the fetched body with this array byte for byte, so the
        // exact content does not matter.
        byte[] picture = new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3, 4, (byte) 0xff, (byte) 0xd9};
        File file = new File(app.getCacheDir(), "cover.jpg");
        Files.write(file.toPath(), picture);

        // The callback may arrive on another thread, so the latch and the one-slot array carry the
        // result back to the test thread. Only onCompleteResult counts down; progress and
        // multi-file results are ignored.
        CountDownLatch done = new CountDownLatch(1);
        SingleUploadResultInfo[] result = new SingleUploadResultInfo[1];
        CoverUploader.INSTANCE.uploadFileWithContext(app, file.getPath(), new UploadCallback() {
            @Override
            public void onResult(MultipleUploadResultInfo uploadResult) {
            }

            @Override
            public void onCompleteResult(SingleUploadResultInfo uploadResult) {
                result[0] = uploadResult;
                done.countDown();
            }

            @Override
            public void onProgress(float process) {
            }
        });

        // A false return means no completion arrived within the limit given as 20, and the test
        // fails before result[0], still null, is read.
        assertTrue(WnsTestHost.await(done, 20));
        assertEquals(UploadResult.UploadSuccess, result[0].getUploadResult());
        // Opening the reported address proves it is a live address on the server, not just a
        // success flag.
        try (InputStream in = new URL(result[0].getUrl()).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
        LocalPushTest.logout(uid);
    }
}
