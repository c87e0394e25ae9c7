/*
 * Holds the current user and device id pair behind a fair read-write lock and fills it from stored
 * properties at construction. Each update swaps in the new pair, then returns early if nothing
 * changed. For updates that are not Initialized, it writes the changed ids to storage before
 * notifying. It then notifies a snapshot of the registered listeners.
 */
package com.walletconnect

import com.amplitude.id.IdentityUpdateType
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Updates the identity state and calls listeners that the identity has changed.
 */
internal class IdentityManager(private val storage: IdentityStorageImpl) {
    private var initialized = false

    private val lock = ReentrantReadWriteLock(true)

    private var identity: IdentityState = IdentityState(null, null)

    private val listenersLock = Any()

    private val listeners: MutableSet<IdentityListener> = mutableSetOf()

    init {
        var userId: String?
        var deviceId: String?
        storage.propertiesFile.properties.apply {
            userId = getProperty("user_id", null)
            deviceId = getProperty("device_id", null)
        }
        // Missing keys give null ids. Using Initialized here sets the flag and skips writing back
        // to storage. No listener can be registered yet, so none is called.
        updateIdentity(IdentityState(userId, deviceId), IdentityUpdateType.Initialized)
    }

    fun addListener(listener: IdentityListener) {
        synchronized(listenersLock) {
            listeners.add(listener)
        }
    }

    fun getIdentity(): IdentityState {
        return lock.read {
            identity
        }
    }

    fun updateIdentity(
        newIdentity: IdentityState,
        updateType: IdentityUpdateType,
    ) {
        val existing = getIdentity()
        // block on writes to identity, all reads must resolve before writes
        lock.write {
            identity = newIdentity
            if (updateType == IdentityUpdateType.Initialized) {
                initialized = true
            }
        }
        // The new state is already stored and the flag already set before this check, even when
        // the pair is unchanged.
        if (newIdentity == existing) {
            // no change
            return
        }
        val currentListeners =
            synchronized(listenersLock) {
                // Copied so that listeners are called outside the lock, and adds made during
                // callbacks do not affect this pass.
                listeners.toSet()
            }
        val isSetIdentityUpdate = updateType != IdentityUpdateType.Initialized
        if (isSetIdentityUpdate) {
            // write changes to storage first, then pass those changes to all listeners
            if (newIdentity.userId != existing.userId) {
                // user id set or cleared
                storage.propertiesFile.put("user_id", newIdentity.userId ?: "")
            }
            // A cleared id is stored as an empty string, not removed.
            if (newIdentity.deviceId != existing.deviceId) {
                // device id set or cleared
                storage.propertiesFile.put("device_id", newIdentity.deviceId ?: "")
            }
        }
        currentListeners.forEach {
            if (newIdentity.userId != existing.userId) {
                it.sink.setUserId(newIdentity.userId)
            }
            if (newIdentity.deviceId != existing.deviceId) {
                it.sink.setDeviceId(newIdentity.deviceId)
            }
            // The two branches can overlap. Example: going from (null, null) to ("u", null) with
            // Initialized calls setUserId("u") twice and setDeviceId(null) once.
            if (updateType == IdentityUpdateType.Initialized) {
                it.sink.setUserId(newIdentity.userId)
                it.sink.setDeviceId(newIdentity.deviceId)
            }
        }
    }
}
