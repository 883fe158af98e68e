/*
 * Supplies the shared PrefsManager through SingletonHolder, always passing the application context
 * from AppContext as the create argument.
 */
package app.util2;

import android.content.Context;

import app.context.AppContext;
import app.context.SingletonHolder;
import app.prefs.PrefsManager;

public class ProviderHolder {
    public static final SingletonHolder<PrefsManager,Context> instanceCreator = new SingletonHolder<PrefsManager,Context>(){
        @Override
        public PrefsManager create(Context ctx) {
            return new PrefsManager(ctx);
        }
    };
    public static PrefsManager getInstance(){
        return instanceCreator.get(AppContext.getInstance());
    }
}
