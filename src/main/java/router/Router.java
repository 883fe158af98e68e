package router;

/**
 * The router under the name the service interfaces use: FragmentRouter.
 */
public class Router extends FragmentRouter {
}
