package contract;

/**
 * Marks the exceptions the kk design library throws.
 */
public interface DesignExceptionMarker {
}
