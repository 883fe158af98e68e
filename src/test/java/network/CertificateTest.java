/*
 * Each test starts the WNS host and signs in through the login core with given auth args. It opens
 * CertificateActivity by routing its deep link through IntentHandleActivity, then dismisses the
 * privacy dialog that follows the real-name query. Requests are checked by counting the request
 * structs the local server has received, always against a count taken before the action, since the
 * server's record spans the whole process. The main looper is advanced six seconds before every
 * submit click, and waitFor polls until the server's answer reaches the page. tearDown destroys
 * the page and switches the form back to two-element mode if a test left the phone form on.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lordaren.modular.component.login.login.LoginBasic;
import com.lordaren.modular.component.login.login.LoginManager;
import com.lordaren.town.scheme.ui.IntentHandleActivity;
import com.tencent.tmetown.certificate.ui.CertificateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;

import app.certificate3.StringIds;
import app.certificate3.ViewIds;
import app.login.LoginInitializer;
import app.login.LoginListenerRegistry;
import app.login3.LoginComponents;
import app.storage2.InstallTagChecker;
import bradeza.GetThreeElementReq;
import bradeza.GetTwoElementReq;
import bradeza.SafetyRealInfoQueryReq;
import bradeza.SmsCodeVerifyReq;
import certificate.CertificateConfig;
import kk.design.dialog.ImmersionDialog;
import localserver.LocalServer;
import localserver.WnsHandler;

/**
 * The real-name certificate page as its deep link opens it, signed in over the stand-in server: the
 * page asks the server for the account's real-name state and shows the privacy notice; an id
 * number whose check character is wrong shows its error and sends nothing; a valid form is sent
 * to the server, name and id number encoded, and the page then shows the account certified. In the
 * three-element form, after a WeChat sign-in, an SMS code other than the one the server made is
 * refused; the right one certifies, and the page shows the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateTest {

    /**
     * The activity under test, kept so tearDown can end its lifecycle even when an assertion fails
     * partway through.
     */
    private ActivityController<CertificateActivity> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        if (CertificateConfig.INSTANCE.isPhoneRequired()) {
            CertificateConfig.INSTANCE.toggleTwoMode();
        }
    }

    /**
     * Counts structs of the given type over every received request, each of which may carry
     * several structs; the total includes requests from earlier tests.
     */
    private static int count(LocalServer server, Class<?> type) {
        int n = 0;
        for (WnsHandler.Received received : server.received()) {
            for (Object struct : received.structs.values()) {
                if (type.isInstance(struct)) {
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * Polls for up to 20 s, draining the main looper every 20 ms, and returns the condition's
     * final value so callers can assert on it.
     */
    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** The code the server made for the phone, where it writes it for the user (null: none). */
    private static String smsCode(LocalServer server) {
        Properties codes = new Properties();
        try (Reader in = new FileReader(new File(server.filesDir(), "sms-codes.properties"), StandardCharsets.UTF_8)) {
            codes.load(in);
        } catch (IOException e) {
            return null;
        }
        // Any IOException, a missing file included, is taken as no code; otherwise the entry for
        // this phone number is returned, which is null if absent.
        return codes.getProperty("13912345678");
    }

    private static String encoded(String value) {
        // NO_WRAP keeps line breaks out of the Base64 text, which is the form the sent request is
        // compared in.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Signs in with those auth args, opens the page by its link and dismisses the privacy notice. */
    private CertificateActivity open(LocalServer server, String appId, String refreshToken) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The login core is reset first because it is process-wide and an earlier test may have
        // left it signed in.
        LoginComponents.getLoginAccount().updateLoginStatus(LoginManager.LoginStatus.NOT_LOGIN);
        LoginInitializer.loggedIn.set(false);
        LoginListenerRegistry.getListeners().clear();
        LoginInitializer.initialize(app, true);
        LoginBasic.AuthArgs args = new LoginBasic.AuthArgs();
        args.appId = appId;
        args.refreshToken = refreshToken;
        CountDownLatch signedIn = new CountDownLatch(1);
        assertTrue(LoginComponents.getLoginAccount().startAuth(args, (resultCode, result) -> signedIn.countDown(), null));
        assertTrue(WnsTestHost.await(signedIn, 20));

        // ARouter keeps the first test's application for context-less navigation; a device has one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        InstallTagChecker.INSTANCE.setFirstInstall(false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("weband://weband.qq.com/page/certificate"));
        link.setClassName(app, IntentHandleActivity.class.getName());
        Robolectric.buildActivity(IntentHandleActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // IntentHandleActivity only starts the page; the test takes that intent and builds
        // CertificateActivity from it itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CertificateActivity.class.getName(), started.getComponent().getClassName());

        // earlier tests in this process may have sent the same requests: counted from here
        int queried = count(server, SafetyRealInfoQueryReq.class);
        page = Robolectric.buildActivity(CertificateActivity.class, started).setup();
        // the privacy notice comes up once the server has answered the real-name query
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImmersionDialog));
        // Opening the page sent exactly one new real-name query.
        assertEquals(queried + 1, count(server, SafetyRealInfoQueryReq.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        return page.get();
    }

    @Test
    public void linkOpensThePageWhichChecksTheIdNumberAndSubmits() throws Exception {
        LocalServer server = WnsTestHost.start(RuntimeEnvironment.getApplication());
        // Counted before the page opens, so only this test's two-element requests are compared.
        int checked = count(server, GetTwoElementReq.class);
        CertificateActivity activity = open(server, "device-1", "anonymous");

        ((EditText) activity.findViewById(ViewIds.input_name)).setText("张三");
        EditText idCard = activity.findViewById(ViewIds.input_id_card);
        // This number's last character is not the right check character, so submit shows the id
        // error and no request goes out.
        idCard.setText("110101199003070000");
        // past the submit button's 5 s click throttle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        activity.findViewById(ViewIds.submit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.error_id_card).getVisibility());
        assertEquals(checked, count(server, GetTwoElementReq.class));

        // A valid number; changing the text already hides the error, with no idling in between.
        idCard.setText("11010519491231002X");
        assertEquals(View.GONE, activity.findViewById(ViewIds.error_id_card).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        activity.findViewById(ViewIds.submit).performClick();
        assertTrue(waitFor(() -> count(server, GetTwoElementReq.class) == checked + 1));
        // The loop keeps the last GetTwoElementReq the server received, which is the one this
        // submit sent.
        GetTwoElementReq sent = null;
        for (WnsHandler.Received received : server.received()) {
            for (Object struct : received.structs.values()) {
                if (struct instanceof GetTwoElementReq) {
                    sent = (GetTwoElementReq) struct;
                }
            }
        }
        assertNotNull(sent);
        assertEquals(encoded("张三"), sent.name);
        assertEquals(encoded("11010519491231002X"), sent.idCard);
        // the answer re-queries the account's real-name state: the server, holding the verify, answers
        // it certified, and the page shows the result with the name and the id number masked
        assertTrue(waitFor(() -> activity.findViewById(ViewIds.result_root).getVisibility() == View.VISIBLE));
        assertEquals(activity.getString(StringIds.certificate_certificate_success),
                ((TextView) activity.findViewById(ViewIds.tv_certificate_result)).getText().toString());
        assertEquals("张三", ((TextView) activity.findViewById(ViewIds.result_name)).getText().toString());
        // The masked id keeps the first four and the last four characters and puts ten asterisks
        // in place of the ones between, 18 characters in all.
        assertEquals("1101**********002X", ((TextView) activity.findViewById(ViewIds.result_id_card)).getText().toString());
    }

    @Test
    public void threeElementFormRefusesAWrongSmsCode() throws Exception {
        LocalServer server = WnsTestHost.start(RuntimeEnvironment.getApplication());
        // Switches to the phone form; tearDown switches back while isPhoneRequired is still true.
        CertificateConfig.INSTANCE.toggleTwoMode();
        // Taken before the code is requested, so a code left by an earlier test is not mistaken
        // for the new one.
        String before = smsCode(server);
        CertificateActivity activity = open(server, "wx-code-26", "wechat");
        ((EditText) activity.findViewById(ViewIds.input_name)).setText("张三");
        ((EditText) activity.findViewById(ViewIds.input_id_card)).setText("11010519491231002X");
        ((EditText) activity.findViewById(ViewIds.input_phone_numbder)).setText("13912345678");
        activity.findViewById(ViewIds.get_code).performClick();
        assertTrue(waitFor(() -> smsCode(server) != null && !smsCode(server).equals(before)));
        String code = smsCode(server);

        EditText codeView = activity.findViewById(ViewIds.input_code);
        // A wrong code that is always six digits and never the real one: the code plus one,
        // wrapped at a million, so 123456 gives 123457 and 999999 gives 000000.
        codeView.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        // Counts taken before the submit, so the checks that follow see only this submit's
        // requests and toasts.
        int verified = count(server, SmsCodeVerifyReq.class);
        int certified = count(server, GetThreeElementReq.class);
        int toasts = ShadowToast.shownToastCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        activity.findViewById(ViewIds.submit).performClick();
        // the server's refusal comes up as a toast, and the form is not sent
        assertTrue(waitFor(() -> count(server, SmsCodeVerifyReq.class) == verified + 1 && ShadowToast.shownToastCount() > toasts));
        // After the refused code no three-element request was sent, and the result stays hidden.
        assertEquals(certified, count(server, GetThreeElementReq.class));
        assertEquals(View.GONE, activity.findViewById(ViewIds.result_root).getVisibility());

        // The real code, after the same six-second wait, certifies, and the result shows the phone
        // number.
        codeView.setText(code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        activity.findViewById(ViewIds.submit).performClick();
        assertTrue(waitFor(() -> activity.findViewById(ViewIds.result_root).getVisibility() == View.VISIBLE));
        assertEquals(activity.getString(StringIds.certificate_certificate_success),
                ((TextView) activity.findViewById(ViewIds.tv_certificate_result)).getText().toString());
        assertEquals("13912345678", ((TextView) activity.findViewById(ViewIds.result_phone_numbder)).getText().toString());
    }
}
