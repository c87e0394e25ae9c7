package com.telrivio.wallet.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.telrivio.wallet.R
import com.telrivio.wallet.utils.views.CustomMainButton

/** The view binding of f_exchange_final: the close and confirm buttons and the send, receive and fee blocks. */
class FExchangeFinalBinding private constructor(
    private val rootView: View,
    @JvmField val buttonClose: View,
    @JvmField val sendBlock: ExchangeFinalBlockBinding,
    @JvmField val receiveBlock: ExchangeFinalBlockBinding,
    @JvmField val feeBlock: ExchangeFinalBlockBinding,
    @JvmField val buttonMaxMin: CustomMainButton,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FExchangeFinalBinding = FExchangeFinalBinding(
            view, ViewCompat.requireViewById(view, R.id.buttonClose),
            ExchangeFinalBlockBinding.bind(ViewCompat.requireViewById(view, R.id.sendBlock)),
            ExchangeFinalBlockBinding.bind(ViewCompat.requireViewById(view, R.id.receiveBlock)),
            ExchangeFinalBlockBinding.bind(ViewCompat.requireViewById(view, R.id.feeBlock)),
            ViewCompat.requireViewById(view, R.id.buttonMaxMin),
        )
    }
}

/** One block of el_exchange_final_block: its coin's icon, the coin, and its label and amount line. */
class ExchangeFinalBlockBinding private constructor(icon: ImageView, @JvmField val coinSelect: TextView, @JvmField val elBlock: ExchangeFinalLineBinding) {
    /** The icon of the amount's coin (send block) or of the rate's coin (receive block). */
    @JvmField val amountCoinIcon: ImageView = icon
    @JvmField val rateCoinIcon: ImageView = icon

    companion object {
        fun bind(view: View) = ExchangeFinalBlockBinding(
            ViewCompat.requireViewById(view, R.id.blockIcon), ViewCompat.requireViewById(view, R.id.blockCoin),
            ExchangeFinalLineBinding(ViewCompat.requireViewById(view, R.id.blockLabel), ViewCompat.requireViewById(view, R.id.blockAmount)),
        )
    }
}

/** A label and an amount, set as texts. */
class ExchangeFinalLineBinding(private val labelView: TextView, private val amountView: TextView) {
    var label: String?
        get() = labelView.text?.toString()
        set(value) { labelView.text = value }

    var tvAmount: String?
        get() = amountView.text?.toString()
        set(value) { amountView.text = value }
}
