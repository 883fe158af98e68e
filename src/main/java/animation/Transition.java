package animation;

/**
 * An animation whose lifecycle listener.LifecycleListener hears.
 */
public class Transition {
}
