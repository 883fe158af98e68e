/*
 * Resolves the pay service through the router and checks that a pay call reports back once, before
 * pay returns, with the unpaid result code and a saved amount of zero. The router must be
 * initialised before getService is called, and a set-up activity is passed because pay takes one.
 */
package pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.lordaren.modular.component.service.pay.IPayService;
import com.tencent.midas.api.APMidasPayAPI;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import router.FragmentRouter;

@RunWith(RobolectricTestRunner.class)
public class PayServiceTest {

    @Test
    public void payThroughTheRoutedServiceAnswersUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter reads the app's version at init; the test manifest names none.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1";
        FragmentRouter.initRouter(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each callback is kept as {resultCode, realSaveNum}; the asserts run right after pay
        // returns, so a callback made later on another thread would not be seen.
        List<long[]> results = new ArrayList<>();

        IPayService.Companion.getService().pay(activity, "offer", "openid", "key", "pf", "hy_gameid", "wc_actoken",
                "60", "product", (resultCode, realSaveNum, message) -> results.add(new long[]{resultCode, realSaveNum}));

        assertEquals(1, results.size());
        assertEquals(APMidasPayAPI.PAYRESULT_UNPAID, results.get(0)[0]);
        assertEquals(0L, results.get(0)[1]);
    }
}
