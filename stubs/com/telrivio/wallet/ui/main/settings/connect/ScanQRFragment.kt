// Stand-in for the camera QR scanner of the WalletConnect settings screen (no camera or barcode library is served here).
package com.telrivio.wallet.ui.main.settings.connect

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.telrivio.wallet.R

/**
 * The QR scanner the connections screen opens on entry. Stand-in for the camera preview (no camera
 * or barcode library is served here): the scanned text (a WalletConnect pairing link) is typed or
 * pasted, and OK hands it back.
 */
class ScanQRFragment : DialogFragment() {

    private var onResult: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            id = R.id.scanQrInput
            setHint(R.string.ui_scan_qr_hint)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.ui_scan_qr)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> onResult?.invoke(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        fun getInstanceForResult(onResult: (String) -> Unit): ScanQRFragment = ScanQRFragment().apply { this.onResult = onResult }
    }
}
