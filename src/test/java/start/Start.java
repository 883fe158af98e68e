/*
 * Drives the app screen by screen in one Robolectric test. start picks the first intent, then
 * loops: it launches an activity, prints and renders it, and applies the next part of the tap,
 * click and call properties. The loop ends when no further intent is started or MAX_SCREENS is
 * reached. Tap and click values are used up from the front, one ';' group at a time, so each group
 * goes to the next screen that accepts it. The main looper does not run on its own here, so every
 * wait drains it by hand: for 11 s of looper time, or in 20 ms real-time polls up to a deadline.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener;
import com.tencent.component.utils.LogUtil;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.tmetown.application.TownApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.localpush.LocalPushSender;
import localserver.LocalServer;
import router.FragmentRouter;

/**
 * The start command (see README): runs the app in Robolectric as a device launch would, the
 * manifest's Application and then its launcher activity, or sends the one intent given in
 * -Dstart (a component, a route or a deep link). Each screen that comes up is printed (activity and
 * the text on it) and written as a PNG to target/start/. -Dtap=URL follows that link on the first
 * screen that shows a web page, as a user's tap on it would, and prints what the page got back;
 * URL;URL2 follows the second on the next screen showing a web page (a jsbridge: call's answer is
 * waited for).
 * -Dclick=NAME presses the view of that id name on the first screen that has it, and waits for the
 * next screen; NAME,NAME2 presses each in turn on that screen (a box to tick, then a button).
 * Groups separated by ';' go to the screens in turn; a group that starts no screen prints the same
 * screen again. In a group, NAME=TEXT types the text into that view, android:NAME names a framework
 * id, text:WORDS presses the view showing those words, and the other side acts: im:FROM:TEXT (a user
 * sends the signed-in account a message), localpush:TITLE:TEXT (the server queues a local push for it,
 * then the app's local push timer fires twice, fetching and showing it; the notifications are printed).
 * -Dconsented=true starts as a launch after the user consented to privacy. The startup tasks' log is printed first.
 * A script page (evvivo container) is waited for; its loader's engine and bundle results are printed.
 * -Dcall=MODULE.METHOD:JSON then calls that native module from the page, as its script would, and
 * prints the answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Upper bound on show calls, which count every print, including reprints of the same screen
     * after a click group.
     */
    private static final int MAX_SCREENS = 12;

    /**
     * Relative to the working directory of the test run; PNGs land here named NN-Name.png.
     */
    private final File out = new File("target/start");
    /**
     * Screens printed so far; also the two-digit prefix of each PNG, so a dialog's PNG carries the
     * number of the screen it appeared on.
     */
    private int count;
    /**
     * How many ExecutionContext log lines have been printed; static because the static tapLink
     * reads and advances it, so it prints only the lines added since.
     */
    private static int tasksShown;
    /**
     * Intents the app started before a click, set aside so the screen the click starts is shown
     * first; taken from the front only when the app has started nothing newer.
     */
    private static final List<Intent> later = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // mkdirs on an existing folder just returns false, so repeated runs write into the same
        // folder.
        out.mkdirs();
        // the stand-in for the app's servers, at the address the app's server settings name
        LocalServer server = LocalServer.start();
        System.out.println("== server " + server.host() + ":" + server.port());
        // After consent the "privacy" task sends the app's log lines to its log file, forwarding them to
        // the proxy set before it unless that is the default: this one keeps them in the device log too,
        // so the tasks that run after consent show here.
        LogUtil.setProxy(new LogUtil.LogProxy() {
            // Every level forwards to DEFAULT_PROXY; flush has nothing to do because nothing is
            // buffered here.
            public void d(String tag, String message) { LogUtil.DEFAULT_PROXY.d(tag, message); }
            public void e(String tag, String message) { LogUtil.DEFAULT_PROXY.e(tag, message); }
            public void flush() { }
            public void i(String tag, String message) { LogUtil.DEFAULT_PROXY.i(tag, message); }
            public void v(String tag, String message) { LogUtil.DEFAULT_PROXY.v(tag, message); }
            public void w(String tag, String message) { LogUtil.DEFAULT_PROXY.w(tag, message); }
        });
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName());
        // Runs what the Application posted during start-up, up to 11 s of looper time, before the
        // task log is read.
        idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ExecutionContext")) {
            System.out.println("   " + item.msg);
        }
        // Marks these lines as printed so tapLink prints only the task lines a link adds later.
        tasksShown = ShadowLog.getLogsForTag("ExecutionContext").size();
        if (Boolean.getBoolean("consented")) {
            // A launch after the user consented to privacy: the app runs the chain as it does on consent.
            System.out.println("== privacy consented");
            // Size before the chain, so only the lines it adds are printed below.
            int logged = ShadowLog.getLogsForTag("ExecutionContext").size();
            ((TownApplication) app).execInitApplicationAfterCheckPermission();
            idle();
            List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("ExecutionContext");
            for (ShadowLog.LogItem item : items.subList(logged, items.size())) {
                System.out.println("   " + item.msg);
            }
        }
        // Each property defaults to an empty string, so the checks below are plain isEmpty calls.
        String spec = System.getProperty("start", "").trim();
        String tap = System.getProperty("tap", "").trim();
        String click = System.getProperty("click", "").trim();
        String call = System.getProperty("call", "").trim();
        Intent intent = null;
        if (spec.isEmpty()) {
            // The manifest's launcher activity; null if there is none, which skips the loop and
            // ends in the AssertionError below.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else if (spec.startsWith("route:")) {
            // route:PATH?KEY=VALUE&...: the query's values go along as string extras, as a caller's withString.
            Uri route = Uri.parse(spec);
            // route:/splash/splashAct?from=cli gives the path /splash/splashAct, and from=cli
            // becomes the string extra from.
            Postcard card = FragmentRouter.getInstance().build(route.getPath());
            for (String key : route.getQueryParameterNames()) {
                card.withString(key, route.getQueryParameter(key));
            }
            // navigation starts the activity through the app, so the intent is taken back from the
            // shadow's record; if nothing was started it is null and no screen follows.
            Object target = card.navigation();
            System.out.println("== route " + spec.substring(6) + " -> " + target);
            idle();
            intent = shadowOf(app).getNextStartedActivity();
        } else if (spec.startsWith("link:")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(spec.substring(5)));
        } else {
            // A value without '/' gets the app's package: a.b.Main becomes PACKAGE/a.b.Main, and
            // .Main becomes PACKAGE/.Main, which unflattenFromString expands against the package.
            String component = spec.startsWith("component:") ? spec.substring(10) : spec;
            ComponentName name = ComponentName.unflattenFromString(component.contains("/") ? component
                    : app.getPackageName() + "/" + component);
            intent = new Intent().setComponent(name);
        }
        // Each round shows one screen, applies at most one tap and one click group, then follows
        // the activity the app started next.
        while (intent != null && count < MAX_SCREENS) {
            // Log size before the launch, so showLoaderLog prints only what this screen's loader
            // logged.
            int logged = ShadowLog.getLogs().size();
            Activity activity = launch(app, intent);
            if (activity == null) {
                break;
            }
            // Only an activity that is an EvvivoViewCreateListener is waited on for its page;
            // others are shown at once.
            HippyRootView page = activity instanceof EvvivoViewCreateListener ? awaitPage(activity) : null;
            show(activity);
            if (activity instanceof EvvivoViewCreateListener) {
                showLoaderLog(logged);
            }
            if (page != null && !call.isEmpty()) {
                callFromPage(page, call);
                // Cleared so the call is made once, on the first screen that has a page.
                call = "";
            }
            // several links, ";"-separated, are followed one a web page, in turn
            Dialog before = ShadowDialog.getLatestDialog();
            // A tap is used up only on a screen that has a web page; otherwise the same value
            // waits for a later screen. With a;b, a goes here and b stays for a later page.
            if (!tap.isEmpty() && tapLink(activity, tap.split(";", 2)[0])) {
                tap = tap.contains(";") ? tap.substring(tap.indexOf(';') + 1) : "";
                idle();
                showDialog(before);
            }
            // The first group: with click x,y;z it is x,y, and z stays for what follows.
            String group = click.split(";", 2)[0];
            if (!click.isEmpty() && clickView(app, activity, group)) {
                click = click.contains(";") ? click.substring(click.indexOf(';') + 1) : "";
                // While the app has started no new screen, the remaining groups are pressed on
                // this same screen, which is printed before each. A group that finds none of its
                // views ends the loop and is kept for the next screen.
                while (shadowOf(app).peekNextStartedActivity() == null) {
                    // the same screen, after what the group did
                    show(activity);
                    if (click.isEmpty() || !clickView(app, activity, click.split(";", 2)[0])) {
                        break;
                    }
                    click = click.contains(";") ? click.substring(click.indexOf(';') + 1) : "";
                }
            }
            // Takes the app's newest started activity; the parked ones in later are used only when
            // the app started none.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null && !later.isEmpty()) {
                intent = later.remove(0);
            }
        }
        // Fails when not one screen was printed, e.g. a route that started nothing or an intent no
        // activity handles.
        if (count == 0) {
            throw new AssertionError("no screen came up for '" + spec + "'");
        }
    }

    /**
     * Returns null when an intent without a component has no handler, which ends the screen loop.
     */
    private Activity launch(Application app, Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null) {
            // An intent without a component, such as a link, is resolved to the first matching
            // activity. An alias is replaced by its targetActivity so that a class can be loaded.
            List<android.content.pm.ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                System.out.println("== nothing handles " + intent);
                return null;
            }
            android.content.pm.ActivityInfo info = found.get(0).activityInfo;
            intent.setClassName(app.getPackageName(), info.targetActivity != null ? info.targetActivity : info.name);
        }
        // Throws ClassNotFoundException for a class not on the test classpath, and
        // ClassCastException for a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the window has views to
        // print and draw.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Advances the main looper's clock by 11 seconds, running everything posted or delayed
        // within that time; tasks delayed longer stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    private void show(Activity activity) throws IOException {
        // Counted before printing, so the first screen is 1 and its PNG is 01-Name.png.
        count++;
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + count + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines);
        for (String line : lines) {
            System.out.println("   " + line);
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, and a window not laid out yet has both at
        // zero, so then no PNG is written.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(out, String.format("%02d-%s.png", count, name));
            try (FileOutputStream stream = new FileOutputStream(png)) {
                // The quality argument is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("   png: " + png.getPath());
        }
    }

    /** A dialog the tap brought up (its answer may come from the network; waited for up to 5 s): its text, and a PNG of it. */
    private void showDialog(Dialog before) throws IOException, InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        long end = System.currentTimeMillis() + 5000;
        // Polls every 20 ms, for up to 5 s, for a showing dialog other than before; the very
        // dialog object that was there before never counts.
        while ((dialog == null || dialog == before || !dialog.isShowing()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            dialog = ShadowDialog.getLatestDialog();
        }
        // Nothing new by the deadline: nothing is printed.
        if (dialog == null || dialog == before || !dialog.isShowing()) {
            return;
        }
        System.out.println("== dialog");
        List<String> lines = new ArrayList<>();
        View root = dialog.getWindow().getDecorView();
        collect(root, lines);
        for (String line : lines) {
            System.out.println("   " + line);
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Named with the current screen's number, e.g. 03-dialog.png after the third screen.
            File png = new File(out, String.format("%02d-dialog.png", count));
            try (FileOutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("   png: " + png.getPath());
        }
    }

    private static void collect(View view, List<String> lines) {
        // A hidden or gone view is skipped together with everything below it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof com.tencent.smtt.sdk.WebView) {
            // an X5 page shows as its address, not as the last script run in it
            lines.add("[web page] " + ((com.tencent.smtt.sdk.WebView) view).getUrl());
            // Its children are not visited.
            return;
        } else if (view instanceof WebView) {
            // The URL the shadow recorded as last loaded; unlike the branch above, the children
            // are still visited below.
            lines.add("[web page] " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof HippyRootView) {
            // The page's name and the keys of its script map.
            lines.add("[script page] " + ((HippyRootView) view).getName() + " " + ((HippyRootView) view).getScripts().keySet());
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Empty text is left out; a clickable text view is marked [button].
                lines.add((view.isClickable() ? "[button] " : "") + text);
            }
        } else if (view.isClickable() && view.getContentDescription() != null) {
            // a button showing an icon only (the home's tabs): its name
            lines.add("[button] " + view.getContentDescription());
        }
        // Reached for every visible view not returned early, so the children of a platform web
        // page or a script page are listed too.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }

    /**
     * A container's page is created on the loader's threads (the bundle from a cache, a download or a
     * bundle server): waits up to 15 s for it to show or for the container to close.
     */
    private static HippyRootView awaitPage(Activity activity) throws InterruptedException {
        HippyRootView page = null;
        long end = System.currentTimeMillis() + 15000;
        // Stops at the first of three things: a page in the window, the activity finishing, or 15
        // s. In the last two cases it returns null.
        while (page == null && !activity.isFinishing() && System.currentTimeMillis() < end) {
            // The loader's result arrives through the main looper, so the looper must be drained
            // before the page can appear.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            page = findView(activity.getWindow().getDecorView(), HippyRootView.class);
        }
        return page;
    }

    /** What the container's loader logged of its engine and bundle, and why the container closed. */
    private static void showLoaderLog(int logged) {
        // Copied so subList works on a fixed list; min keeps the start in range if the log holds
        // fewer lines than logged.
        List<ShadowLog.LogItem> items = new ArrayList<>(ShadowLog.getLogs());
        for (ShadowLog.LogItem item : items.subList(Math.min(logged, items.size()), items.size())) {
            // && binds tighter than ||. A line matches either by a tag starting
            // EvvivoRootViewController_ with statusCode in the message, or by the
            // EvvivoContainerActivity tag with a message starting create fail.
            if (item.tag.startsWith("EvvivoRootViewController_") && item.msg.contains("statusCode")
                    || item.tag.equals("EvvivoContainerActivity") && item.msg.startsWith("create fail")) {
                System.out.println("   " + item.tag + ": " + item.msg);
            }
        }
    }

    /** Calls MODULE.METHOD with the JSON object as its one argument, as the page's script would, and prints the answer. */
    private static void callFromPage(HippyRootView page, String call) throws Exception {
        // With Mod.get:{"a":1} the module is Mod, the method get and the argument {a=1}. With no
        // colon, everything after the dot is the method and the argument is an empty map. A value
        // without a dot makes substring throw.
        int dot = call.indexOf('.');
        int colon = call.indexOf(':');
        String module = call.substring(0, dot);
        String method = call.substring(dot + 1, colon < 0 ? call.length() : colon);
        HippyArray args = new HippyArray();
        args.pushMap(toMap(new JSONObject(colon < 0 ? "{}" : call.substring(colon + 1))));
        // A one-slot array so the anonymous Promise can set the answer that this thread polls
        // below.
        Object[] answer = new Object[1];
        System.out.println("== page calls " + module + "." + method + args);
        // The answer may come from another thread, so it is polled below for up to 10 s rather
        // than expected here.
        page.getEngineContext().getEngine().callNative(module, method, args, new Promise() {
            @Override
            public void resolve(Object value) {
                answer[0] = "resolved " + value;
            }

            @Override
            public void reject(Object error) {
                answer[0] = "rejected " + error;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (answer[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("   " + (answer[0] == null ? "no answer in 10 s" : answer[0]));
    }

    private static HippyMap toMap(JSONObject json) throws Exception {
        HippyMap map = new HippyMap();
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            // Nested objects are converted recursively; every other value, a JSONArray included,
            // is pushed as the JSON library returned it.
            map.pushObject(key, value instanceof JSONObject ? toMap((JSONObject) value) : value);
        }
        return map;
    }

    /** Follows a link on the page as a tap would: through the page's WebViewClient. */
    private static boolean tapLink(Activity activity, String url) throws InterruptedException {
        // Only the platform WebView is searched; a screen without one leaves the tap for a later
        // screen.
        WebView web = findWebView(activity.getWindow().getDecorView());
        if (web == null) {
            return false;
        }
        System.out.println("== tap " + url);
        String before = shadowOf(web).getLastLoadedUrl();
        // The page's client decides what the link does; its boolean result is ignored, and this
        // method loads nothing itself.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        idle();
        // a bridge call's answer may come from other threads (the network): up to 20 s
        long end = System.currentTimeMillis() + 20000;
        // Only a jsbridge: link is waited on, and only until the page's last loaded URL changes,
        // which is how the answer is seen going back into the page.
        while (url.startsWith("jsbridge:") && java.util.Objects.equals(before, shadowOf(web).getLastLoadedUrl())
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("   page got: " + shadowOf(web).getLastLoadedUrl());
        // The startup tasks the link ran (consent runs the chain with privacy accepted).
        List<ShadowLog.LogItem> tasks = ShadowLog.getLogsForTag("ExecutionContext");
        // Starts at tasksShown, so each task line is printed once across all taps.
        for (ShadowLog.LogItem item : tasks.subList(tasksShown, tasks.size())) {
            System.out.println("   " + item.msg);
        }
        tasksShown = tasks.size();
        // true tells the caller the tap was used, so it is dropped from the list.
        return true;
    }

    /**
     * Presses the views of those id names (comma-separated) on the screen in turn, as taps would,
     * then lets the app work (its network answers come on other threads) until it starts the next
     * screen, for up to 30 s.
     */
    private static boolean clickView(Application app, Activity activity, String names) throws InterruptedException {
        List<View> views = new ArrayList<>();
        for (String name : names.split(",")) {
            // For NAME=TEXT only NAME is looked up.
            String id = name.split("=", 2)[0].trim();
            // getIdentifier returns 0 for an unknown name, which is why the dialog lookup below
            // requires a non-zero id.
            int resId = id.startsWith("android:") ? app.getResources().getIdentifier(id.substring(8), "id", "android")
                    : app.getResources().getIdentifier(id, "id", app.getPackageName());
            // text: steps search the activity's window only, never a dialog.
            View view = id.startsWith("text:") ? findText(activity.getWindow().getDecorView(), id.substring(5))
                    : activity.findViewById(resId);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A view not found in the activity is looked up in the latest dialog, if that dialog
            // is showing.
            if (view == null && resId != 0 && !id.startsWith("text:") && dialog != null && dialog.isShowing()) {
                view = dialog.findViewById(resId);
            }
            // im: and localpush: steps act through the server and need no view, so their slot
            // holds null, which keeps views aligned with the steps by index.
            if (view == null && !id.startsWith("im:") && !id.startsWith("localpush:")) {
                // One missing view rejects the whole group before anything is pressed, so the
                // group can be tried on the next screen.
                return false;
            }
            views.add(view);
        }
        System.out.println("== click " + names);
        // screens the app started before: shown after what the presses start
        while (shadowOf(app).peekNextStartedActivity() != null) {
            later.add(shadowOf(app).getNextStartedActivity());
        }
        // Toast count before the steps, so a toast is printed only if this group raised one.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        String[] steps = names.split(",");
        for (int i = 0; i < steps.length; i++) {
            if (steps[i].startsWith("im:")) {
                // Limit 3 keeps colons in the text: im:u1:a:b gives sender u1 and text a:b.
                String[] message = steps[i].split(":", 3);
                LocalServer.get().imSend(message[1], "", account.AccountManager.get().getLoginUid(), null, message[2]);
                // past the home's red-dot poll interval, then the answers on other threads
                idle();
                waitFor(3);
            } else if (steps[i].startsWith("localpush:")) {
                String[] push = steps[i].split(":", 3);
                // The timestamp is the current time in whole seconds; the step's title and text
                // fill two of the push's fields.
                LocalServer.get().localPush(account.AccountManager.get().getLoginUid(),
                        new GALVAREN.LocalPush(1, System.currentTimeMillis() / 1000, push[2], "", 0, "", 0, push[1]));
                // Two rounds with 3 s of real time after each: per the class's own description,
                // one fetches the queued push and the next shows it.
                for (int fired = 0; fired < 2; fired++) {
                    LocalPushSender.sendLocalPushBroadcast();
                    waitFor(3);
                }
                android.app.NotificationManager manager = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
                // Lists every notification the manager holds, not only the ones this step added.
                for (android.app.Notification shown : shadowOf(manager).getAllNotifications()) {
                    System.out.println("   notification: " + shown.extras.getString(android.app.Notification.EXTRA_TITLE)
                            + ": " + shown.extras.getString(android.app.Notification.EXTRA_TEXT));
                }
            } else if (steps[i].contains("=")) {
                // a field, or the view holding it (an invite code's boxes)
                TextView field = views.get(i) instanceof TextView ? (TextView) views.get(i) : findView(views.get(i), android.widget.EditText.class);
                field.setText(steps[i].split("=", 2)[1]);
            } else {
                // Steps and views match by index, which is why views also keeps the null slots.
                views.get(i).performClick();
            }
            // Each step's posted work runs before the next step.
            shadowOf(Looper.getMainLooper()).idle();
        }
        long end = System.currentTimeMillis() + 30000;
        // Up to 30 s of real time for a new activity to be recorded; the group counts as done even
        // if none came, and the caller then reprints the same screen.
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Then 11 s of looper time, so the new screen's or the toast's posted work has run before
        // anything is printed.
        idle();
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
            android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            // A custom toast's own text view is read first; a toast without a view falls back to
            // the text the shadow recorded.
            TextView text = toast.getView() == null ? null : findView(toast.getView(), TextView.class);
            System.out.println("   toast: " + (text != null ? text.getText() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        }
        return true;
    }

    /** Lets the app work (its answers come on other threads) for that many seconds. */
    private static void waitFor(int seconds) throws InterruptedException {
        // Unlike idle, this passes real time, so other threads such as network callbacks can
        // answer; 3 s gives up to about 150 rounds of draining and sleeping.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The clickable view showing those words (in itself or a text inside it), or named by them (an icon). */
    private static View findText(View view, String words) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A clickable view matches by its own text if it is a text view. Otherwise it matches by a
        // content description equal to the words, or by text anywhere below it. The search is
        // depth-first, parent first, so an outer clickable row wins over the button inside it.
        if (view.isClickable() && (view instanceof TextView ? ((TextView) view).getText().toString().contains(words)
                : String.valueOf(view.getContentDescription()).equals(words) || view instanceof ViewGroup && findText(view, words, true))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search for any text view containing the words, whether visible and clickable or
     * not.
     */
    private static boolean findText(View view, String words, boolean inside) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(words);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (findText(((ViewGroup) view).getChildAt(i), words, true)) {
                return true;
            }
        }
        return false;
    }

    private static WebView findWebView(View view) {
        return findView(view, WebView.class);
    }

    /**
     * Depth-first, parent before children, returning the first view of the type; the start view
     * itself may be the match.
     */
    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
