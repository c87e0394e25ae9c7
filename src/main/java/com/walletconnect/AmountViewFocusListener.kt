/*
 * Switches the amount field between editing and display when its focus changes. With focus it
 * accepts decimal numbers with the cursor at the end; without focus it loses its key listener and
 * truncates at the end.
 */
package com.walletconnect

import android.text.InputType
import android.text.TextUtils
import android.text.method.TextKeyListener
import android.view.View

import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView

class MultiCurrencyAmountView2(
    @JvmField val amountView: CustomMultiCurrencyAmountView,
    @JvmField val binding: AmountViewBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        amountView.updateMaxButtonPosition(hasFocus)
        // The field's maximum width is reset to the container's current width on every focus
        // change, both gaining and losing.
        binding.edit.maxWidth = binding.container.width

        binding.edit.apply {
            if (hasFocus) {
                ellipsize = null
                keyListener = TextKeyListener(TextKeyListener.Capitalize.NONE, false)
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                setSelection(length())
                TextFormatEscaper.enableEditing(this)
            } else {
                TextFormatEscaper.disableEditing(this)
                ellipsize = TextUtils.TruncateAt.END
                keyListener = null
            }
        }
    }
}
