/*
 * Copies one of three values from a transaction details binding to the clipboard when a view is
 * clicked, choosing the value by caseIndex, and then shows a short copied toast.
 */
package com.walletconnect

import android.view.View
import android.widget.Toast
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.safety.activities.details.ActivityDetailsFragment

class CopyClickListener2(
	val caseIndex: Int,
    val binding: TransactionDetailsBinding,
    val fragment: ActivityDetailsFragment,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                fragment.context?.let { context ->
                    TextFormatEscaper.copyToClipboard(context, fragment.getString(R.string.ui_copied_text), binding.firstCopyableView.value)
                }
            }
            1 -> {
                fragment.context?.let { context ->
                    TextFormatEscaper.copyToClipboard(context, fragment.getString(R.string.ui_copied_text), binding.secondCopyableView.value)
                }
            }
            else -> {val context = fragment.context
                if (context != null) {
                    TextFormatEscaper.copyToClipboard(context, fragment.getString(R.string.ui_copied_text), binding.thirdCopyableView.value)
                }
            }
        }
        // Shown whether or not a context was available above; requireContext throws if the
        // fragment is not attached at click time.
        Toast.makeText(fragment.requireContext(), R.string.toast_copied, Toast.LENGTH_SHORT).show()
    }
}
