/*
 * Turns a query-style string such as "a=1&action=x" into an ACTION_VIEW Intent. Every key=value
 * pair goes into one JSON object stored as the "param_json" extra, and an "action" pair is also
 * copied to its own extra. Values are URI-decoded only when their key appears in allowedKeys.
 */
package app.util2;

import android.content.Intent;
import android.net.Uri;

import com.lordaren.modular.common.base.util.JsonUtil;

import org.json.JSONObject;

public class IntentUrlParser {

    public static final String[] allowedKeys = new String[] {
            "title", "song_title", "cover", "link", "content",
            "back_url", "back_title", "ktvfrom", "frompage",
            "new_frompage_str", "mp_appid", "path","kg_mini_app_link","songinfolist"
    };

    /**
     * A linear scan with exact, case-sensitive matching, so a null key returns false.
     */
    public static boolean isAllowedKey(String key) {
        for(String item : allowedKeys) {
            if(item.equals(key)) {
                return true;
            }
        }
        return false;
    }

    public static String decodeIfAllowed(String key, String value) {
        if(isAllowedKey(key)) {
            return Uri.decode(value);
        }else {
            return value;
        }
    }

    public static Intent buildIntent(String extras) {
        Intent intent = new Intent();
        fillIntentExtras(extras,intent);
        intent.setAction(Intent.ACTION_VIEW);
        return intent;
    }

    public static void fillIntentExtras(String extras, Intent intent) {
        // A null intent returns before parsing, and extras must be non-null or split throws.
        if(intent  == null){
            return;
        }
        String[] params = extras.split("&");
        JSONObject jsParam = new JSONObject();
        for(String item :params){
            // split drops trailing empty strings, so "a=" yields length 1 and is skipped entirely,
            // while "a=b=c" yields 3: it gets no JSON entry, but if the key is action it still
            // sets action to "b".
            String[] pair = item.split("=");
            if(pair.length == 2) {
                JsonUtil.putString(jsParam, pair[0], decodeIfAllowed(pair[0], pair[1]));
            }
            // An "action" item with no value after "=" is skipped.
            if(pair.length > 1 && "action".equals(pair[0])){
                intent.putExtra("action", decodeIfAllowed(pair[0],pair[1]));
            }
        }
        intent.putExtra("param_json",jsParam.toString());
    }
}
