/*
 * Gives pages a string key-value store split by host, with read, write, delete and clear actions.
 * Each event takes the page's host from its URL and uses it when no host is requested. The request
 * goes through only if the requested host is the page's host or a parent domain of it. Every reply
 * carries a code: 0 for success, 1 for an empty key or a store call that returned false, 2 for a
 * host mismatch, 3 for an exception.
 */
package app.webbridge;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import web.bridge.WebBridgePlugin;
import web.util.WebLogger;
import web.util.WebPreferences;

public class WebDataPlugin extends WebBridgePlugin {

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add("readData");
        set.add("writeData");
        set.add("deleteData");
        set.add("clearData");
        return set;
    }

    @Override
    public boolean onEvent(String action, Bundle param) {
        String url = getCurrentUrl();
        String key = param.getString("key");
        String host = param.getString("host");
        String callback = getCallBackCmd(param);
        WebLogger.info("WebDataPlugin", "#web#tmeland onEvent: url=" + url +
                ",key=" + key +
                ", host=" + host +
                ", callback=" + callback);

        // This host is kept when the page URL cannot be parsed.
        String currentHost = "web.example";
        try {
            URL pageUrl = new URL(url);
            currentHost = pageUrl.getHost();
        } catch (MalformedURLException e) {
            WebLogger.infoWithCause("WebDataPlugin", "onEvent: err", e);
        }
        // An empty host means the page's own host; if that is empty too, hostMatches lets the
        // request through.
        if (TextUtils.isEmpty(host)) {
            host = currentHost;
        }
        Context context = getContext();
        String data;

        if ("readData".equals(action)) {
            // checkParams has already replied when it returns true, so the event ends as handled
            // with no further work.
            if (checkParams(key, host, callback, currentHost)) {
                return true;
            }
            JSONObject content = new JSONObject();
            if (WebPreferences.contains(context, host, key)) {
                data = WebPreferences.getString(context, host, key);
                try {
                    content.put("content", data);
                    callback(callback, buildSuccess(content).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback(callback, buildResult(3, "data err", new JSONObject()).toString());
                }

            } else {
                // A missing key is not an error: the reply is a success with empty content.
                WebLogger.info("WebDataPlugin", "#web no data:key=" + key);
                try {
                    content.put("content", "");
                    callback(callback, buildSuccess(content).toString());
                } catch (JSONException e) {
                    WebLogger.errorWithCause("WebDataPlugin", "#web err", e);
                    callback(callback, buildResult(3, "data err", new JSONObject()).toString());
                }
            }
            return true;
        }
        if ("writeData".equals(action)) {
            if (checkParams(key, host, callback, currentHost)) {
                return true;
            }
            // A missing data value reaches putString as null.
            data = param.getString("data");
            WebLogger.info("WebDataPlugin", "#web #tmeland WRITE_DATA: content=" + data);
            try {
                boolean ret = WebPreferences.putString(context, host, key, data);
                // The store call's boolean picks the code: true gives 0 and false gives 1.
                callback(callback, buildResult(ret ? 0 : 1, "", new JSONObject()).toString());
            } catch (Exception e) {
                WebLogger.errorWithCause("WebDataPlugin", "#web err", e);
                callback(callback, buildResult(3, "data err", new JSONObject()).toString());
            }
            return true;
        }
        if ("deleteData".equals(action)) {
            if (checkParams(key, host, callback, currentHost)) {
                return true;
            }
            try {
                boolean ret = WebPreferences.remove(context, host, key);
                callback(callback, buildResult(ret ? 0 : 1, "", new JSONObject()).toString());
            } catch (Exception e) {
                WebLogger.errorWithCause("WebDataPlugin", "#web err", e);
                callback(callback, buildResult(3, "data err", new JSONObject()).toString());
            }
            return true;
        }
        if ("clearData".equals(action)) {
            // Clearing needs no key, so only the host is checked before calling clear for that
            // host.
            if (!hostMatches(currentHost, host)) {
                callback(callback, buildResult(2, "incorrect host", new JSONObject()).toString());
                return true;
            }
            try {
                boolean ret = WebPreferences.clear(context, host);
                callback(callback, buildResult(ret ? 0 : 1, "", new JSONObject()).toString());
            } catch (Exception e) {
                WebLogger.errorWithCause("WebDataPlugin", "#web err", e);
                callback(callback, buildResult(3, "data err", new JSONObject()).toString());
            }
            return true;
        }
        return false;
    }

    // The requested host must be the page's host or one of its parent domains.
    public final boolean hostMatches(String currentHost, String host) {
        if (TextUtils.isEmpty(host)) return true;
        if (!TextUtils.isEmpty(currentHost)) {
            // Both sides get a leading dot so only whole labels match: page host "m.shop.com"
            // accepts "shop.com" and "m.shop.com", but not "hop.com".
            return ("." + currentHost).endsWith("." + host);
        }
        // A page with no host matches only an empty requested host, which is handled above.
        return false;
    }

    /**
     * Returns true after sending an error reply. The key is checked first, so an empty key gives
     * code 1 even when the host is also wrong.
     */
    public final boolean checkParams(String key, String host, String callback, String currentHost) {
        if (TextUtils.isEmpty(key)) {
            callback(callback, buildResult(1, "key is empty", new JSONObject()).toString());
            return true;
        } else if (!hostMatches(currentHost, host)) {
            callback(callback, buildResult(2, "incorrect host", new JSONObject()).toString());
            return true;
        } else {
            return false;
        }
    }

    /**
     * One object is shared by every reply: each build call overwrites code, msg and data in place
     * and returns this same instance, so a reply must be serialised before the next one is built.
     */
    public JSONObject result;

    public JSONObject buildSuccess(JSONObject data) {
        if (result == null) {
            result = new JSONObject();
        }
        try {
            result.put("code", 0);
            result.put("msg", "");
            result.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returning from finally hands the object back even when a put throws.
            return result;
        }
    }

    public JSONObject buildResult(int code, String msg, JSONObject data) {
        if (result == null) {
            result = new JSONObject();
        }
        try {
            result.put("code", code);
            result.put("msg", msg);
            result.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return result;
        }
    }
}
