package common;

import android.content.Context;

import com.lordaren.modular.common.base.util.PreferenceHelper;

import app.context.AppContext;
import app.context.SingletonHolder;

public class PreferenceProvider {
    /**
     * The holder calls create to build a PreferenceHelper for the given context.
     */
    public static final SingletonHolder<PreferenceHelper, Context> factory = new SingletonHolder<PreferenceHelper, Context>() {
        @Override
        public PreferenceHelper create(Context args) {
            return new PreferenceHelper(args);
        }
    };

    /**
     * Always asks the holder with the context from AppContext.
     */
    public static PreferenceHelper getCommon() {
        return factory.get(AppContext.getContext());
    }
}
