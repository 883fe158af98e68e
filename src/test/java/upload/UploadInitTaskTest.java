/*
 * A single assertion reads the key of the environment the holder keeps, with no setup in the test.
 * It passes only if the application's start already filled the holder.
 */
package upload;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start runs the upload start task: the upload environment then holds the FileProvider
 * authority camera captures are shared under.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadInitTaskTest {

    @Test
    public void theStartInstallsTheUploadEnvironment() {
        assertEquals("com.tencent.tmetown.fileprovider", UploadEnvHolder.INSTANCE.getUploadEnv().getKey());
    }
}
