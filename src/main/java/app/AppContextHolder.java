package app;

/**
 * The application context under the package spelling the auth store uses: the one held by
 * app.context.AppContext.
 */
public class AppContextHolder extends app.context.AppContext {

    /** Where the recorder's recording-configuration callbacks run: the main thread. */
    public static final java.util.concurrent.Executor executor =
            new android.os.Handler(android.os.Looper.getMainLooper())::post;
}
