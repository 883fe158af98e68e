package async;

/**
 * Single-method conversion from an input to an output, used for promise steps.
 */
public interface Transform<I, O> {

    O apply(I input);
}
