/*
 * Checks that PrivateInfo takes the Android id from the system settings, and that the id read
 * first survives a new PrivateInfo instance.
 */
package deviceinfo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import app.context.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivateInfoTest {

    @Test
    public void deviceIdsComeFromThePrivacyProviderAndAreKept() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        // Robolectric's secure settings hold the id the provider reads.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");

        // Clearing the singleton makes getInstance build a new PrivateInfo that reads the id
        // again.
        PrivateInfo.instance = null;
        assertEquals("a1b2c3", PrivateInfo.getInstance().androidId);

        // The provider keeps the first id it read, so a later change of the system value is not seen.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "changed");
        // A fresh instance again, so the kept value is held below PrivateInfo itself.
        PrivateInfo.instance = null;
        assertEquals("a1b2c3", PrivateInfo.getInstance().androidId);
    }
}
