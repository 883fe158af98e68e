package core.app.common.runtime;

/**
 * The application context under this package spelling: the one held by app.context.AppContext.
 */
public class AppContextHolder extends app.context.AppContext {
}
