/*
 * Binder stub that receives table-invalidation callbacks from another process and passes them to
 * an InvalidationTracker. Each incoming call goes from onTransact to handleTransaction. That
 * method answers the descriptor query, reads a string array for code 1, and passes every other
 * code to Binder. handleStrings does not act inline; it queues a TranslationRunnable on the
 * tracker's executor.
 */
package com.walletconnect

import android.os.Binder
import android.os.IBinder
import android.os.Parcel

internal class MultiInstanceInvalidationCallbackStub(
    private val invalidationTracker: InvalidationTracker
) : Binder(), StringCallback {

    init {
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback")
    }

    override fun asBinder(): IBinder {
        return this
    }

    override fun handleStrings(tables: Array<String>) {
        this.invalidationTracker.executor.execute(
            TranslationRunnable(8, this.invalidationTracker, tables)
        )
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        return handleTransaction(code, data, reply, flags)
    }

    fun handleTransaction(
        code: Int,
        data: Parcel,
        reply: Parcel?,
        flags: Int
    ): Boolean {
        // For codes from 1 to 16777215 the parcel must start with a matching interface token; if
        // it does not, enforceInterface throws before anything is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback")
        }
        // Interface descriptor query
        if (code == 1598968902) {
            reply!!.writeString("androidx.room.IMultiInstanceInvalidationCallback")
            return true
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags)
        }
        handleStrings(data.createStringArray()!!)
        return true
    }

    companion object {
        const val FLAGS = 0
    }
}
