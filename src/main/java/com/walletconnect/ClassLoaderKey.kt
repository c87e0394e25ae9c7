package com.walletconnect

import java.lang.ref.WeakReference

/**
 * Compares class loaders by identity while holding them only weakly; once the loader
 * has been collected it reads as null.
 */
private class ClassLoaderKey(classLoader: ClassLoader) {
    private val classLoaderRef = WeakReference(classLoader)
    /**
     * The hash is taken at construction, so it stays stable after the loader is collected.
     */
    private val identityHash = System.identityHashCode(classLoader)

    override fun equals(other: Any?): Boolean {
        // Once both loaders have been collected, both references read null, so such keys compare
        // equal.
        return other is ClassLoaderKey && classLoaderRef.get() === other.classLoaderRef.get()
    }

    override fun hashCode(): Int {
        return identityHash
    }

    override fun toString(): String = classLoaderRef.get()?.toString() ?: "<null>"
}
