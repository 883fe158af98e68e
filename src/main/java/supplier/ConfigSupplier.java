/*
 * Its one method returns the data. ExecutionContext builds each supplier by reflection and calls
 * get once per build.
 */
package supplier;

/**
 * Hands a startup task the data it runs with (BaseTask's meta data), made when the task chain is
 * built.
 */
public interface ConfigSupplier<T> {
    T get();
}
