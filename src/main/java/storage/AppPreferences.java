/*
 * INSTANCE and instance are the same object. init starts the key-value library with a context, and
 * getDefaultMMKV then returns that library's default store.
 */
package storage;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The app's preference store: set up with the application context by the storage startup task
 * ("common-storage"), it hands out the default key-value store.
 */
public class AppPreferences {
    public static final AppPreferences INSTANCE = new AppPreferences();
    /**
     * A second name for INSTANCE, not a second object.
     */
    public static final AppPreferences instance = INSTANCE;

    private volatile EnvironmentProvider environmentProvider;

    /** Where the environment values the store is set up with are read from. */
    public interface EnvironmentProvider {
        String getPrimaryValue();

        String getSecondaryValue();
    }

    public void init(Context context) {
        // This must come before getDefaultMMKV, because the library has to be initialized before
        // any store can be opened.
        MMKV.initialize(context);
    }

    public void setEnvironmentProvider(EnvironmentProvider provider) {
        environmentProvider = provider;
    }

    public MMKV getDefaultMMKV() {
        return MMKV.defaultMMKV();
    }
}
