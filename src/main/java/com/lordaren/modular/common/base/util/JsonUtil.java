/*
 * Helpers for filling org.json objects. A JSONException is printed and swallowed, so a failed put
 * just leaves the key unset.
 */
package com.lordaren.modular.common.base.util;

import org.json.JSONException;
import org.json.JSONObject;

import app.context.AppContext;

public class JsonUtil {

    /**
     * 手机屏幕宽高
     */
    public static JSONObject getScreenSizeJson() {
        // Divides the real pixel size by the cached density and truncates to dp: 1080 px at
        // density 2.75 is 392.7, stored as 392.
        int screenW = (int) (DisplayUtil.getRealScreenWidth(AppContext.getApplication())/DisplayUtil.getCachedDensity());
        int screenH = (int) (DisplayUtil.getRealScreenHeight(AppContext.getApplication())/DisplayUtil.getCachedDensity());
        JSONObject js = new JSONObject();
        try {
            js.put("width", screenW);
            js.put("height", screenH);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        return js;
    }

    public static void putInt(JSONObject js, String key, int value) {
        // A null target makes the call a no-op instead of throwing.
        if (js == null)
            return;
        try {
            js.put(key, value);
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putString(JSONObject js, String key, String value) {
        if (js == null)
            return;
        try {
            js.put(key, value);
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }
}
