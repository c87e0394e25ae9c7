/*
 * Creates class loaders that search their own dex path before asking the parent, plus an empty
 * helper method.
 */
package com.walletconnect;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderUtils {

    public static DelegateLastClassLoader createDelegateLastClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void noOp() {
        // 该方法是一个空操作（no-op）方法，也就是说它什么都不做。
    }
}
