/*
 * Acts as a short-lived entry screen for scheme links. Static helpers turn a scheme string into a
 * VIEW intent aimed at this activity, which can be started from any context. handleIntent copies a
 * URI's query pairs into extras and routes the web-view open path to IWebViewService. Other
 * helpers parse bare "key=value&key=value" strings into extras or a JSON extra. After handling,
 * the activity finishes itself on resume unless keepAlive(true) was set, and keepAlive(false)
 * posts a deferred finish to the main thread.
 */
package com.lordaren.town.base.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.base.AppRuntime;
import app.StyleRes;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.JsonUtil;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.service.webview.IWebViewService;

import java.util.HashMap;

import org.json.JSONObject;

public class IntentHandleActivity extends BaseActivity {
   /**
    * When true, both onResume and the posted finish check leave the activity open. It starts
    * false, so by default the activity closes on its first resume.
    */
   public boolean keepAliveFlag = false;
   public static String launchFrom = "";
   /**
    * Only values whose key appears here are URI-decoded by decode(key, value); other keys keep
    * their raw, still-encoded value.
    */
   public static final String[] schemeParamKeys = new String[]{"title", "song_title", "cover", "link", "content", "back_url", "back_title", "ktvfrom", "frompage", "new_frompage_str", "mp_appid", "path", "kg_mini_app_link", "songinfolist"};

   /**
    * For example, key "title" with "a%20b" gives "a b", while key "foo" with "a%20b" is returned
    * unchanged.
    */
   public static String decode(String key, String value) {
      if (isParamKey(key)) {
         value = Uri.decode(value);
      }

      return value;
   }

   public static String decode(String value) {
      return Uri.decode(value);
   }

   /**
    * Turns a bare "key=value&..." string into a VIEW intent with a param_json extra and starts
    * this activity. The intent carries no data URI, so handleIntent's query routing does not act
    * on it. An empty scheme or a null context does nothing.
    */
   public static void handleScheme(Context context, String scheme, String referer) {
      LogUtil.i("IntentHandleActivity", "handleScheme >>> context=" + context + "scheme=" + scheme);
      if (!TextUtils.isEmpty(scheme)) {
         if (context != null) {
            Intent intent = parseIntentFromSchema(scheme);
            intent.setClass(context, IntentHandleActivity.class);
            // Android rejects starting an activity from a non-Activity context without a new-task
            // flag, so the flag is added only in that case.
            if (!(context instanceof Activity)) {
               // FLAG_ACTIVITY_NEW_TASK
               intent.addFlags(268435456);
            }

            if (!TextUtils.isEmpty(referer)) {
               intent.putExtra("android.intent.extra.REFERRER_NAME", referer);
            }

            context.startActivity(intent);
         }
      }
   }

   /**
    * Unlike handleScheme, this parses the scheme as a full URI and keeps it as the intent's data,
    * so handleIntent can read its host, path and query. A null intent means the scheme was empty
    * or the context was null.
    */
   public static void handleSchemeByUri(Context context, String scheme, String referer) {
      Intent intent = obtainSchemaIntent(context, scheme, referer);
      if (intent == null) {
         LogUtil.e("IntentHandleActivity", "handleSchemeByUri: intent cannot be null");
      } else {
         context.startActivity(intent);
      }
   }

   /**
    * Runs on the main thread after keepAlive(false). It rechecks the flag at run time, so a
    * keepAlive(true) made before the post runs keeps the activity open.
    */
   private void finishUnlessKeptAlive() {
      if (this.keepAliveFlag) {
         LogUtil.i("IntentHandleActivity", "keepAlive: keep");
      } else {
         if (this.isFinishing()) {
            LogUtil.i("IntentHandleActivity", "keepAlive: isFinishing");
         } else {
            LogUtil.i("IntentHandleActivity", "keepAlive: finish");
            this.finish();
         }
      }
   }

