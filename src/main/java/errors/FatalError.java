/*
 * Extending Error rather than Exception lets it pass through catch blocks written for Exception.
 */
package errors;

/**
 * An error that must reach the caller: code that swallows failures (showing a toast) rethrows it.
 */
public class FatalError extends Error {

    public FatalError(String message) {
        super(message);
    }
}
