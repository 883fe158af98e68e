package common.platform.base.env;

/**
 * The application context under this package spelling: the one held by app.context.AppContext.
 */
public class AppContext extends app.context.AppContext {
}
