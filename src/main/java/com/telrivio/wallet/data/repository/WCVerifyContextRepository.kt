/*
 * Stores verification context records in the database and exposes the stored list as a shared hot
 * flow. saveContext writes in the background on a scope the repository owns, stamping each record
 * with the current time and a connection type resolved from the given context. The dao's list flow
 * feeds allContextList, which skips a list equal to the one before it and holds one value for
 * subscribers that arrive later.
 */
package com.telrivio.wallet.data.repository

import com.telrivio.wallet.data.database.dao.WCVerifyContextDao
import com.telrivio.wallet.data.database.entity.WCVerifyContextEntity
import com.telrivio.wallet.ui.components.DAppConnectionType
import com.walletconnect.uvc
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn

class WCVerifyContextRepository(private val dao: WCVerifyContextDao) {

    /**
     * Because of the SupervisorJob, one failed save does not cancel the other saves or the sharing
     * of allContextList.
     */
    private val mScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun saveContext(context: uvc, serviceUrl: String) {
        // Callers return at once and cannot await the write or see its errors.
        mScope.launch {
            // Milliseconds since the epoch, taken when the coroutine runs rather than when
            // saveContext is called.
            val currentTime = Calendar.getInstance().time.time
            val connectionType = DAppConnectionType.resolveConnectionType(context)
            dao.save(WCVerifyContextEntity(currentTime, serviceUrl, connectionType))
        }
    }

    // Hot flow shared while subscribed, replaying the latest list to new subscribers
    val allContextList: SharedFlow<List<WCVerifyContextEntity>> =
        dao.getAll()
            .buffer(onBufferOverflow = BufferOverflow.DROP_OLDEST)
            .distinctUntilChanged()
            .shareIn(
                mScope, SharingStarted.WhileSubscribed(
                    STOP_HOT_FLOW_WITHOUT_SUBSCRIBES_IN_MILLIS,
                    RESET_CACHE_HOT_FLOW_AFTER_STOP_IN_MILLIS
                ), 1
            )

    companion object {
        // Upstream collection stops 10000 ms after the last subscriber leaves; with 0 the cached
        // list is dropped right at stop, so a later subscriber waits for a fresh database read.
        private const val STOP_HOT_FLOW_WITHOUT_SUBSCRIBES_IN_MILLIS: Long = 10000
        private const val RESET_CACHE_HOT_FLOW_AFTER_STOP_IN_MILLIS: Long = 0
    }
}
