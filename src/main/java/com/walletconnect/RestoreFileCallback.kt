package com.walletconnect

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.telrivio.wallet.ui.auth.restore.RestoreEvent
import com.telrivio.wallet.ui.auth.restore.RestoreFragment
import com.telrivio.wallet.ui.auth.restore.RestoreViewModel

class RestoreFileCallback(private val fragment: RestoreFragment, val index: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(t: Any?) {
        // Index 1 reads the picked file's text, and any other index expects a ScanResult. A null
        // value becomes an empty string.
        when (index) {
            1 -> (fragment.viewModelLazy.value as RestoreViewModel).onEvent(RestoreEvent.PasteFromFile((t as Uri?)?.let { fragment.requireContext().contentResolver.openInputStream(it)?.use { s -> s.readBytes().decodeToString().trim() } } ?: ""))
            else -> (fragment.viewModelLazy.value as RestoreViewModel).onEvent(RestoreEvent.PasteFromQr((t as ScanResult).contents ?: ""))
        }
    }
}
