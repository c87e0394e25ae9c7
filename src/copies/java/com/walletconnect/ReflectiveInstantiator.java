/*
 * Creates instances by checking the class with MethodInvoker.validate and then calling the stored
 * method with a null receiver, passing the class and Object.class; reflection exceptions
 * propagate.
 */
package com.walletconnect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends MethodInvoker {
    public final Method method;

    public ReflectiveInstantiator(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        MethodInvoker.validate(cls);
        return this.method.invoke(null, cls, Object.class);
    }
}
