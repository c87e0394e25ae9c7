/*
 * Click handler for a transaction details screen. It copies one field of a HashDetailsBinding to
 * the clipboard, then shows a short toast_copied toast.
 */
package com.walletconnect

import android.view.View
import android.widget.Toast

import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.transactions.details.TransactionDetailsFragment

class CopyClickListener(val index: Int, val details: HashDetailsBinding, val fragment: TransactionDetailsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // index picks the field: 0 copies copyText, 1 copies nodeName, and any other value,
        // negatives included, copies contract. Apart from that, every branch runs the same steps.
        when (index) {
            0 -> {
                // The clipboard call runs only while the fragment has a context. It passes the
                // ui_copied_text string as clipboardText and the chosen field's current value as
                // text.
                fragment.context?.let { context ->
                    ViewUtils.copyTextToClipboard(
                        context = context,
                        clipboardText = fragment.getString(R.string.ui_copied_text),
                        text = details.copyText.value
                    )
                }
                Toast.makeText(fragment.requireContext(), com.telrivio.wallet.R.string.toast_copied, Toast.LENGTH_SHORT).show()
            }
            1 -> {
                fragment.context?.let { context ->
                    ViewUtils.copyTextToClipboard(
                        context = context,
                        clipboardText = fragment.getString(R.string.ui_copied_text),
                        text = details.nodeName.value
                    )
                }
                Toast.makeText(fragment.requireContext(), com.telrivio.wallet.R.string.toast_copied, Toast.LENGTH_SHORT).show()
            }
            else -> {
                fragment.context?.let { context ->
                    ViewUtils.copyTextToClipboard(
                        context = context,
                        clipboardText = fragment.getString(R.string.ui_copied_text),
                        text = details.contract.value
                    )
                }
                Toast.makeText(fragment.requireContext(), com.telrivio.wallet.R.string.toast_copied, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
