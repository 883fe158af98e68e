/*
 * Exercises the unified download library against the local file server. One test puts a
 * 100,000-byte file in the server's directory and checks that it arrives intact at the target
 * path; the other asks for a missing file and checks the 404 failure. Events turns the library's
 * asynchronous success or failure callback into fields plus a latch, which the test thread waits
 * on for up to 20 seconds. setUp starts the server and initialises the library before each test.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.libunifydownload.DLConstant;
import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.IDownloadEvent;
import com.tencent.libunifydownload.InitParam;
import com.tencent.libunifydownload.TaskIdObj;
import com.tencent.libunifydownload.TaskInfo;
import com.tencent.libunifydownload.TaskParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    private LocalServer server;

    /**
     * Both final callbacks record the TaskInfo and count the latch down, so after the wait success
     * or error describes the outcome. The fields are volatile so that values written by a callback
     * thread are seen by the test thread.
     */
    static class Events implements IDownloadEvent {
        final CountDownLatch done = new CountDownLatch(1);
        volatile boolean success;
        volatile int error;
        volatile TaskInfo info;

        @Override public void onDownloadProgress(long taskID, TaskInfo taskInfo, double percent) { }
        @Override public void onDownloadStart(long taskID, TaskInfo taskInfo) { }
        @Override public void onHttpHeaderResp(long taskID, TaskInfo taskInfo, int statusCode, Map<String, String> headerFields) { }
        @Override public void onStreamData(long taskID, TaskInfo taskInfo, byte[] data, long offset, long offset_end) { }

        @Override public void onDownloadSuccess(long taskID, TaskInfo taskInfo) {
            info = taskInfo;
            success = true;
            done.countDown();
        }

        @Override public void onDownloadFail(long taskID, TaskInfo taskInfo, int error) {
            info = taskInfo;
            this.error = error;
            done.countDown();
        }
    }

    @Before
    public void setUp() {
        server = LocalServer.start();
        int ret = DownloadInterface.initInterface(RuntimeEnvironment.getApplication(), new InitParam.Builder().appID(1).udid("udid").uid("none").QUA("qua").build());
        // Initialisation runs before every test, so the already-initialised code is accepted as
        // well as success.
        assertTrue(ret == DLConstant.DLErrorCode.NO_ERRNO || ret == DLConstant.DLErrorCode.SDK_ALREADY_INIT);
    }

    @Test
    public void downloadsAFileFromTheServer() throws Exception {
        byte[] content = new byte[100_000];
        for (int i = 0; i < content.length; i++) {
            // i * 31 cast to a byte gives a varying pattern, e.g. i = 9 gives 279, stored as 23. A
            // dropped or shifted range would therefore change the comparison at the end.
            content[i] = (byte) (i * 31);
        }
        Files.write(new File(server.filesDir(), "song.zip").toPath(), content);
        // The file goes in a dl subdirectory of the cache, which the test does not create itself.
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl/song.zip");

        Events events = new Events();
        TaskIdObj id = new TaskIdObj();
        int ret = DownloadInterface.beginDownload(new TaskParam.Builder().url(server.fileUrl("song.zip")).taskTag("test")
                .filePath(target.getPath()).priority(TaskParam.TaskPriority.TASK_PRIOTITY_NORMAL).build(), events, id);

        // The call's return code only says the task was accepted; the outcome comes later through
        // events.
        assertEquals(DLConstant.DLErrorCode.NO_ERRNO, ret);
        assertTrue(events.done.await(20, TimeUnit.SECONDS));
        assertTrue(events.success);
        assertEquals(200, events.info.httpStatus);
        assertEquals(content.length, events.info.downloadSize);
        // The library reports directory and file name separately; joined with a slash they must
        // give back the requested path.
        assertEquals(target.getPath(), events.info.filePath + "/" + events.info.fileName);
        // The whole content is compared, not just the size checked above.
        assertTrue(java.util.Arrays.equals(content, Files.readAllBytes(target.toPath())));
    }

    @Test
    public void aMissingFileFailsTheTask() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl/none.zip");
        Events events = new Events();
        // Only url and path are set, leaving tag and priority at the builder's defaults. The
        // return code is not checked; the failure is expected through the callback.
        DownloadInterface.beginDownload(new TaskParam.Builder().url(server.fileUrl("none.zip"))
                .filePath(target.getPath()).build(), events, new TaskIdObj());

        assertTrue(events.done.await(20, TimeUnit.SECONDS));
        assertEquals(DLConstant.DLErrorCode.OTHER_ERROR, events.error);
        assertEquals(404, events.info.httpStatus);
        // No partial file may be left at the target after the 404.
        assertTrue(!target.exists());
    }
}
