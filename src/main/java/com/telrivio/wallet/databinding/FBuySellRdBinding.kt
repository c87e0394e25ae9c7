package com.telrivio.wallet.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.service.common.UIExternalService
import com.walletconnect.ExternalServiceBinder
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType
import com.telrivio.wallet.utils.multi_currency_amount_view.CurrencyType
import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView
import com.telrivio.wallet.utils.multi_currency_amount_view.UIExchangeCurrencyModel
import com.telrivio.wallet.utils.multi_currency_amount_view.ViewType

/** The views of f_buy_sell_rd, and the setters the buy/sell screen hands its view model's values to. */
class FBuySellRdBinding private constructor(val root: View) {
    val toolbar: View = root.requireViewById(R.id.toolbar)
    val typeSelector: View = root.requireViewById(R.id.typeSelector)
    val buyTab: TextView = root.requireViewById(R.id.buyTab)
    val sellTab: TextView = root.requireViewById(R.id.sellTab)
    val fiatLabel: TextView = root.requireViewById(R.id.fiatLabel)
    val FiatAmountView: CustomMultiCurrencyAmountView = root.requireViewById(R.id.FiatAmountView)
    val cryptoLabel: TextView = root.requireViewById(R.id.cryptoLabel)
    val CryptoAmountView: CustomMultiCurrencyAmountView = root.requireViewById(R.id.CryptoAmountView)
    val rateContainer: View = root.requireViewById(R.id.rateContainer)
    val serviceName: TextView = root.requireViewById(R.id.serviceName)
    val rateLine: TextView = root.requireViewById(R.id.rateLine)
    val providerIcon: ImageView = root.requireViewById(R.id.providerIcon)
    /** The chosen provider's best-rate badge. */
    val providersState: TextView = root.requireViewById(R.id.providersState)
    /** The chosen provider's name and rate, as ExternalServiceBinder names them. */
    val title: TextView get() = serviceName
    val rate: TextView get() = rateLine
    val unavailablePairWarning: TextView = root.requireViewById(R.id.unavailablePairWarning)
    val errorLayout: View = root.requireViewById(R.id.errorLayout)
    val errorMessageTextView: TextView = root.requireViewById(R.id.errorMessageTextView)
    val progress: ProgressBar = root.requireViewById(R.id.progress)
    val submitButton: Button = root.requireViewById(R.id.submitButton)

    /** The chosen provider, with the rate it offers (ExternalServiceBinder); its block shows while there is one. */
    fun setServiceState(service: UIExternalService?) {
        rateContainer.isVisible = service != null
        ExternalServiceBinder(this)(service)
    }

    /** The tab chosen; the currency is paid when buying and got when selling, the coin the other way. */
    fun setBuySellType(type: BuySellType?) {
        buyTab.isSelected = type == BuySellType.Buy
        sellTab.isSelected = type == BuySellType.Sell
        fiatLabel.setText(if (type == BuySellType.Sell) R.string.buy_sell_you_get else R.string.buy_sell_you_pay)
        cryptoLabel.setText(if (type == BuySellType.Sell) R.string.buy_sell_you_pay else R.string.buy_sell_you_get)
    }

    /** The error bar, shown while there is a message. */
    fun setErrorMessage(message: String?) {
        errorMessageTextView.text = message
        errorLayout.isVisible = message != null
    }

    /** The side paid in: the amount entered, in the view of its kind (fiat or coin). */
    fun setFullState(model: UIExchangeCurrencyModel?) {
        model ?: return
        viewOf(model).bindModel(model, ViewType.SEND)
    }

    /**
     * An amount set for the side paid in (Max's) shows in its field: the currency's when buying, the coin's when selling;
     * the "0" a tab, coin or currency change resets it to is written (forced) over what the field held.
     */
    fun setSendAmount(amount: String?, type: BuySellType?) {
        val view = if (type == BuySellType.Sell) CryptoAmountView else FiatAmountView
        if (amount != view.binding.edit.text.toString()) view.setEditText(amount, view.binding.edit.text.isNotEmpty())
    }

    /** The side paid out: the amount the provider offers for it. */
    fun setUiState(model: UIExchangeCurrencyModel?) {
        model ?: return
        viewOf(model).apply {
            bindModel(model, ViewType.GET)
            setEditText(model.amount?.stripTrailingZeros()?.toPlainString() ?: "", true)
        }
    }

    private fun viewOf(model: UIExchangeCurrencyModel) =
        if (model.currencyType == CurrencyType.FIAT) FiatAmountView else CryptoAmountView

    companion object {
        @JvmStatic
        fun bind(root: View) = FBuySellRdBinding(root)
    }
}
