/*
 * getContext returns the very application given to the constructor, typed as a plain Context;
 * nothing else is kept.
 */
package taskcontext;

import android.app.Application;
import android.content.Context;

/**
 * What every startup task is handed: the application it initializes.
 */
public class TaskContext {

    public final Application application;

    public TaskContext(Application application) {
        this.application = application;
    }

    public Context getContext() {
        return application;
    }
}
