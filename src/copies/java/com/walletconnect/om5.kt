/*
 * Supplies image-loading dependencies, with the mode choosing what is built. Mode 0 builds a new
 * bitmap pool and memory cache on each call, sized from a MemoryProfile and the device's memory
 * class. Any other mode returns one disk cache kept in PinUtils.diskCache. That cache is created
 * on the first call under a lock and returned as the same instance afterward.
 */
package com.walletconnect

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

class ImageLoaderSupplier(
    private val contextHolder: ContextHolder,
    private val mode: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val context = contextHolder.context as Context
                val profile: MemoryProfile = MemoryProfile(context)

                // Select an appropriate bitmap pool.
                val bitmapPool: BitmapPool = if (profile.lowMemory) LruBitmapPool() else FeeCalculator()

                // Select an appropriate memory cache.
                val memoryCache: MemoryCache = when {
                    profile.enabled -> {
                        // Size the cache as a fraction of the app's memory class.
                        val fraction = profile.fraction
                        var size = 0
                        // A fraction of zero or less leaves size at 0, which leads to the no-op
                        // cache.
                        if (fraction > 0.0) {
                            // The value 256 is kept if the service lookup or the flag read throws.
                            var memoryClass = 256
                            try {
                                val manager: ActivityManager =
                                    SystemServiceCompat.getSystemService(context, ActivityManager::class.java)!!
                                val largeHeap =
                                    (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                                // Apps that declare a large heap size the cache from
                                // largeMemoryClass instead of memoryClass.
                                memoryClass = if (largeHeap) manager.largeMemoryClass else manager.memoryClass
                            } catch (e: Exception) {
                                // Keep the default memory class.
                            }
                            // For example, a fraction of 0.2 with a memoryClass of 256 gives 0.2 ×
                            // 256 × 1048576 = 53687091.2, which toInt truncates to 53687091 bytes.
                            size = (fraction * memoryClass * 1024.0 * 1024.0).toInt()
                        }
                        if (size > 0) {
                            LruMemoryCache(size, bitmapPool)
                        } else {
                            NoopMemoryCache(bitmapPool)
                        }
                    }
                    else -> {
                        NoopMemoryCache(bitmapPool)
                    }
                }
                return ImageLoaderDeps(memoryCache, bitmapPool)
            }
            else -> {
                val context = contextHolder.context as Context
                // The lock on PinUtils makes concurrent first calls build only one disk cache.
                synchronized(PinUtils) {
                    var diskCache = PinUtils.diskCache
                    if (diskCache == null) {
                        val builder = ImageDiskCacheBuilder()
                        // The cache directory is derived from the context's image cache dir, so
                        // every caller shares one location.
                        val directory = CacheFolders.resolve(ImageUtils.cacheDir(context))
                        builder.directory = PathConverter.fromFile(directory)
                        diskCache = builder.build()
                        PinUtils.diskCache = diskCache
                    }
                    return diskCache
                }
            }
        }
    }
}
