/*
 * Builds small JSON strings for web callbacks with optional "code" and "msg" fields, omitting any
 * that is null or empty, so two empty inputs give "{}". Two canned errors use code -1 for a failed
 * JSON conversion and -2 for a request that cannot be handled.
 */
package app.util2;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import org.json.JSONObject;

public class JsResponses {
    public static String buildResponse(String code,String msg) {
        JSONObject js=new JSONObject();
        // put throws a checked JSONException, which is logged here, and whatever was already added
        // is still returned.
        try {
            if (!TextUtils.isEmpty(code)) {
                js.put("code", code);
            }
            if (!TextUtils.isEmpty(msg)) {
                js.put("msg", msg);
            }
        } catch (Exception e) {
            LogUtil.e("WebviewCallBackUtil", "getHandleJsResString", e);
        }
        return js.toString();

    }
    public static String jsonParseError(){
        return buildResponse("-1","json转换失败");
    }

    public static String internalError(){
        return buildResponse("-2","无法处理请求");
    }

}
