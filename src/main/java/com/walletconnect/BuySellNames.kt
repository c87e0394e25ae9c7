package com.walletconnect

import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.telrivio.wallet.NavGraphDirections
import com.telrivio.wallet.data.api.model.request.BuySellBestRateEstimateRequest
import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxRequest
import com.telrivio.wallet.data.api.model.response.BuySellMinMaxResponse
import com.telrivio.wallet.data.api.model.response.ExchangeInfo
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeServiceResponse
import com.telrivio.wallet.data.coin.BuySellCoinKey
import com.telrivio.wallet.data.coin.BuySellCurrency
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.service.common.UIExternalService
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellFragment
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellProviderAvailability
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.MinMaxAmountData
import com.telrivio.wallet.utils.multi_currency_amount_view.CurrencyType
import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView
import com.telrivio.wallet.utils.multi_currency_amount_view.UIExchangeCurrencyModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// The names the buy/sell screen, its view model and their helpers use: joined to what the build holds,
// or written from their callers (the first commit's ThreeArgLambda, WalletUiLambda, CurrencyModelMapper
// and BestRateRequestFunction hold the same combiners as variants; they wait on other screens' names).

/** The view model's observers by kind: 0 the best-rate list, 1 a type switch, 2 a limits request, 3 an estimate request. */
typealias BuySellObserver = BuySellViewModelCallback

/** The pair's limits request (fx's buy/sell selector). */
typealias BuySellTripleCombiner = fx

/** The entered side's amount model (fullState). */
typealias BuySellStateCombiner = BuySellModelMapper

/** A success with no body. */
typealias EmptyResponseException = CurrencyException

/** A view-model callback that observes a LiveData, handed each value as [invoke]. */
interface Consumer2 : Observer<Any?> {
    fun invoke(result: Any?)

    override fun onChanged(value: Any?) = invoke(value)
}

/** A keep-alive observer of a combined value that the screen may not observe yet (kind tells them apart). */
@Suppress("UNUSED_PARAMETER")
fun ValueObserver(kind: Int): Observer<Any?> = Observer { }

/** BuySellViewModelCallback's name for [ChangeTracker.update]: true (and kept) only for a new request. */
fun ChangeTracker.isChanged(request: Any?): Boolean = update(request)

/** The fiat side of a buy/sell pair: the currency, its code and network, the amount entered, the services trading it. */
class BuySellState(
    val currency: Currency,
    val fromSymbol: String,
    val network: String,
    val amount: String,
    val exchangeInfo: List<ExchangeInfo>,
) {
    val fiatCurrency: Currency get() = currency
}

/** An amount below the services' minimum. */
class MinAmountLimit(val minAmount: BigDecimal, val short: String) : AmountLimit()

object BalanceUtils {
    fun formatBigDecimal(value: BigDecimal, scale: Int, mode: RoundingMode): String = value.formatScaledPlain(scale, mode)
}

/** The static form of setting a limit only when it changed (WalletComposables.kt's setNewValueInputIfNeeded). */
fun WalletComposables.setDecimalIfChanged(liveData: MutableLiveData<BigDecimal?>, value: BigDecimal?) =
    liveData.setNewValueInputIfNeeded(value)

/** The main graph's global routes, as the buy/sell screen names them. */
object MainNavDirections {
    fun actionGlobalError(): nv7 = NavGraphDirections.emptyErrorDirections()
}

/** A holder of a list it loads in a scope of its own. */
abstract class ScopedViewModel {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val items = MutableLiveData<List<ExchangeServiceResponse>>()
}

/** The buy-sell providers as the estimates are matched against them. */
val BuySellProvidersViewModel.exchangeServices: LiveData<List<ExchangeServiceResponse>> get() = items

/** The view model's start: the currencies and coins the services trade. */
class BuySellInitTask(private val viewModel: BuySellViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadBuySellData()
}

/** A coin picked: its balance in the wallet (the balances' current one) and its price are loaded. */
class SelectCoinTask(private val coinKey: CoinKey, private val viewModel: BuySellViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.walletData.value?.let {
            viewModel.coinManager.refreshBalances(it, false)
            viewModel.coinManager.loadWalletCoins(it, listOf(coinKey), false)
        }
        viewModel.coinManager.loadCoins(listOf(coinKey), false)
    }
}

