/*
 * Two static methods around AppContextHolder: init fills it and the lyric holder from the
 * Application, and getApplicationContext reads it back. getApplicationContext therefore depends on
 * init having run.
 */
package core;

import android.app.Application;
import android.content.Context;

import app.context.AppContextHolder;

/**
 * Entry of the process-wide context: init is called once from the Application's onCreate and
 * fills the context holders that the rest of the code reads.
 */
public class Global {

    public static void init(Application application) {
        AppContextHolder.init(application);
        // The lyric module keeps its own holder, so it is given the application too.
        app.lyric2.AppContextHolder.INSTANCE.init(application, application);
    }

    public static Context getApplicationContext() {
        return AppContextHolder.getApplicationContext();
    }
}
