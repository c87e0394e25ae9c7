/*
 * Shared static slots for a reflected Method, an initialized flag and a lock object.
 */
package com.walletconnect;

import java.lang.reflect.Method;

public abstract class ReflectionCache {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static Method method;
}
