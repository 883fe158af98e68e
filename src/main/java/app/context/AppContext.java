/*
 * Every static getter ends in getApplication, which asks AppContextHolder for the Application that
 * setApplication stored, so each getter depends on setApplication having run first. The other
 * members forward to that Application. A receiver registered or a service bound through them is
 * therefore tied to the process, not to an activity. The main Handler is made lazily once, and the
 * debug flag is a plain static.
 */
package app.context;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import com.lordaren.modular.common.base.util.ProcessUtils;

/**
 * The application context of the process, held by AppContextHolder from core.Global.init on.
 * The other package spellings of AppContext (and of AppContextHolder) that callers import extend
 * this class, so every caller reads the one Application.
 */
public class AppContext {

    /**
     * False until setDebugMode is called; isDebugMode and isDebug both read it.
     */
    private static boolean debugMode;

    /**
     * getMainHandler creates it on first use and reuses it afterwards.
     */
    private static Handler mainHandler;

    /**
     * Protected so that the subclasses under other package names can extend it. No instance is
     * needed, since every member is static.
     */
    protected AppContext() {
    }

    public static void setApplication(Application application) {
        // The Application goes into AppContextHolder; getApplication reads it back through
        // getApplicationContext.
        AppContextHolder.init(application);
    }

    public static Application getApplication() {
        return AppContextHolder.getApplicationContext();
    }

    public static Application getInstance() {
        return getApplication();
    }

    /**
     * This method and the five below all return the same Application typed as a Context, under
     * different names.
     */
    public static Context getContext() {
        return getApplication();
    }

    public static Context get() {
        return getApplication();
    }

    public static Context context() {
        return getApplication();
    }

    public static Context appContext() {
        return getApplication();
    }

    public static Context getAppContext() {
        return getApplication();
    }

    public static Context getApplicationContext() {
        return getApplication();
    }

    /**
     * These are the Application's resources, with no activity theme applied.
     */
    public static Resources getResources() {
        return getApplication().getResources();
    }

    public static Resources resources() {
        return getResources();
    }

    public static AssetManager getAssets() {
        return getApplication().getAssets();
    }

    public static ApplicationInfo getApplicationInfo() {
        return getApplication().getApplicationInfo();
    }

    public static String getPackageName() {
        return getApplication().getPackageName();
    }

    public static PackageManager getPackageManager() {
        return getApplication().getPackageManager();
    }

    public static File getFilesDir() {
        return getApplication().getFilesDir();
    }

    public static File getFilesDirectory() {
        return getFilesDir();
    }

    public static File getInternalFilesDir() {
        return getFilesDir();
    }

    /**
     * type names a subfolder; null gives the root of the external files folder. The result can be
     * null when shared storage is not available.
     */
    public static File getExternalFilesDir(String type) {
        return getApplication().getExternalFilesDir(type);
    }

    public static SharedPreferences getSharedPreferences(String name, int mode) {
        return getApplication().getSharedPreferences(name, mode);
    }

    public static Object getSystemService(String name) {
        return getApplication().getSystemService(name);
    }

    /**
     * The receiver stays registered until unregisterReceiver is called with the same object.
     */
    public static Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return getApplication().registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        getApplication().unregisterReceiver(receiver);
    }

    public static void sendBroadcast(Intent intent) {
        getApplication().sendBroadcast(intent);
    }

    public static ComponentName startService(Intent intent) {
        return getApplication().startService(intent);
    }

    public static boolean stopService(Intent intent) {
        return getApplication().stopService(intent);
    }

    /**
     * The connection is not tied to any activity's lifecycle. It must be unbound with the same
     * object.
     */
    public static boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        return getApplication().bindService(intent, connection, flags);
    }

    public static void unbindService(ServiceConnection connection) {
        getApplication().unbindService(connection);
    }

    public static Looper getMainLooper() {
        return Looper.getMainLooper();
    }

    /**
     * Synchronized so that two first calls cannot each create their own Handler.
     */
    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static boolean isUiThread() {
        // Compares the calling thread's looper with the main one. A thread without a looper gets
        // null and so false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isMainProcess() {
        // Both process helpers pass the Application to ProcessUtils.
        return ProcessUtils.isMainProcess(getApplication());
    }

    public static String getProcessName() {
        return ProcessUtils.getCurrentProcessName(getApplication());
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isDebug() {
        return debugMode;
    }
}
