package app;

/**
 * The application context under the package spelling the auth store uses: the one held by
 * app.context.AppContext.
 */
public class AppContextHolder extends app.context.AppContext {
}
