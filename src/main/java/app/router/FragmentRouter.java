package app.router;

/**
 * The router under this package spelling: router.FragmentRouter.
 */
public class FragmentRouter extends router.FragmentRouter {
}