/** Launches [block] in the view model's scope, its failures going to the view model's handler. */
fun BaseViewModel.launchSafe(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(exceptionHandler, block = block)

/** Fetches the pair's limits, loading while it runs. */
fun BuySellViewModel.launchWithLoading(fetcher: BuySellMinMaxFetcher) = launchWithLoading(loadingState) {
    try {
        fetcher.fetch()
    } finally {
        loadingState.value = false
    }
}

/** Fetches the services' estimates, loading while it runs. */
fun BuySellViewModel.launchWithLoading(loader: BuySellEstimateLoader) = launchWithLoading(loadingState) {
    try {
        loader.run()
    } finally {
        loadingState.value = false
    }
}

fun BuySellFragment.getVm(): BuySellViewModel = viewModel

/** The amounts typed into the view. */
val CustomMultiCurrencyAmountView.onAmountChangedFlow get() = flow

fun ld5.setResultLauncher(launcher: ActivityResultLauncher<*>) = i(launcher)

/** The balance line: the amount, followed by the currency once it is known. */
fun TextView?.setAmount(balance: CoinBalanceData) {
    this ?: return
    setTag(com.telrivio.wallet.R.id.balanceTextView, balance.amount.stripTrailingZeros().toPlainString())
    text = listOfNotNull(getTag(com.telrivio.wallet.R.id.balanceTextView), tag).joinToString(" ")
}

fun TextView?.setCurrency(currency: Currency) {
    this ?: return
    tag = currency.short
    text = listOfNotNull(getTag(com.telrivio.wallet.R.id.balanceTextView), tag).joinToString(" ")
}

/** The selected fiat currency, as the buy/sell amounts show it. */
val SettingsManager.locale: MutableLiveData<Currency> get() = changes

/** Reads the stored lock settings again. */
fun SettingsManager.refresh() = e()

/** Whether balances are hidden. */
val WalletPreferences.settingsState: BooleanPreference get() = disabledBalances

fun CoinManager.coinDetails(): LiveData<Map<CoinKey, CoinDetails>> = i()

fun CoinManager.balances(): LiveData<Map<CoinKey, CoinBalanceData>> = a()

fun CoinManager.coinPrices(): LiveData<MutableMap<CoinKey, CoinPriceData>> = k()

fun UIExternalService.getRate(): ExchangeRateDetails? = rate

fun UIExternalService.isBestRated(): Boolean = bestRated

/** The amount the service pays out. */
val ExchangeRateDetails.amount: BigDecimal get() = toAmount

fun MinMaxAmountData.minAmount(): BigDecimal = min

/** The view model's combiners of two values. */
object BuySellBinaryMapper {
    /** The selected currency's entry in the services' list. */
    @JvmField
    val CURRENCY_OPTIONS: (List<BuySellCurrency>?, BuySellState?) -> BuySellCurrency? = { currencies, state ->
        currencies?.find { it.currency.short == state?.fromSymbol }
    }

    /** The selected coin's entry in the services' list. */
    @JvmField
    val COIN_OPTIONS: (Any?, CoinDetailItem?) -> BuySellCoinKey? = { coins, coin ->
        @Suppress("UNCHECKED_CAST")
        (coins as List<BuySellCoinKey>?)?.find { it.coinKey == coin?.coinKey }
    }

    @JvmField
    val SELECTED_COIN_DETAILS: (Map<CoinKey, CoinDetails>?, CoinKey?) -> CoinDetails? = { details, key -> details?.get(key) }

    /** The amount is within the limits (both inclusive); null while there are no limits or no amount. */
    @JvmField
    val AMOUNT_VALIDATION: (MinMaxAmountData?, String?) -> Boolean? = { limits, amount ->
        val parsed = amount?.let { DecimalParser.parseDecimal(it) } ?: BigDecimal.ZERO
        limits?.takeIf { parsed.signum() > 0 }?.let { if (it.max == null) parsed >= it.min else parsed >= it.min && parsed <= it.max }
    }
}

/** The services that trade both the coin and the currency, in the coin's order. */
class BuySellPairCombiner(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val viewModel: BuySellViewModel,
) : (BuySellCoinKey?, BuySellCurrency?) -> List<String>? {
    override fun invoke(coin: BuySellCoinKey?, currency: BuySellCurrency?): List<String>? {
        if (coin == null || currency == null) return null
        return coin.exchangeInfo.map { it.service }.distinct().filter { service -> currency.exchangeInfo.any { it.service == service } }
    }
}

/** The view model's combiners of four values. */
object BuySellQuadMapper {
    /**
     * Why the order can't be placed, once nothing loads: more than the balance when selling, or an
     * amount out of the services' limits. The backend reports no site, KYC or Tor state.
     */
    @JvmField
    val AVAILABILITY_STATUS: (Boolean?, Boolean?, Boolean?, UIExternalService?) -> BuySellProviderAvailability? = { balanceCovers, loading, inLimits, _ ->
        when {
            loading == true -> null
            balanceCovers == false -> BuySellProviderAvailability.AmountError("Not enough balance")
            inLimits == false -> BuySellProviderAvailability.AmountError("The amount is outside the providers' limits")
            else -> null
        }
    }

    /** A positive amount within the limits, a pair some service trades, and the service chosen. */
    @JvmField
    val SUBMIT_ENABLED: (String?, Boolean?, List<String>?, UIExternalService?) -> Boolean = { amount, inLimits, services, service ->
        (amount?.let { DecimalParser.parseDecimal(it) } ?: BigDecimal.ZERO).signum() > 0 &&
            inLimits == true && !services.isNullOrEmpty() && service != null
    }
}

/** The view model's combiner of five values. */
object BuySellQuintMapper {
    /** The estimate request: the first commit's `BestRateRequestFunction.buySellEstimateFunction`. */
    @JvmField
    val SUBMIT_STATE: (Any?, Boolean?, List<String>?, String?, List<BuySellMinMaxResponse>?) -> BuySellBestRateEstimateRequest? =
        { limitsRequest, inLimits, services, amount, limits ->
            BestRateRequestFunction.buySellEstimateFunction(limitsRequest as BuySellBestRateMinMaxRequest?, inLimits, services, amount, limits)
        }
}

/** The view model's combiner of six values. */
object BuySellSextetMapper {
    /**
     * Why the entered amount is refused: more than the coin's balance when selling, below the
     * minimum, above the maximum; null when it is accepted or none is entered.
     */
    @JvmField
    val QUOTE_INPUTS: (CoinBalanceData?, MinMaxAmountData?, String?, CoinDetails?, BuySellState?, BuySellType?) -> AmountLimit? =
        { balance, limits, amountText, coin, _, type ->
            val amount = amountText?.let { DecimalParser.parseDecimal(it) } ?: BigDecimal.ZERO
            val balanceAmount = balance?.amount ?: BigDecimal.ZERO
            when {
                amount.signum() == 0 -> null
                type == BuySellType.Sell && amount > balanceAmount -> MaxAmountLimit(balanceAmount, coin?.short.orEmpty())
                limits == null -> null
                amount < limits.min -> MinAmountLimit(limits.min, limits.currencyShortName)
                limits.max != null && amount > limits.max -> MaxAmountLimit(limits.max, limits.currencyShortName)
                else -> null
            }
        }
}

/**
 * The side paid out (quoteData): the coin when buying, with its balance and price; the currency when
 * selling. The first commit's CurrencyModelMapper holds the same mapping as its selector 1.
 */
class BuySellQuoteCombiner(
    @Suppress("unused") private val kind: Int,
    private val viewModel: BuySellViewModel,
) : (CoinDetails?, BuySellState?, Currency?, CoinBalanceData?, String?, AmountLimit?) -> UIExchangeCurrencyModel? {
    override fun invoke(
        details: CoinDetails?, state: BuySellState?, currency: Currency?, balance: CoinBalanceData?, amountText: String?, limit: AmountLimit?,
    ): UIExchangeCurrencyModel? {
        if (details == null || state == null) return null
        val amount = amountText?.let { DecimalParser.parseDecimal(it) }
        return when (viewModel.buySellTypeFlow.value) {
            BuySellType.Buy -> UIExchangeCurrencyModel(
                details.short, CurrencyType.CRYPTO, currency?.symbol ?: "", amount, details.icon, details.long, details.badgeId(),
                balance?.amount ?: BigDecimal.ZERO, viewModel.coinManager.coinPrices().value?.get(details.key_2)?.price ?: BigDecimal.ONE,
                viewModel.preferenceState.value == true, limit,
            )
            BuySellType.Sell -> state.fiatCurrency.let {
                UIExchangeCurrencyModel(it.short, CurrencyType.FIAT, it.symbol, amount, it.icon, it.long, limit)
            }
            null -> null
        }
    }
}

/** A provider's page asks to close: what the screen goes back through. */
fun FragmentActivity.getActivityFuture(): androidx.activity.OnBackPressedDispatcher = onBackPressedDispatcher

/** Goes back one screen. */
fun androidx.activity.OnBackPressedDispatcher.finish() = onBackPressed()

/** The buy/sell screen's binding, as ExternalServiceBinder names it. */
typealias SwapBinding = com.telrivio.wallet.databinding.FBuySellRdBinding

/** The app's image loader (Picasso), under the short name ExternalServiceBinder calls. */
object ew8 {
    @JvmStatic
    fun d(): com.squareup.picasso.Picasso = com.squareup.picasso.Picasso.get()
}
