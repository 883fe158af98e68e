/*
 * Keeps one process-wide wrapper around the app's SharedPreferences file and stores and reads
 * values by key. init(Context) must run before any read, write or remove, because prefs starts
 * null and every access goes through it. Values are routed by the simple name of their runtime
 * class. String, Integer, Boolean, Float and Long use the native typed getters and setters, and
 * other Serializable objects are saved as JSON strings. One Editor is created lazily and reused,
 * and each write is committed synchronously.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonSyntaxException;

import java.io.Serializable;

import json.JsonParser;

public class PrefsCache {

  public static PrefsCache instance = null;

  public SharedPreferences prefs = null;
  public SharedPreferences.Editor editor = null;

  public static PrefsCache getInstance() {
    if (instance == null) {
      synchronized (PrefsCache.class) {
        // The null test is repeated inside the lock so that a thread which waited on the lock does
        // not create a second instance.
        if (instance == null) {
          instance = new PrefsCache();
        }
      }
    }

    return instance;
  }

  /**
   * defaultObject only supplies the target class for JSON parsing and is never returned; a parse
   * failure yields null instead.
   */
  public final Object readObject(String key, Object defaultObject) {
    String requestString = prefs.getString(key, "");
    JsonParser json = new JsonParser();
    try {
      return json.fromJson(requestString, defaultObject.getClass());
    } catch (IllegalStateException e) {
      return null;
    } catch (JsonSyntaxException e) {
      return null;
    }
  }

  public Object getValue(String key, Object defaultObject) {

    // A null default returns null without reading anything, because its class is needed to choose
    // the typed getter.
    if (defaultObject == null) {
      return null;
    }
    String simpleName = defaultObject.getClass().getSimpleName();
    if ("String".equals(simpleName)) {
      return prefs.getString(key, (String) defaultObject);
    } else if ("Integer".equals(simpleName)) {
      return prefs.getInt(key, (Integer) defaultObject);
    } else if ("Boolean".equals(simpleName)) {
      return prefs.getBoolean(key, (Boolean) defaultObject);
    } else if ("Float".equals(simpleName)) {
      return prefs.getFloat(key, (Float) defaultObject);
    } else if ("Long".equals(simpleName)) {
      return prefs.getLong(key, (Long) defaultObject);
    } else {
      return readObject(key, defaultObject);
    }
  }

  public synchronized void removeKey(String key) {
    if (editor == null) {
      editor = prefs.edit();
    }
    editor.remove(key);
    editor.commit();
  }

  public synchronized void putValue(String key, Object value) {

    if (editor == null) {
      editor = prefs.edit();
    }
    // A null value fails here with NullPointerException before anything is written.
    String simpleName = value.getClass().getSimpleName();

    if ("String".equals(simpleName)) {
      editor.putString(key, (String) value);
    } else if ("Integer".equals(simpleName)) {
      editor.putInt(key, (Integer) value);
    } else if ("Boolean".equals(simpleName)) {
      editor.putBoolean(key, (Boolean) value);
    } else if ("Float".equals(simpleName)) {
      editor.putFloat(key, (Float) value);
    } else if ("Long".equals(simpleName)) {
      editor.putLong(key, (Long) value);
    } else if (value instanceof Serializable) {
      JsonParser json = new JsonParser();
      String requestStr = json.toJson(value);
      editor.putString(key, requestStr);
    } else {
      throw new IllegalArgumentException(
          value.getClass().getName() + " 必须实现Serializable接口!");
    }

    editor.commit();
  }

  public void init(Context context) {
    // The file is named after the app's package name and opened in private mode.
    prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
  }
}
