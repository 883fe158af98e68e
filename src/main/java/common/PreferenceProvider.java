/*
 * Supplies a PreferenceHelper built from the application Context and exposes single string
 * preferences as Kotlin read/write delegates that go through it.
 */
package common;

import android.content.Context;

import com.lordaren.modular.common.base.util.PreferenceHelper;

import app.context.AppContext;
import app.context.SingletonHolder;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class PreferenceProvider {
    /**
     * create tells the holder how to build a PreferenceHelper from the Context that getCommon
     * passes to get.
     */
    public static final SingletonHolder<PreferenceHelper, Context> factory = new SingletonHolder<PreferenceHelper, Context>() {
        @Override
        public PreferenceHelper create(Context args) {
            return new PreferenceHelper(args);
        }
    };

    public static PreferenceHelper getCommon() {
        return factory.get(AppContext.getContext());
    }

    /**
     * A text value kept in the common default preferences under key, for a Kotlin property
     * delegate (`var value by PreferenceProvider.preference(key, default)`).
     */
    public static ReadWriteProperty<Object, String> preference(final String key, final String defaultValue) {
        // thisRef and property are ignored, so the delegate always uses the given key whatever
        // property it backs; each read and write calls getCommon() again instead of caching the
        // value.
        return new ReadWriteProperty<Object, String>() {
            @Override
            public String getValue(Object thisRef, KProperty<?> property) {
                return getCommon().getDefaultPrefs().getString(key, defaultValue);
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, String value) {
                getCommon().getDefaultPrefs().edit().putString(key, value).apply();
            }
        };
    }
}
