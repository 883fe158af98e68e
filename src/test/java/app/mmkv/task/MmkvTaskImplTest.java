/*
 * Exercises MmkvTaskImpl against a real MMKV root directory under Robolectric. The first test
 * writes through an initialised store and checks that the value reaches the file named after the
 * task. It then checks that writes made after release never reach that file. The second test
 * creates an oversized file first and checks that init removes it. Both tests call init() before
 * any other use, and call sync() before the file is read.
 */
package app.mmkv.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MmkvTaskImplTest {

    /**
     * Decodes the whole file as ISO-8859-1, where every byte maps to exactly one char, so decoding
     * never fails and a plain ASCII value shows up as a substring.
     */
    private static boolean contains(File file, String text) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains(text);
    }

    @Test
    public void valuesPutIntoAStoreReachItsFile() throws Exception {
        String root = MMKV.initialize(RuntimeEnvironment.getApplication());
        // The second constructor argument is the size limit: 1 << 20 = 1048576 bytes, far more
        // than one small value needs.
        MmkvTaskImpl store = new MmkvTaskImpl(root, new MmkvTaskParams(new TaskName("LocalOpusMMKV", "42"), 1 << 20, false, false, false));
        store.init();
        assertTrue(store.isReady());

        store.put("opus", "first".getBytes(StandardCharsets.UTF_8));
        store.sync();
        // The file name joins the task name's two parts with a dash: LocalOpusMMKV and 42 give
        // LocalOpusMMKV-42.
        File file = new File(root, "LocalOpusMMKV-42");
        assertTrue(contains(file, "first"));

        // A store is only released once; after that writes are dropped.
        store.release();
        assertFalse(store.isReady());
        store.put("late", "second".getBytes(StandardCharsets.UTF_8));
        store.sync();
        assertFalse(contains(file, "second"));
    }

    @Test
    public void aFileOverItsSizeLimitIsWipedWhenTheStoreOpens() throws Exception {
        String root = MMKV.initialize(RuntimeEnvironment.getApplication());
        File file = new File(root, "saveMicFile-7");
        // The 64 zero bytes exceed the 32-byte limit passed below, so opening the store must
        // delete this file rather than load it.
        Files.write(file.toPath(), new byte[64]);

        MmkvTaskImpl store = new MmkvTaskImpl(root, new MmkvTaskParams(new TaskName("saveMicFile", "7"), 32, false, false, false));
        store.init();

        assertTrue(store.isReady());
        assertFalse(file.exists());
    }
}
