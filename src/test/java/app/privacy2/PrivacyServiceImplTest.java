/*
 * Seeds ANDROID_ID in Robolectric's secure settings and clears the cached PrivateInfo instance. It
 * then asks the service returned by PrivacyServiceHelper for the id and the SDK level, and
 * compares them with the seeded value and the running level.
 */
package app.privacy2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import com.lordaren.modular.component.service.privacy.IPrivacyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.context.AppContext;
import app.privacy.PrivacyServiceHelper;
import deviceinfo.PrivateInfo;

/**
 * The privacy service as its callers reach it, through the route /privacy/service: each device
 * value it hands out is the one the privacy provider read.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyServiceImplTest {

    @Test
    public void serviceHandsOutTheDeviceValues() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "d4e5f6");
        // PrivateInfo.instance is a static that can hold values read earlier in the process;
        // nulling it makes the next lookup read the setting written just above.
        PrivateInfo.instance = null;

        IPrivacyService service = PrivacyServiceHelper.getPrivacyService();
        assertEquals("d4e5f6", service.getPrivateInfo(IPrivacyService.PrivateInfoType.ANDROID_ID));
        assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT),
                service.getPrivateInfo(IPrivacyService.PrivateInfoType.VERSION_SDK_INT));
    }
}
