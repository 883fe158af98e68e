/*
 * Gives static access to one private SharedPreferences file named after the package, opened when
 * the class is first used. Getters read the file directly. Setters stage changes on one shared
 * Editor and return it, so callers must call apply or commit, and every staged change is written
 * by whichever caller applies next.
 */
package app.wns.migrate;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppContextHolder;

public final class PrefsStore {
  public static final String PREFS_NAME = "options.for." + AppContextHolder.getPackageName();

  public static SharedPreferences prefs = AppContextHolder.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  public static SharedPreferences.Editor editor = prefs.edit();


  public static int getInt(String name, int defaultValue) {
    return prefs.getInt(name, defaultValue);
  }

  public static long getLong(String name, long defaultValue) {
    return prefs.getLong(name, defaultValue);
  }

  public static String getString(String name, String defaultValue) {
    return prefs.getString(name, defaultValue);
  }

  /*
   * Set
   */

  public static SharedPreferences.Editor putInt(String name, int value) {
    return editor.putInt(name, value);
  }
  public static SharedPreferences.Editor putString(String name, String value) {
    return editor.putString(name, value);
  }
  public static SharedPreferences.Editor remove(String name) {
    return editor.remove(name);
  }
}
