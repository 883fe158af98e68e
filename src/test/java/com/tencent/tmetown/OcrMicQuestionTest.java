/*
 * Signs in as a guest, opens a page in the app's web view container and has it call the
 * ocrMicSongDown bridge method, then watches the URL the app loads back into the page for the
 * question's state. The first test writes a question and its song into the local server's files
 * directory and expects both audio files at paths derived from the question id. The second asks
 * for an id with no file and collects the listener's log lines through a LogUtil proxy.
 * askForQuestion is the path both share.
 */
package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.WebViews.findWebView;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.lordaren.modular.common.base.util.FileUtils2;
import com.lordaren.modular.component.webview.ui.WebViewContainerActivity;
import com.tencent.component.utils.LogUtil;
import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.InitParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.webview.WebViewHelper;
import app.webview.WebViewInitializer;
import localserver.LocalServer;

/**
 * The OCR mic game's question, as a room page asks for it (ocrMicSongDown) after the guest sign-in:
 * the server answers the question from its files (a few rows of a song), the app downloads the
 * song's accompaniment and original and tells the page the question is ready (state 3); a question
 * the server lacks is answered as failed (state 4), once.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrMicQuestionTest {

    @Before
    @After
    public void logOut() throws ReflectiveOperationException {
        GuestLoginTest.newProcess();
        // The log proxy and the web view initializer are process-wide, so they are reset around
        // each test along with the login state.
        LogUtil.setProxy(null);
        WebViewInitializer.Companion.getInstance().setWebViewInitializer(null);
    }

    @Test
    public void thePagesQuestionIsDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GuestLoginTest.pressGuestButton(app);
        // The download interface is initialized after sign-in and before any question is asked.
        DownloadInterface.initInterface(app, new InitParam.Builder().appID(1).udid("udid").uid("none").QUA("qua").build());
        File files = LocalServer.get().filesDir();
        File song = new File(files, "songs/ocr_song");
        // The song directory holds the accompaniment, the original and a two-line lyric. The
        // question file points at it by directory name.
        song.mkdirs();
        Files.write(new File(song, "obbligato.m4a").toPath(), new byte[] {1, 2});
        Files.write(new File(song, "original.m4a").toPath(), new byte[] {3, 4});
        Files.write(new File(song, "lyric.qrc").toPath(), "[0,800]Hel(0,400)lo(400,400)\n[800,800]Wor(800,400)ld(1200,400)\n"
                .getBytes(StandardCharsets.UTF_8));
        new File(files, "questions").mkdirs();
        Files.write(new File(files, "questions/q7.txt").toPath(), "ocr_song 1 2\n".getBytes(StandardCharsets.UTF_8));

        WebView web = askForQuestion(app, "q7", "\"state\":3");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("\"songMid\":\"q7\",\"state\":3"));
        // The downloaded files are named by the question id, q7, not by the song directory
        // ocr_song.
        assertTrue(new File(FileUtils2.getFaceWallObbFilePath("q7")).isFile());
        assertTrue(new File(FileUtils2.getFaceWallOriFilePath("q7")).isFile());
    }

    @Test
    public void aQuestionTheServerLacksFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GuestLoginTest.pressGuestButton(app);
        // A CopyOnWriteArrayList lets the proxy add from any thread while the test reads the list.
        List<String> answers = new CopyOnWriteArrayList<>();
        LogUtil.setProxy(new LogUtil.LogProxy() {
            public void d(String tag, String message) { }
            public void e(String tag, String message) { }
            public void flush() { }
            public void i(String tag, String message) {
                // Only the question listener's lines are kept, so the list counts its answers.
                if (message.startsWith("IQuestionDownLoadListener")) {
                    answers.add(message);
                }
            }
            public void v(String tag, String message) { }
            public void w(String tag, String message) { }
        });

        WebView web = askForQuestion(app, "q_missing", "\"state\":4");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("\"songMid\":\"q_missing\",\"state\":4"));
        // One more idle lets any second answer posted to the main looper arrive before the list is
        // checked for exactly one entry.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("IQuestionDownLoadListener, fail, questionId=q_missing, errorCode=-1, errMsg=下载失败"), answers);
    }

    /** A page asks for the question (ocrMicSongDown); returns its web view once its answer holds the text, or after 20 s. */
    private static WebView askForQuestion(Application app, String id, String answer) throws InterruptedException {
        // openWebView only queues the container's intent; the activity is built from that intent
        // on the next line.
        WebViewHelper.openWebView("file:///android_asset/page.html");
        Activity activity = Robolectric.buildActivity(WebViewContainerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = findWebView(activity.getWindow().getDecorView());
        // The bridge call goes in as a jsbridge URL whose query is the Uri-encoded JSON: the
        // callback name cb, the question id and a one-cell ocrMask.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jsbridge://ocrMicSongDown?"
                + Uri.encode("{\"callback\":\"cb\",\"questionId\":\"" + id + "\",\"ocrMask\":[[1,1]]}"));

        long end = System.currentTimeMillis() + 20000;
        // String.valueOf turns a not-yet-loaded URL into "null", so contains never throws. After
        // 20 s of real time the web view is returned as it is, and the caller's assertion message
        // shows its last URL.
        while (!String.valueOf(shadowOf(web).getLastLoadedUrl()).contains(answer) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return web;
    }
}
