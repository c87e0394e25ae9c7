/*
 * Opens a classpath resource by name, falling back to the system class loader, and turns off URL
 * caching on the connection.
 */
package com.walletconnect

import java.io.InputStream

object ResourceLoader {
    @JvmStatic
    fun getResourceAsStream(name: String): InputStream? {
        with(ResourceLoader::class.java) {
            val loader = classLoader ?: return ClassLoader.getSystemResourceAsStream(name)
            return loader.getResource(name)?.openConnection()?.apply { useCaches = false }?.inputStream
        }
    }
}
