package lifecycle;

/**
 * The activity callbacks adapter under this package spelling: app.lifecycle's.
 */
public abstract class ActivityLifecycleCallbacks extends app.lifecycle.ActivityLifecycleCallbacks {
}
