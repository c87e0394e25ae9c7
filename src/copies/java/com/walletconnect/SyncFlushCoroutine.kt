package com.walletconnect

import kotlinx.coroutines.CoroutineScope

/**
 * Runs an endless worker loop for a SyncController. Each pass waits for work, and when there is
 * some it awaits the next frame with a ChatNameWrapper built over reusable scratch collections,
 * then marks the work complete. drainQueue moves queued items into a list under the controller's
 * lock. clearAll empties every scratch collection.
 */
class SyncFlushCoroutine(val p: SyncController) : suspend (CoroutineScope, FrameClock) -> Unit {

    companion object {
        @JvmStatic
        fun drainQueue(list: MutableList<Any?>, p: SyncController) {
            // Cleared first, so the list ends up holding only the queue's items, in queue order.
            list.clear()
            // Copy and clear share one lock hold, so an item added by code holding p.lock falls
            // into this batch or the next, never both.
            synchronized(p.lock) {
                list.addAll(p.queue)
                p.queue.clear()
            }
        }

        @JvmStatic
        fun clearAll(
            fetched: MutableList<Any?>,
            added: MutableList<Any?>,
            removed: MutableList<Any?>,
            pendingIds: MutableSet<Any?>,
            activeIds: MutableSet<Any?>,
            staleItems: MutableBuffer2,
            freshItems: MutableBuffer2,
        ) {
            fetched.clear()
            added.clear()
            removed.clear()
            pendingIds.clear()
            activeIds.clear()
            staleItems.clear()
            freshItems.clear()
        }
    }

    override suspend fun invoke(scope: CoroutineScope, frameClock: FrameClock) {
        // Made once and handed to every frame's wrapper, so each pass reuses them instead of
        // allocating new ones.
        val fetched: MutableList<Any?> = ArrayList()
        val added: MutableList<Any?> = ArrayList()
        val removed: MutableList<Any?> = ArrayList()
        val pendingIds: MutableSet<Any?> = LinkedHashSet()
        val activeIds: MutableSet<Any?> = LinkedHashSet()
        val freshItems = MutableBuffer2()
        val staleItems = MutableBuffer2()
        // There is no exit condition; the loop ends only when a call throws, for example on
        // cancellation.
        while (true) {
            // Waits until any current holder of the lock has released it
            synchronized(p.lock) {}
            p.awaitWork()
            if (p.hasWork()) {
                val ca = ChatNameWrapper(p, freshItems, staleItems, fetched, added, pendingIds, removed, activeIds, 7)
                frameClock.awaitFrame(ca)
                // Runs only after the frame wait has returned.
                p.completeWork()
            }
        }
    }
}
