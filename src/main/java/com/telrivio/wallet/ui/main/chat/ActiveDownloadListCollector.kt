/*
 * Adapts a collector of attachment lists so it accepts ActiveDownloadModel values, forwarding each
 * model's list downstream.
 */
package com.telrivio.wallet.ui.main.chat

import kotlinx.coroutines.flow.FlowCollector
import org.dalvetec.android.library.codecs.RemoteAttachment

class ActiveDownloadListCollector(private val downstream: FlowCollector<List<RemoteAttachment>>) : FlowCollector<ActiveDownloadModel> {
    override suspend fun emit(value: ActiveDownloadModel) {
        downstream.emit(value.list)
    }
}
