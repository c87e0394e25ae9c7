package com.walletconnect

import com.telrivio.wallet.ui.auth.restore.RestoreEvent
import com.telrivio.wallet.ui.auth.restore.RestoreFragment
import com.telrivio.wallet.ui.auth.restore.RestoreViewModel

class RestoreFileCallback(private val fragment: RestoreFragment, val index: Int) : ResultCallback {

    override fun accept(t: Any?) {
        // Index 0 treats the result as file text, and any other index expects a ScanResult. A null
        // value becomes an empty string.
        when (index) {
            0 -> (fragment.viewModelLazy.value as RestoreViewModel).onEvent(RestoreEvent.PasteFromFile(t as String? ?: ""))
            else -> (fragment.viewModelLazy.value as RestoreViewModel).onEvent(RestoreEvent.PasteFromQr((t as ScanResult).contents ?: ""))
        }
    }
}
