/*
 * Looks up the entry for the session's key in the session's item cache and wraps it in a
 * ClosableWrapper, returning null when the cache has no entry.
 */
package com.walletconnect;

public final class CachedItemLoader {
    public final CacheSession session;

    public CachedItemLoader(CacheSession session) {
        this.session = session;
    }

    public final ClosableWrapper getCachedItem() {
        CacheSession session = this.session;
        ItemCache cache = (ItemCache) session.cache;
        CacheEntry entry;
        // Holding the cache's monitor means no other code synchronizing on that cache runs between
        // the open check and the lookup.
        synchronized (cache) {
            session.ensureOpen();
            entry = cache.get(((KeyNamer) session.namer).key);
        }
        return entry != null ? new ClosableWrapper(entry) : null;
    }
}
