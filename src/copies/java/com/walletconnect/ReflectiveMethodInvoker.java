/*
 * MethodInvoker that calls a stored Method on a stored target, passing the given Class as the only
 * argument after validate has checked it.
 */
package com.walletconnect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodInvoker extends MethodInvoker {
    public final Method method;
    public final Object target;

    public ReflectiveMethodInvoker(Method method, Object obj) {
        this.method = method;
        this.target = obj;
    }

    @Override
    public final Object invoke(Class cls) throws IllegalAccessException, InvocationTargetException {
        validate(cls);
        // Reflection failures surface as IllegalAccessException, or as InvocationTargetException
        // wrapping whatever the method threw.
        return this.method.invoke(this.target, new Object[]{cls});
    }
}
