/*
 * Calls the routed feedback service, which needs no context, and checks the intent it starts: the
 * web view container, given the support page URL with the app type and device fields in its query.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lordaren.modular.component.webview.ui.WebViewContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import feedback2.FeedbackRouter;

/**
 * The feedback page as the login page, the web view and the certificate page open it through the
 * routed feedback service: the support web page with the app's version and the device.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackServiceTest {

    @Test
    public void feedbackPageOpensTheSupportPageWithTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's application for context-less navigation; a device has one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so the target is null.
        context.set(null, app);
        FeedbackRouter.getFeedbackService().openFeedbackPage();
        // Idles the looper before the started intent is read, in case the navigation was posted.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewContainerActivity.class.getName(), page.getComponent().getClassName());
        // The container takes the page's URL from this extra.
        String url = page.getStringExtra("JUMP_BUNDLE_TAG_URL");
        assertTrue(url, url.startsWith("https://www.app.example/activity/support/index.html?apptype=4&m="));
        // No space anywhere shows that the query values are encoded, since device strings can
        // contain spaces.
        assertTrue(url, url.contains("&os=Android") && !url.contains(" "));
    }
}
