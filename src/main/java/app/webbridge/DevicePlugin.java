/*
 * Answers two page requests: one writes a line to the web log, the other reports device facts. The
 * device reply puts brand, model, system bar sizes in dp, SDK level, locale, ABI, a 32 or 64 bit
 * flag and three benchmark scores into one JSON object. It then sends that object through the
 * bridge callback.
 */
package app.webbridge;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import deviceinfo.BuildInfo;
import web.bridge.WebBridgePlugin;
import web.util.DpConverter;
import web.util.SystemBarUtil;
import web.util.WebLogger;

public class DevicePlugin extends WebBridgePlugin {
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add("writelog");
        actionSet.add("getDeviceBaseInfo");
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, Bundle param) {
        if ("writelog".equals(action)) {
            WebLogger.info("[web]", param.getString("data"));
            return true;
        }
        if ("getDeviceBaseInfo".equals(action)) {
            String brand = Build.BRAND;
            String model = BuildInfo.getModel();
            int topBar = SystemBarUtil.getStatusBarHeight();
            int bottomHeight = SystemBarUtil.getSafeBottomHeight(getContext());
            int api = Build.VERSION.SDK_INT;
            // The system field is the SDK level as text, for example "30".
            String system = "" + api;
            String platform = "android";
            String language = "";
            Context context = getContext();
            if (context != null) {
                // Android N and later read the first entry of the locale list; older versions use
                // the single locale field.
                Locale defaultLocale = api >= Build.VERSION_CODES.N
                        ? context.getResources().getConfiguration().getLocales().get(0)
                        : context.getResources().getConfiguration().locale;
                // Language and country are joined with a dash, so "en" and "US" give "en-US".
                language = defaultLocale.getLanguage() + '-' + defaultLocale.getCountry();
            }
            String abi = Build.CPU_ABI;
            // The bit field is the negation of the audio proxy's enabled flag: disabled reports
            // "64" and enabled reports "32".
            boolean is64 = !getProxy().getAudioProxy().isEnabled();
            String bit = is64 ? "64" : "32";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("callback", getCallBackCmd(param));
                jsonObject.put("code", 0);
                JSONObject data = new JSONObject();
                data.put("brand", brand);
                data.put("model", model);
                // Without a context both insets are the string "0" instead of numbers.
                if (context != null) {
                    data.put("statusBarHeight", DpConverter.INSTANCE.pxToDp(getContext(), topBar));
                    data.put("safeBottom", DpConverter.INSTANCE.pxToDp(getContext(), bottomHeight));
                } else {
                    data.put("statusBarHeight", "0");
                    data.put("safeBottom", "0");
                }
                data.put("system", system);
                data.put("language", language);
                data.put("platform", platform);
                data.put("abi", abi);
                data.put("bit", bit);

                putBenchmarkInfo(data);
                jsonObject.put("data", data);
            } catch (JSONException e) {
                WebLogger.errorWithCause("DevicePlugin", "DevicePlugin: err ", e);
            }
            callback(jsonObject);
            return true;
        }
        return false;
    }

    /**
     * Adds cpu, gpu and composite scores, taken in that order from the first three entries of the
     * audio proxy's matrix.
     */
    public final void putBenchmarkInfo(@NonNull JSONObject data) {
        try {
            float[] score = getProxy().getAudioProxy().getMatrix();
            WebLogger.info("DevicePlugin", "putBenchMarkInfo: " + Arrays.toString(score));
            // A null array or one with fewer than three entries, such as [1.5, 2.0], gives 0.0 for
            // all three scores.
            if (score == null || score.length <= 2) {
                data.put("cpuScore", 0.0);
                data.put("gpuScore", 0.0);
                data.put("compositeScore", 0.0);
            } else {
                data.put("cpuScore", score[0]);
                data.put("gpuScore", score[1]);
                data.put("compositeScore", score[2]);
            }
        } catch (Exception e) {
            // Any exception, from the proxy or from JSON, is only logged, so the reply goes out
            // without whichever scores were not yet added.
            WebLogger.errorWithCause("DevicePlugin", "DevicePlugin: err ", e);
        }
    }
}
