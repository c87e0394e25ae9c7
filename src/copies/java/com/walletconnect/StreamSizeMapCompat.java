/*
 * Caches camera output sizes per image format on top of a wrapped StreamConfigurationMap. The
 * first lookup of a format asks the platform map, runs the result through sizeFilter, stores the
 * filtered array and returns a clone. Later lookups of that format are answered from sizesCache.
 */
package com.walletconnect;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.HashMap;

/**
 * Compat class for StreamConfigurationMap.
 */
public final class StreamSizeMapCompat {

    public final StreamMapWrapper platformMap;
    public final IdentitySink sizeFilter;
    public final HashMap sizesCache = new HashMap();
    public final HashMap secondaryCache = new HashMap();

    public StreamSizeMapCompat(StreamConfigurationMap map,
                               IdentitySink sizeFilter) {
        // allocated and discarded
        new HashMap();
        platformMap = new StreamMapWrapper(map);
        this.sizeFilter = sizeFilter;
    }

    public final Size[] getOutputSizes(int format) {
        if (sizesCache.containsKey(format)) {
            final Size[] cached = (Size[]) sizesCache.get(format);
            // Callers receive a clone, so changes they make cannot alter the cached array.
            return (cached == null ? null : cached.clone());
        }

        Size[] sizes = platformMap.getRawOutputSizes(format);

        // A null or empty result is logged and returned as is, without filtering or caching, so
        // the platform map is asked again on the next call.
        if (sizes == null || sizes.length == 0) {
            CameraLog.warn("StreamConfigurationMapCompat", "Retrieved output sizes array is "
                    + "null or empty for format " + format);
            return sizes;
        }

        sizes = sizeFilter.filter(sizes, format);
        sizesCache.put(format, sizes);
        return sizes.clone();
    }
}
