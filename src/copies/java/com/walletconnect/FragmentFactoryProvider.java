/*
 * Resolves fragment classes by name through a two-level cache, keyed first by class loader and
 * then by class name, and creates fragments from the host's context. The checked lookup turns load
 * failures into a CodedException whose message names the class.
 */
package com.walletconnect;

public final class FragmentFactoryProvider {
    public static final SimpleMap classCache = new SimpleMap();
    public final androidx.fragment.app.q fragmentHost;

    public FragmentFactoryProvider(androidx.fragment.app.q host) {
        this.fragmentHost = host;
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String str) throws ClassNotFoundException {
        SimpleMap cache = classCache;
        // Each loader gets its own name map, so the same name under different loaders is resolved
        // separately.
        SimpleMap loaderCache = (SimpleMap) cache.get(classLoader);
        if (loaderCache == null) {
            loaderCache = new SimpleMap();
            cache.put(classLoader, loaderCache);
        }
        Class cls = (Class) loaderCache.get(str);
        if (cls != null) {
            return cls;
        }
        // With initialize set to false, static initializers do not run here. A missing class
        // throws before put, so only successful lookups are cached.
        Class<?> cls2 = Class.forName(str, false, classLoader);
        loaderCache.put(str, cls2);
        return cls2;
    }

    public static Class loadFragmentClassSafe(ClassLoader classLoader, String str) {
        try {
            return loadFragmentClass(classLoader, str);
        } catch (ClassNotFoundException e) {
            throw new CodedException(1, Strings.concat("Unable to instantiate fragment ", str, ": make sure class name exists"), e);
        } catch (ClassCastException e2) {
            throw new CodedException(1, Strings.concat("Unable to instantiate fragment ", str, ": make sure class is a valid subclass of Fragment"), e2);
        }
    }

    public final androidx.fragment.app.Fragment createFragment(String str) {
        androidx.fragment.app.q host = this.fragmentHost;
        // Fragment.instantiate takes a Context; the one reached through the host is passed with no
        // argument bundle.
        return androidx.fragment.app.Fragment.instantiate(host.v.e, str, null);
    }
}
