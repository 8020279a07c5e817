/*
 * Wraps a Constructor so callers create instances and handle one checked InvocationException
 * instead of four reflective exceptions, with each message naming the declaring class.
 */
package app.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Convenience class for calling constructors.
 */
public final class ConstructorInvoker {
    public final Constructor constructor;

    public ConstructorInvoker(final Constructor constructor) {
        this.constructor = constructor;
    }

    public Class getDeclaringClass() {
        return constructor.getDeclaringClass();
    }

    /**
     * Args are passed as the constructor's parameter array. IllegalAccessException and
     * InstantiationException share one message, and InvocationTargetException keeps the
     * constructor's own exception in its cause chain. ExceptionInInitializerError is not caught
     * and passes through unchanged.
     */
    public Object newInstance(final Object... args) throws InvocationException {
        try {
            return constructor.newInstance(args);
        } catch (IllegalArgumentException e) {
            throw new InvocationException("Illegal argument(s) supplied to constructor for class: " + getDeclaringClass().getName(), e);
        } catch (InstantiationException e) {
            throw new InvocationException("Could not instantiate instance of class: " + getDeclaringClass().getName(), e);
        } catch (IllegalAccessException e) {
            throw new InvocationException("Could not instantiate instance of class: " + getDeclaringClass().getName(), e);
        } catch (InvocationTargetException e) {
            throw new InvocationException("Exception occurred in constructor for class: " + getDeclaringClass().getName(), e);
        }
    }
}
