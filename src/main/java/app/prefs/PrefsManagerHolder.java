/*
 * Provides one shared PrefsManager through a SingletonHolder, whose factory builds it from the
 * context that AppContext supplies; getInstance is the entry point.
 */
package app.prefs;

import android.content.Context;

import app.context.AppContext;
import app.context.SingletonHolder;

public class PrefsManagerHolder {
    public static final SingletonHolder<PrefsManager, Context> factory =
            new SingletonHolder<PrefsManager, Context>() {
                @Override
                public PrefsManager create(Context context) {
                    return new PrefsManager(context);
                }
            };

    public static PrefsManager getInstance() {
        return factory.get(AppContext.getContext());
    }
}
