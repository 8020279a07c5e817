package app.reflect;

/**
 * Exception for all types of reflection failures.
 */
public class InvocationException extends Exception {
    /**
     * Create a new instance with a message and the underlying exception cause.
     *
     * @param message the message explaining the reason for failure.
     */
    public InvocationException(final String message, final Throwable cause) {
        // The original reflection exception stays reachable through getCause.
        super(message, cause);
    }
}
