package web.util;

import android.os.Bundle;

import java.net.URLDecoder;

/**
 * URL Params 解析工具类
 */

public class UrlParamParser {

    /**
     * 将url中的 key-value 提取到bundle中
     * @return 解析结果，调用{@link Bundle#get(String)}得到对应的值
     */
    public static Bundle parseParams(String url) {
        Bundle bundle = new Bundle();
        try {
            String urlCodeKey = "utf-8";
            // Each key and value is decoded after splitting, so an encoded '&' or '=' inside a value
            // stays part of it.
            int pos = url.indexOf('?');
            if (pos != -1) {
                String params = url.substring(pos + 1);
                String[] p = params.split("&");
                for (String s : p) {
                    // A pair with no '=' is skipped so the rest are still parsed.
                    int eq = s.indexOf("=");
                    if (eq == -1) {
                        continue;
                    }
                    bundle.putString(URLDecoder.decode(s.substring(0, eq), urlCodeKey),
                            URLDecoder.decode(s.substring(eq + 1), urlCodeKey));
                }
            }
        } catch (Exception e) {
            // Any failure is logged and the Bundle filled so far is returned, never null.
            WebLogger.infoWithCause("URLUtil", "getParamsValue() >>> decode error", e);
        }
        return bundle;
    }
}
