/*
 * Routes each incoming value to a consumer chosen by kind. Kinds 0 to 2 forward it to a handler, a
 * settable state or a producer channel. Kinds 3 to 6 turn a selected wallet or coin into filters
 * or tasks on a view model. Any other kind renders an AmountViewState into a
 * CustomMultiCurrencyAmountView. Every kind casts target to the type it expects, so a mismatched
 * pairing fails with a ClassCastException on the first value.
 */
package com.walletconnect

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.activity.filter.ActivitiesFilter
import com.telrivio.wallet.managers.transactions.filter.TransactionsFilter
import com.telrivio.wallet.ui.main.settings.safety.activities.ActivitiesViewModel
import com.telrivio.wallet.ui.main.transactions.history.TransactionsHistoryViewModel
import com.telrivio.wallet.ui.main.wallets.common.select.SelectCurrencyBottomSheetViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.WalletViewModel
import com.telrivio.wallet.utils.multi_currency_amount_view.AmountViewState
import com.telrivio.wallet.utils.multi_currency_amount_view.CurrencyType
import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView
import com.telrivio.wallet.utils.multi_currency_amount_view.EnterMode
import com.telrivio.wallet.utils.multi_currency_amount_view.ViewType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

class ValueCallbackDispatcher(val kind: Int, val target: Any) : Consumer2 {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> (target as ResponseHandler).onValue(t)
            1 -> (target as SettableState<Any?>).value = t
            // trySend does not suspend; if the channel cannot take the value, it is not delivered
            // and the returned result is ignored.
            2 -> (target as ProducerScope<Any?>).trySend(t)
            3 -> {
                val model = target as ActivitiesViewModel
                val data = t as WalletData?
                if (data != null) {
                    val filterRepository = model.filterRepository
                    val id = data.id
                    val from = Date()
                    val to = Date()
                    filterRepository.applyFilter(ActivitiesFilter(id, from, to))
                }
            }
            4 -> {
                val model = target as TransactionsHistoryViewModel
                val data = t as WalletData?
                if (data != null) {
                    val filterRepository = model.filterRepository
                    val id = data.id
                    filterRepository.applyFilter(TransactionsFilter(id, null, 62))
                }
            }
            5 -> {
                val model = target as SelectCurrencyBottomSheetViewModel
                val data = t as WalletData?
                if (model.walletFilter.isAllowed(data)) {
                    model.coroutineScope.launch(block = SelectWalletTask(model, data, null))
                }
            }
            6 -> {
                val model = target as WalletViewModel
                val key = t as CoinKey?
                if (key != null) {
                    val currentFilter = model.transactionsFilterRepository.filter as TransactionsFilter?
                    val selectedWallet = model.selectedWallet
                    val filter: TransactionsFilter
                    // An existing filter is rebuilt with the new wallet and coin, keeping its
                    // other settings; with no filter, a fresh one is made. Either way, a missing
                    // wallet id becomes the empty string.
                    if (currentFilter != null) {
                        val data = selectedWallet.currentValue() as WalletData?
                        val id = data?.id
                        filter = TransactionsFilter.withWalletAndCoin(currentFilter, id ?: "", key)
                    } else {
                        val data = selectedWallet.currentValue() as WalletData?
                        val id = data?.id
                        filter = TransactionsFilter(id ?: "", key, 58)
                    }
                    // The filter is applied before CoinSelectedTask is launched, so the task
                    // starts with the new filter already in the repository.
                    model.transactionsFilterRepository.applyFilter(filter)
                    ViewModelCoroutines.launchOn(model, CoinSelectedTask(model, key, null))
                }
            }
            else -> {
                val view = target as CustomMultiCurrencyAmountView
                val state = t as AmountViewState
                val binding = view.binding
                // Each render starts by resetting colours, the suffix and the label's drawables,
                // which undoes error styling left by a previous render.
                binding.amountInput.setTextColor(-1)
                val amountSuffix: TextView = binding.amountSuffix
                amountSuffix.text = ""
                val labelPrimary: TextView = binding.labelPrimary
                TextViewDrawables.clear(labelPrimary)
                val amountInput: EditText = binding.amountInput
                amountInput.setHintTextColor(-1)
                // When an amount is present, it is pushed to the view at once as plain text,
                // before the enter-mode branches below format it again.
                val initialAmount: BigDecimal? = state.currency.amount
                if (initialAmount != null) {
                    val amountText = initialAmount.toString()
                    val plainAmount = view.parseAmount(amountText).toPlainString()
                    view.updateAmount(plainAmount, false)
                }
                val currencyType: CurrencyType = state.currency.currencyType
                var isReceive = true
                val labelSecondary: TextView = binding.labelSecondary
                // Branches follow the declaration order of CurrencyType
                when (currencyType.ordinal) {
                    // Ordinal 1 always shows the secondary label and adds the currency icon at the
                    // end of the primary label.
                    1 -> {
                        labelSecondary.visibility = View.VISIBLE
                        labelPrimary.text = state.currency.ticker
                        TextViewDrawables.setEndDrawable(labelPrimary, state.currency.iconRes, 4)
                    }
                    // Ordinal 0 shows the secondary label only for GET and sets no icon; any other
                    // ordinal leaves the primary text and the secondary visibility untouched.
                    0 -> {
                        labelSecondary.visibility = if (state.viewType == ViewType.GET) View.VISIBLE else View.GONE
                        labelPrimary.text = state.currency.ticker
                    }
                    else -> {}
                }
                val imageLoader = ImageLoader.get()
                val iconUrl = state.currency.iconUrl
                val icon: ImageView = binding.icon
                ImageLoaderExtensions.loadInto(imageLoader, iconUrl, icon)
                val fiatOnly = EnterMode.FIAT_ONLY
                // This uses view.enterMode, not state.enterMode: the label is tied to the icon
                // only for a fiat-only view in SEND mode.
                val alignToIcon = view.enterMode == fiatOnly && state.viewType == ViewType.SEND
                val constraints = ConstraintEditor()
                val container: ConstraintLayout = binding.container
                // The container's constraints are copied, only the label's link is changed, and
                // the whole set is written back at applyTo.
                constraints.cloneFrom(container)
                val labelId = labelPrimary.id
                if (alignToIcon) {
                    constraints.connect(labelId, 4, icon.id, 4)
                } else {
                    constraints.clear(labelId, 4)
                }
                constraints.applyTo(container)
                amountSuffix.setTextColor(-1)
                val fiatSymbol = state.currency.fiatSymbol
                val fiatSign: TextView = binding.fiatSign
                fiatSign.text = fiatSymbol
                val fiat = EnterMode.FIAT
                // The fiat sign follows the state's mode: it is visible for FIAT or FIAT_ONLY and
                // gone otherwise.
                fiatSign.visibility =
                    if (state.enterMode == fiat || state.enterMode == fiatOnly) View.VISIBLE else View.GONE
                fiatSign.setTextColor(-1)
                val conversionLabel: TextView = binding.conversionLabel
                // INVISIBLE rather than GONE keeps the label's space in the layout when the view
                // is fiat-only.
                conversionLabel.visibility = if (view.enterMode == fiatOnly) View.INVISIBLE else View.VISIBLE
                conversionLabel.text = ""
                conversionLabel.isClickable = true
                TextViewDrawables.setEndDrawable(conversionLabel, R.drawable.ic_swap_small, 4)
                // These are the default, clickable swap styles; the error block below may
                // overwrite the text, colour, icon and clickability.
                conversionLabel.setTextColor(conversionLabel.resources.getColor(R.color.white_70, null))
                when (state.viewType) {
                    ViewType.GET -> {
                        // In GET, fiat-only shows the receive title; other modes show the balance,
                        // or a hidden-amount text when the balance is hidden.
                        val text = when (state.enterMode) {
                            EnterMode.FIAT_ONLY -> view.resources.getString(
                                R.string.format_currency,
                                view.resources.getString(R.string.ui_receive_title),
                                if (state.enterMode != fiatOnly) state.currency.ticker else ""
                            )
                            else -> if (!state.currency.isBalanceHidden) {
                                // setScale with DOWN cuts extra digits without rounding up, and
                                // trailing zeros are then stripped. With a limit of 4, 1.23459
                                // gives 1.2345 and 2.5000 gives 2.5, and toPlainString keeps 100
                                // from showing as 1E+2.
                                view.resources.getString(
                                    R.string.format_balance,
                                    state.currency.balance
                                        .setScale(EnterMode.CRYPTO.inputDecimalDigitsLimit, RoundingMode.DOWN)
                                        .stripTrailingZeros().toPlainString()
                                )
                            } else {
                                view.resources.getString(R.string.hided_amount)
                            }
                        }
                        labelSecondary.text = text
                        // GET shows the amount read-only.
                        amountInput.isEnabled = false
                    }
                    ViewType.SEND -> {
                        // SEND uses the same balance formatting as GET, without a fiat-only case.
                        labelSecondary.text = if (!state.currency.isBalanceHidden) {
                            view.resources.getString(
                                R.string.format_balance,
                                state.currency.balance
                                    .setScale(EnterMode.CRYPTO.inputDecimalDigitsLimit, RoundingMode.DOWN)
                                    .stripTrailingZeros().toPlainString()
                            )
                        } else {
                            view.resources.getString(R.string.hided_amount)
                        }
                    }
                    else -> {}
                }
                val amount: BigDecimal? = state.currency.amount
                // Everything from here on, error display included, runs only when the state
                // carries an amount.
                if (amount != null) {
                    val fiatAmount = amount.multiply(state.currency.rate)
                    // fiatValue is parsed back from the formatted text, so it holds the rounded
                    // value; the formatter must emit plain digits, or the BigDecimal constructor
                    // throws NumberFormatException.
                    val fiatText = AmountFormatter.format(fiatAmount, fiat.inputDecimalDigitsLimit, RoundingMode.HALF_DOWN)
                    view.fiatValue = BigDecimal(fiatText)
                    val currentBinding = view.binding
                    // Branches follow the declaration order of EnterMode
                    when (state.enterMode.ordinal) {
                        // Ordinal 1 rounds the amount UP to crypto digits. The input text is
                        // replaced only when the user is not typing, but the amount is always
                        // updated, and the label shows the grouped fiat value.
                        1 -> {
                            val inputText = AmountFormatter.format(
                                amount, EnterMode.CRYPTO.inputDecimalDigitsLimit, RoundingMode.UP
                            )
                            if (!view.isUserEditing) {
                                view.setInputText(inputText, true)
                            }
                            view.updateAmount(inputText, false)
                            val resources: Resources = view.resources
                            val convertedAmount = amount.multiply(state.currency.rate)
                            conversionLabel.text = resources.getString(
                                R.string.format_fiat_string,
                                state.currency.fiatSymbol,
                                AmountFormatter.formatGrouped(convertedAmount, fiat.inputDecimalDigitsLimit)
                            )
                        }
                        // Ordinal 2 formats the amount itself to fiat digits, and both the input
                        // text and the amount update are skipped while the user is typing.
                        2 -> {
                            val inputText = AmountFormatter.format(
                                amount, fiat.inputDecimalDigitsLimit, RoundingMode.HALF_DOWN
                            )
                            if (!view.isUserEditing) {
                                view.setInputText(inputText, true)
                                view.updateAmount(inputText, false)
                            }
                        }
                        // Ordinal 0 enters the converted fiat value, shows the crypto amount with
                        // its ticker in the label, and reports the input's focus on every render.
                        0 -> {
                            val convertedAmount = amount.multiply(state.currency.rate)
                            val inputText = AmountFormatter.format(
                                convertedAmount, fiat.inputDecimalDigitsLimit, RoundingMode.HALF_DOWN
                            )
                            if (!view.isUserEditing) {
                                view.setInputText(inputText, true)
                                view.updateAmount(inputText, false)
                            }
                            view.onInputFocusChanged(currentBinding.amountInput.hasFocus())
                            conversionLabel.text = view.resources.getString(
                                R.string.format_crypto_string,
                                AmountFormatter.format(
                                    amount, EnterMode.CRYPTO.inputDecimalDigitsLimit, RoundingMode.HALF_DOWN
                                ),
                                state.currency.ticker
                            )
                        }
                        else -> {}
                    }
                    // The flag is cleared after each render, so a set isUserEditing protects the
                    // input text from one state only.
                    view.isUserEditing = false
                    // Errors only rewrite the conversion label and may zero the input; the styling
                    // below runs for any error type, even one with no message branch.
                    if (state.currency.error != null) {
                        val error = state.currency.error
                        if (error is MinAmountError) {
                            currentBinding.conversionLabel.text = view.resources.getString(
                                R.string.ui_min_amount,
                                (state.currency.error as MinAmountError).amount.stripTrailingZeros().toPlainString(),
                                (state.currency.error as MinAmountError).currency
                            )
                            if (state.viewType != ViewType.GET) {
                                isReceive = false
                            }
                            // Outside GET the second argument becomes false; in GET it stays true.
                            view.setInputText("0", isReceive)
                        } else if (error !is MaxAmountError) {
                            // Errors that are none of the three types keep the conversion text set
                            // above.
                            if (error is InsufficientBalanceError) {
                                currentBinding.conversionLabel.text = view.resources.getString(
                                    R.string.format_currency,
                                    view.resources.getString(R.string.ui_not_enough_balance),
                                    (state.currency.error as InsufficientBalanceError).currency
                                )
                            }
                        } else {
                            currentBinding.conversionLabel.text = view.resources.getString(
                                R.string.ui_max_amount,
                                (state.currency.error as MaxAmountError).amount.toPlainString(),
                                (state.currency.error as MaxAmountError).currency
                            )
                            if (state.viewType != ViewType.GET) {
                                isReceive = false
                            }
                            view.setInputText("0", isReceive)
                        }
                        val errorLabel: TextView = currentBinding.conversionLabel
                        errorLabel.visibility = View.VISIBLE
                        TextViewDrawables.clear(errorLabel)
                        errorLabel.isClickable = false
                        val errorColor = view.errorColor
                        errorLabel.setTextColor(errorColor)
                        // Only SEND also colours the input, hint, fiat sign and suffix; the resets
                        // at the top of the next render restore them.
                        if (state.viewType == ViewType.SEND) {
                            val input: TextView = currentBinding.amountInput
                            input.setTextColor(errorColor)
                            input.setHintTextColor(errorColor)
                            currentBinding.fiatSign.setTextColor(errorColor)
                            currentBinding.amountSuffix.setTextColor(errorColor)
                        }
                    }
                }
            }
        }
    }
}
