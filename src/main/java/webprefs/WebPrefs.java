/*
 * Offers one shared instance that reads a comma-separated URL list from the app's private
 * preferences on every call and returns a new list each time.
 */
package webprefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

import app.context.AppContext;

/**
 * Web view settings kept on the device: the pages whose back step skips the page before them.
 */
public class WebPrefs {
    private static final WebPrefs INSTANCE = new WebPrefs();

    public static WebPrefs getInstance() {
        return INSTANCE;
    }

    /** The white-listed URLs, stored comma-separated under "webview_white_list". */
    public ArrayList<String> getWebViewWhiteList() {
        // AppContext must already hold the application when this runs.
        SharedPreferences prefs = AppContext.getContext().getSharedPreferences("web_prefs", Context.MODE_PRIVATE);
        String list = prefs.getString("webview_white_list", "");
        ArrayList<String> urls = new ArrayList<>();
        // An empty value gives an empty list, whereas split would give one empty entry. Entries
        // are not trimmed, and split drops trailing empty pieces, so "a,b," gives a and b.
        if (!list.isEmpty()) {
            urls.addAll(Arrays.asList(list.split(",")));
        }
        return urls;
    }
}
