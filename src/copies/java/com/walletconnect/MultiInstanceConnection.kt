/*
 * Receives the result of binding to the multi-instance invalidation service and stores a usable
 * interface on the InvalidationTracker. The tracker's connect and disconnect callbacks then run on
 * the tracker's own executor.
 */
package com.walletconnect

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class MultiInstanceConnection(private val invalidationTracker: InvalidationTracker) :
    ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName,
        service: IBinder,
    ) {
        val version = InvalidationTrackerConstants.c
        invalidationTracker.service = if (service == null) {
            null
        } else {
            // A binder living in the same process returns its stub and is used directly; any other
            // binder is wrapped in MultiInstanceInvalidationProxy.
            val localInterface =
                service.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService")
            if (localInterface != null && localInterface is MultiInstanceInvalidationStub) {
                localInterface
            } else {
                MultiInstanceInvalidationProxy(service)
            }
        }
        // Queued only after service is assigned, so onConnected is given the new interface.
        invalidationTracker.executor.execute(invalidationTracker.onConnected)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // The disconnect callback is queued before service is cleared.
        invalidationTracker.executor.execute(invalidationTracker.onDisconnected)
        invalidationTracker.service = null
    }
}
