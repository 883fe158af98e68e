// Stand-in for the maker's web view SDK, which can't be had here: only the members the app calls.
package core;

import android.content.Context;

import app.context.AppContext;

public class ContextProvider {
    public static Context getApplicationContext() {
        return AppContext.getContext();
    }
}
