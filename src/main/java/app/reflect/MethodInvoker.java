/*
 * Wraps a Method so that reflective calls fail with one checked InvocationException whose message
 * names the method.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Convenience class for calling methods through reflection.
 */
public final class MethodInvoker {
    public final Method method;

    public MethodInvoker(final Method method) {
        this.method = method;
    }

    /**
     * For a static method the instance is ignored. A null instance for an instance method raises
     * NullPointerException, which is not wrapped. An exception thrown by the method itself arrives
     * wrapped twice, inside InvocationTargetException inside InvocationException.
     */
    public Object invoke(final Object instance, final Object... args) throws InvocationException {
        try {
            return method.invoke(instance, args);
        } catch (IllegalArgumentException e) {
            throw new InvocationException("Illegal argument(s) supplied to method: " + getMethodName(), e);
        } catch (IllegalAccessException e) {
            throw new InvocationException("Illegal access to method: " + getMethodName(), e);
        } catch (InvocationTargetException e) {
            throw new InvocationException("Exception occurred in method: " + getMethodName(), e);
        }
    }

    public String getMethodName() {
        return method.getName();
    }
}