   /**
    * A linear scan with equals, so a null key matches nothing and returns false.
    */
   public static boolean isParamKey(String key) {
      String[] keys = schemeParamKeys;

      int index;
      for(index = 0; index < keys.length; ++index) {
         if (keys[index].equals(key)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Processes the scheme in this running instance instead of starting a new activity. It returns
    * false only when no intent could be built.
    */
   public boolean directHandleScheme(Context context, String scheme, String referer, boolean ignoreStartAcceleration) {
      Intent intent = obtainSchemaIntent(context, scheme, referer);
      if (intent == null) {
         LogUtil.e("IntentHandleActivity", "directHandleScheme: intent cannot be null");
         return false;
      } else {
         if (ignoreStartAcceleration) {
            intent.putExtra("ignore_start_acceleration", true);
         }

         return this.handleIntent(intent);
      }
   }

   /**
    * Query pairs are written into a clone, which leaves the caller's intent extras unchanged. The
    * result is always true, and onCreate relies on that to clear the launch data. Only a URI with
    * a non-empty encoded query is routed. For example, scheme "weband" with the matching host,
    * path "/webview/openPage" and query url=x%2Fy opens "x/y" in the web view.
    */
   public final boolean handleIntent(Intent intent) {
      LogUtil.i("IntentHandleActivity", "handleIntent");
      final Intent copy = (Intent)intent.clone();
      Uri data = intent.getData();

      try {
         intent.getExtras();
         if (data != null && !TextUtils.isEmpty(data.getEncodedQuery())) {
            Intent parsed = this.parseQueryIntoExtras(copy);
            // A null result means the query could not be parsed, yet the intent is still reported
            // as handled.
            if (parsed == null) {
               LogUtil.i("IntentHandleActivity", "intent is null");
               return true;
            }

            String scheme = data.getScheme();
            String host = data.getHost();
            String path = data.getPath();
            if ("weband".equals(scheme) && "weband.qq.com".equals(host)) {
               if ("/webview/openPage".equals(path)) {
                  IWebViewService.Companion.getInstance().openUrl(parsed.getStringExtra("url"));
               } else {
                  "/evvivo/openPage".equals(path);
               }
            }
         }
      } catch (Exception e) {
      }

      return true;
   }

   /**
    * Returns null for an empty scheme or a null context, and callers log and skip in that case.
    */
   public static Intent obtainSchemaIntent(Context context, String scheme, String referer) {
      LogUtil.i("IntentHandleActivity", "obtainSchemaIntent >>> context=" + context + ", scheme=" + scheme + ", customReferer=" + referer);
      if (!TextUtils.isEmpty(scheme)) {
         if (context != null) {
            Uri uri = Uri.parse(scheme);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setClass(context, IntentHandleActivity.class);
            if (!(context instanceof Activity)) {
               // FLAG_ACTIVITY_NEW_TASK
               intent.addFlags(268435456);
            }

            if (!TextUtils.isEmpty(referer)) {
               intent.putExtra("android.intent.extra.REFERRER_NAME", referer);
            }

            return intent;
         }
      }

      return null;
   }

   public static HashMap<String, String> parseAndDecodeTagFromSchema(String schema) {
      HashMap tags = new HashMap();
      String token;
      String key;
      String[] parts;
      int count;
      int index;
      String[] pieces;
      if (schema.contains("?")) {
         pieces = schema.split("\\?");
         if (pieces.length == 2) {
            parts = pieces[1].split("&");
            pieces = parts;
            count = parts.length;

            for(index = 0; index < count; ++index) {
               token = pieces[index];
               parts = token.split("=");
               if (parts.length == 2) {
                  key = parts[0];
                  token = decode(parts[1]);
                  tags.put(key, token);
               }
            }
         }
      } else {
         pieces = schema.split("&");
         parts = pieces;
         count = pieces.length;

         for(index = 0; index < count; ++index) {
            token = parts[index];
            pieces = token.split("=");
            if (pieces.length == 2) {
               key = pieces[0];
               token = decode(pieces[1]);
               tags.put(key, token);
            }
         }
      }

      return tags;
   }

   /**
    * Sets the VIEW action but no data or component; callers such as handleScheme add the target
    * class.
    */
   public static Intent parseIntentFromSchema(String schema) {
      Intent intent = new Intent();
      parseIntentJsonFromSchema(schema, intent);
      intent.setAction("android.intent.action.VIEW");
      return intent;
   }

   /**
    * Each pair becomes its own string extra, decoded only when its key is in schemeParamKeys. A
    * null intent is ignored.
    */
   public static void parseIntentFromSchema(String schema, Intent intent) {
      if (intent == null) {
         return;
      }

      String[] pairs = schema.split("&");
      int count = pairs.length;

      for(int index = 0; index < count; ++index) {
         String pair = pairs[index];
         String[] parts = pair.split("=");
         if (parts.length == 2) {
            pair = decode(parts[0], parts[1]);
            intent.putExtra(parts[0], pair);
         }
      }

   }

   /**
    * For example, "action=open&title=a%20b" gives the extra action="open" and param_json
    * {"action":"open","title":"a b"}. Pairs that do not split into exactly two parts are dropped
    * from both.
    */
   public static void parseIntentJsonFromSchema(String schema, Intent intent) {
      if (intent == null) {
         return;
      }

      String[] pairs = schema.split("&");
      int count = pairs.length;
      JSONObject json = new JSONObject();

      for(int index = 0; index < count; ++index) {
         String[] parts = pairs[index].split("=");
         if (parts.length == 2) {
            JsonUtil.put(json, parts[0], decode(parts[0], parts[1]));
         }

         // "action" is not in schemeParamKeys, so its value is passed through undecoded.
         if (parts.length == 2 && "action".equals(parts[0])) {
            schema = decode(parts[0], parts[1]);
            intent.putExtra("action", schema);
         }
      }

      intent.putExtra("param_json", json.toString());
   }

   /**
    * Mutates and returns the same intent. Every value is decoded whatever its key, while keys stay
    * as they are. A missing query or any exception, such as an intent with no data, yields null.
    */
   public final Intent parseQueryIntoExtras(Intent intent) {
      try {
         String query = intent.getData().getEncodedQuery();
         if (query == null) {
            return null;
         }

         String[] pairs = query.split("&");
         int count = pairs.length;

         for(int index = 0; index < count; ++index) {
            String[] parts = pairs[index].split("=");
            if (parts.length == 2) {
               intent.putExtra(parts[0], decode(parts[1]));
            }
         }
      } catch (Exception e) {
         LogUtil.e("IntentHandleActivity", "解析URL 出错，url 有问题，请仔细查看url");
         return null;
      }

      return intent;
   }

   public boolean isKeepAlive() {
      return this.keepAliveFlag;
   }

   /**
    * Passing false does not finish at once. The check is posted to the main handler, so it runs
    * after the current call stack unwinds.
    */
   public void keepAlive(boolean keepAlive) {
      this.keepAliveFlag = keepAlive;
      if (!keepAlive) {
         AppRuntime.getMainHandler().post(() -> {
            this.finishUnlessKeptAlive();
         });
      }

   }

   /**
    * Instances that are not the task root get the translucent style. onCreate calls this before
    * super.onCreate so the theme is in place before the window is set up. Any failure is only
    * logged.
    */
   public final void trySetTheme() {
      try {
         if (!this.isTaskRoot()) {
            LogUtil.i("IntentHandleActivity", "trySetTheme: ");
            this.setTheme(StyleRes.translucent);
         }
      } catch (Throwable e) {
         LogUtil.e("IntentHandleActivity", "trySetTheme: ", e);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      LogUtil.i("IntentHandleActivity", "onCreate");
      this.trySetTheme();
      this.enableFixedIndicator();
      super.onCreate(savedInstanceState);
      Intent intent = this.getIntent();
      LogUtil.e("IntentHandleActivity", "onCreate: " + intent.toUri(0));
      // Clearing the data after handling means later reads of getIntent no longer see the handled
      // URI.
      if (this.handleIntent(intent)) {
         intent.setData((Uri)null);
         this.setIntent(intent);
         LogUtil.i("IntentHandleActivity", "clear launch intent with data");
      }

   }

   @Override
   public void onNewIntent(Intent intent) {
      LogUtil.i("IntentHandleActivity", "onNewIntent");
      super.onNewIntent(intent);
      // A new intent is handled but not stored with setIntent, so getIntent still returns the
      // launch intent.
      this.handleIntent(intent);
   }

   @Override
   public void onResume() {
      LogUtil.i("IntentHandleActivity", "onResume:, mKeepAlive = " + this.keepAliveFlag + ", isFinishing = " + this.isFinishing());
      super.onResume();
      // Finishing here closes the activity as soon as it resumes, unless keepAlive(true) was
      // called first.
      if (!this.keepAliveFlag && !this.isFinishing()) {
         this.finish();
      }
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
   }
}
