/*
 * Holds the state of the buy/sell screen: wallet, coin, fiat currency, Buy or Sell type, amounts,
 * chosen external service and the provider URL to open. Most derived values are CombinedLiveData
 * built from other LiveData plus a mapper or combiner. They form a chain from the selection fields
 * (selectedCurrency, selectedPair, selectedCoinKey, buySellTypeState, amountSend) to submitState,
 * availabilityStatus, quoteData and fullState. init launches BuySellInitTask and registers six
 * observers with observeForever, which onCleared removes again. The screen drives it through
 * selectCoin, selectCurrency, selectType, updateAmounts and setExternalService, then submit, whose
 * redirect URL lands in pendingUrl.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell

import com.telrivio.wallet.data.api.model.request.BuySellCreateTransactionRequest
import com.telrivio.wallet.data.api.model.response.BuySellBestRateCurrenciesResponse
import com.telrivio.wallet.data.api.model.response.BuySellMinMaxResponse
import com.telrivio.wallet.data.api.model.response.ExchangeInfo
import com.telrivio.wallet.data.coin.BuySellCoinKey
import com.telrivio.wallet.data.coin.BuySellCurrency
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.data.currency.Currency.Companion.toBuySellCurrency
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.service.common.UIExternalService
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.MinMaxAmountData
import com.walletconnect.BalanceUtils
import com.walletconnect.BaseViewModel
import com.walletconnect.BuySellBinaryMapper
import com.walletconnect.BuySellInitTask
import com.walletconnect.BuySellManager
import com.walletconnect.BuySellModelMapper
import com.walletconnect.BuySellObserver
import com.walletconnect.BuySellPairCombiner
import com.walletconnect.BuySellProvidersViewModel
import com.walletconnect.BuySellQuadMapper
import com.walletconnect.BuySellQuintMapper
import com.walletconnect.BuySellQuoteCombiner
import com.walletconnect.BuySellSextetMapper
import com.walletconnect.BuySellStateCombiner
import com.walletconnect.BuySellTripleCombiner
import com.walletconnect.ChangeTracker
import com.walletconnect.CoinDetailItem
import com.walletconnect.CoinManager
import com.walletconnect.CombinedLiveData
import com.walletconnect.CurrenciesViewModel
import com.walletconnect.BuySellState
import androidx.lifecycle.MutableLiveData
import com.walletconnect.SelectCoinTask
import com.walletconnect.SettingsManager
import com.walletconnect.Tracker
import com.walletconnect.ValueObserver
import com.walletconnect.WalletManager
import com.walletconnect.WalletPreferences
import com.walletconnect.launchSafe
import com.walletconnect.EmptyResponseException
import com.telrivio.wallet.utils.Result
import com.walletconnect.locale
import com.walletconnect.minAmount
import com.walletconnect.getRate
import com.walletconnect.amount
import com.walletconnect.balances
import com.walletconnect.coinDetails
import com.walletconnect.postSuccess
import com.walletconnect.settingsState
import com.walletconnect.update
import com.walletconnect.viewModelScope

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.launch

/**
 * ViewModel for Buy/Sell functionality.
 * Handles cryptocurrency purchases and sales through third-party services.
 */
class BuySellViewModel(
    val walletManager: WalletManager,
    val buySellManager: BuySellManager,
    val coinManager: CoinManager,
    val settingsManager: SettingsManager,
    val currenciesManager: CurrenciesViewModel,
    val tracker: Tracker,
    val serviceManager: BuySellProvidersViewModel,
    preferencesManager: WalletPreferences
) : BaseViewModel() {

    // ========== Currency and Coin Selection ==========
    val currencies: MutableLiveData<List<Currency>?> = currenciesManager.currenciesHolder
    /**
     * selectedCoinKey below is this same object, so a write through either name reaches the same
     * observers.
     */
    val selectedCoin: MutableLiveData<CoinKey?> = MutableLiveData(null)

    /** The id of the wallet the screen was opened for; null takes the selected wallet. */
    val initByWalletId: MutableLiveData<String?> = MutableLiveData()

    /**
     * Its value stays null until the mapper produces one, so addCoinToWallet and submit treat the
     * wallet as optional.
     */
    internal val walletData: CombinedLiveData<WalletData?> = CombinedLiveData(
        walletManager.wallets,
        walletManager.selectedWallet,
        initByWalletId,
        BuySellModelMapper.WALLET_DATA
    )

    /**
     * Alias of selectedCoin, not a second LiveData.
     */
    val selectedCoinKey: MutableLiveData<CoinKey?> = selectedCoin
    val sourceCurrency: MutableLiveData<Currency?> = MutableLiveData()
    val isAmountAtLimit: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * A getter returning isAmountAtLimit itself. updateAmounts sets it true only when Sell fills
     * in the balance and false on every Buy.
     */
    val isLimit: MutableLiveData<Boolean> get() = isAmountAtLimit

    /** The coins and currencies the buy-sell services trade (the backend's best-rate list), once loaded. */
    val bestRateCurrencies: MutableLiveData<List<BuySellBestRateCurrenciesResponse>?> = MutableLiveData()

    /** A request to the backend is under way (the limits, the estimates, the confirmation). */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Errors of the backend's answers, each shown once. */
    val mutableError: MutableLiveData<Exception?> = MutableLiveData()

    // ========== Amount State ==========
    val receiveAmount: MutableLiveData<BigDecimal?> = MutableLiveData()
    /**
     * sendAmount and receiveAmount feed minMaxData. resetAmounts nulls both.
     */
    val sendAmount: MutableLiveData<BigDecimal?> = MutableLiveData()
    /**
     * errorState is one of submitState's five inputs and is cleared to null by resetAmounts.
     */
    val errorState: MutableLiveData<List<BuySellMinMaxResponse>?> = MutableLiveData()

    // ========== Currency Pair Selection ==========
    val selectedCurrency: MutableLiveData<BuySellState?> = MutableLiveData()
    val selectedPair: MutableLiveData<CoinDetailItem?> = MutableLiveData()

    /**
     * Text starting at "0". updateAmounts compares strings, so "1.20" and "1.2" count as different
     * and trigger a new post.
     */
    val amountSend: MutableLiveData<String?> = MutableLiveData(BigDecimal.ZERO.toString())
    val amountGet: MutableLiveData<String?> = MutableLiveData()
    val preferenceState = preferencesManager.settingsState

    // ========== Currency and Coin Keys Management ==========
    var buySellCurrencies: List<BuySellCurrency> = emptyList()
    val currencyState: MutableLiveData<List<BuySellCurrency>?> = MutableLiveData()
    var buySellCoinKeys: List<BuySellCoinKey> = emptyList()
    /**
     * Typed Any?, it is only passed on to coinOptions here.
     */
    val coinState: MutableLiveData<Any?> = MutableLiveData()

    /**
     * currencyOptions and coinOptions recompute whenever the offered list or the current selection
     * changes, and they feed pairState and exchangeOptions.
     */
    private val currencyOptions = CombinedLiveData(
        currencyState,
        selectedCurrency,
        BuySellBinaryMapper.CURRENCY_OPTIONS
    )
    private val coinOptions = CombinedLiveData(
        coinState,
        selectedPair,
        BuySellBinaryMapper.COIN_OPTIONS
    )
    /**
     * Looks up the selected coin's details in coinManager's map. It feeds quoteInputs, quoteData
     * and fullState.
     */
    private val selectedCoinDetails = CombinedLiveData(
        coinManager.coinDetails(),
        selectedCoinKey,
        BuySellBinaryMapper.SELECTED_COIN_DETAILS
    )

    // ========== Buy/Sell Type ==========
    var buySellType = BuySellType.Buy
    /**
     * Starts as Buy from the field above. selectCoin and selectCurrency read the plain field,
     * while addCoinToWallet and updateAmounts read this LiveData, so selectType must update both.
     */
    val buySellTypeState: MutableLiveData<BuySellType?> = MutableLiveData(buySellType)
    val buySellTypeFlow = buySellTypeState

    // ========== Validation and State ==========
    val pairState = CombinedLiveData(
        coinOptions,
        currencyOptions,
        BuySellPairCombiner(3, this)
    )
    /**
     * Combines pairState with the current fiat and coin selections, so it reacts both to the
     * offered services and to either selection.
     */
    val pairStatus = CombinedLiveData(
        pairState,
        selectedCurrency,
        selectedPair,
        BuySellModelMapper.PAIR_STATUS
    )
    /**
     * Combines the balances, the wallet and the selected coin. updateAmounts takes the Sell amount
     * from its value.
     */
    val coinBalance: CombinedLiveData<CoinBalanceData?> = CombinedLiveData(
        coinManager.balances(),
        walletData,
        selectedCoinKey,
        BuySellModelMapper.COIN_BALANCE
    )
    /**
     * Depends on pairState as well as on both option lists. It feeds minMaxData and submitState
     * and is observed by exchangeOptionsObserver.
     */
    val exchangeOptions = CombinedLiveData(
        currencyOptions,
        coinOptions,
        pairState,
        BuySellTripleCombiner(15, this)
    )
    /**
     * Registered on currencyPair in init. getCurrencyCode reads currencyPair.value.
     */
    private val currencyPairObserver = ValueObserver(0)
    /**
     * getCurrencyCode expects first and second to be a BuySellState or a CoinDetailItem, in
     * whatever order the mapper builds for the type.
     */
    val currencyPair: CombinedLiveData<Pair<*, *>?> = CombinedLiveData(
        selectedCurrency,
        selectedPair,
        buySellTypeFlow,
        BuySellModelMapper.CURRENCY_PAIR
    )
    /**
     * updateAmounts takes the Buy minimum from this value. A null value gives a null minimum.
     */
    val minMaxData: CombinedLiveData<MinMaxAmountData?> = CombinedLiveData(
        exchangeOptions,
        sendAmount,
        receiveAmount,
        BuySellModelMapper.MIN_MAX_AMOUNT
    )
    /**
     * Checks the typed amount against the min/max data. It feeds submitState, availabilityStatus
     * and isSubmitEnabled.
     */
    private val amountValidation = CombinedLiveData(
        minMaxData,
        amountSend,
        BuySellBinaryMapper.AMOUNT_VALIDATION
    )
    /**
     * Takes the type as an input because the balance limits only the amount a user sells.
     */
    private val balanceValidation = CombinedLiveData(
        amountSend,
        coinBalance,
        buySellTypeFlow,
        BuySellModelMapper.BALANCE_VALIDATION
    )
    /**
     * resetAmounts writes null here directly, and submitObserver reacts to it. checkAvailable
     * replays the current value into that observer.
     */
    val submitState = CombinedLiveData(
        exchangeOptions,
        amountValidation,
        pairState,
        amountSend,
        errorState,
        BuySellQuintMapper.SUBMIT_STATE
    )

    /** The services the pair is offered by; the limits are asked for only while there are some. */
    val validationState: MutableLiveData<List<String>?> get() = pairState

    /** The services' estimates for the amount (the providers to choose from). */
    val servicesData: MutableLiveData<List<UIExternalService>?> = MutableLiveData()
    /**
     * A getter returning servicesData itself.
     */
    val services: MutableLiveData<List<UIExternalService>?> get() = servicesData

    // ========== Service State ==========
    private val serviceState: MutableLiveData<UIExternalService?> = MutableLiveData()
    /**
     * Alias of the private serviceState. setExternalService posts to it.
     */
    val serviceStateFlow: MutableLiveData<UIExternalService?> = serviceState
    /**
     * Recomputes whenever loadingState flips, so a submit in progress feeds into the status.
     */
    val availabilityStatus = CombinedLiveData(
        balanceValidation,
        loadingState,
        amountValidation,
        serviceStateFlow,
        BuySellQuadMapper.AVAILABILITY_STATUS
    )

    // ========== URL Management ==========
    val pendingUrl: MutableLiveData<String?> = MutableLiveData()
    val pendingUrlFlow: MutableLiveData<String?> = pendingUrl

    // ========== Observer Registration ==========
    private val sourceCurrencyObserver = BuySellObserver(this, 0)
    private val buySellTypeObserver = BuySellObserver(this, 1)
    /**
     * selectCoin, selectCurrency and checkAvailable reset pairHolder and currencyHolder to null.
     */
    val pairHolder = ChangeTracker()
    private val exchangeOptionsObserver = BuySellObserver(this, 2)
    val currencyHolder = ChangeTracker()
    private val submitObserver = BuySellObserver(this, 3)

    // ========== Error Handling ==========
    val errorMessage: MutableLiveData<String?> = MutableLiveData()
    /**
     * Alias of errorMessage, which updateErrorAvailable sets.
     */
    val errorMessageFlow: MutableLiveData<String?> = errorMessage

    /** A refusal of the confirmed quote, shown in the error bar. */
    val availabilityError: MutableLiveData<BuySellProviderAvailability.Failure?> = MutableLiveData()

    /** The amount is being entered in fiat (true) or in the coin (false). */
    val showFiat: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Unlike submitState, this also requires a chosen service through serviceStateFlow.
     */
    val isSubmitEnabled = CombinedLiveData(
        amountSend,
        amountValidation,
        pairState,
        serviceStateFlow,
        BuySellQuadMapper.SUBMIT_ENABLED
    )
    private val amountObserver = ValueObserver(1)

    /**
     * Runs after every property declared above it but before quoteInputs, quoteData and fullState.
     * Kotlin initializes properties and init blocks in declaration order, so the code here cannot
     * use those three.
     */
    init {
        launchSafe(BuySellInitTask(this))
        // observeForever binds no lifecycle. Each registration below needs its removal in
        // onCleared.
        currencyPair.observeForever(currencyPairObserver)
        bestRateCurrencies.observeForever(sourceCurrencyObserver)
        buySellTypeFlow.observeForever(buySellTypeObserver)
        exchangeOptions.observeForever(exchangeOptionsObserver)
        submitState.observeForever(submitObserver)
        amountSend.observeForever(amountObserver)
    }

    // ========== UI State Management ==========
    private val quoteInputs = CombinedLiveData(
        coinBalance,
        minMaxData,
        amountSend,
        selectedCoinDetails,
        selectedCurrency,
        buySellTypeFlow,
        BuySellSextetMapper.QUOTE_INPUTS
    )

    /**
     * Built after init has attached its observers, so no init observer is registered on it.
     */
    val quoteData = CombinedLiveData(
        selectedCoinDetails,
        selectedCurrency,
        settingsManager.locale,
        coinBalance,
        amountGet,
        quoteInputs,
        BuySellQuoteCombiner(1, this)
    )

    /**
     * Differs from quoteData by also taking amountSend directly.
     */
    val fullState = CombinedLiveData(
        selectedCoinDetails,
        selectedCurrency,
        settingsManager.locale,
        coinBalance,
        amountSend,
        amountGet,
        quoteInputs,
        BuySellStateCombiner(this)
    )

    // External service reference for WebView
    private var externalService: UIExternalService? = null

    /**
     * Called when ViewModel is being cleared.
     * Removes all observers to prevent memory leaks.
     */
    override fun onCleared() {
        // Every observer registered in init is removed here, one for one. A new registration there
        // needs a matching line here, or it outlives the view model.
        bestRateCurrencies.removeObserver(sourceCurrencyObserver)
        currencyPair.removeObserver(currencyPairObserver)
        buySellTypeFlow.removeObserver(buySellTypeObserver)
        exchangeOptions.removeObserver(exchangeOptionsObserver)
        submitState.removeObserver(submitObserver)
        amountSend.removeObserver(amountObserver)
    }

    // ========== Wallet Management ==========

    /**
     * Adds the selected coin to the wallet if it's not already present.
     * Only applicable for Buy transactions.
     */
    fun addCoinToWallet() {
        // Sell, or a type still null, never changes the wallet.
        if (buySellTypeFlow.value != BuySellType.Buy) {
            return
        }

        val coinKey = selectedCoinKey.value
        // A mutable copy of the wallet's coins. It is empty while walletData has no value.
        val wallets = walletData.value?.selectedCoins.orEmpty().toMutableSet()
        // A coin already in the wallet leads to no update. Otherwise the set plus the new coin is
        // passed together with the current wallet value, which may be null.
        if (coinKey != null && !wallets.contains(coinKey)) {
            walletManager.update(
                wallets.apply { add(coinKey) },
                walletData.value
            )
        }
    }

    /**
     * Uses setValue, so it must run on the main thread and takes effect at once. amountGet becomes
     * "0", not null, while the other four become null.
     */
    fun resetAmounts() {
        // Overrides the combined value until one of its inputs changes again.
        submitState.setValue(null)
        receiveAmount.setValue(null)
        sendAmount.setValue(null)
        errorState.setValue(null)
        amountGet.setValue(BigDecimal.ZERO.toString())
    }

    /**
     * isFirst picks currencyPair's first element, otherwise its second. A BuySellState gives its
     * fromSymbol, and a CoinDetailItem gives the long name from coinManager's details. Any other
     * value, or no pair, gives null, which the fragment's tracking turns into "".
     */
    fun getCurrencyCode(isFirst: Boolean): String? {
        return if (isFirst) {
            when (val value = currencyPair.value?.first) {
                is BuySellState -> value.fromSymbol
                is CoinDetailItem -> coinManager.coinDetails().value?.get(value.coinKey)?.long
                else -> null
            }
        } else {
            when (val value = currencyPair.value?.second) {
                is BuySellState -> value.fromSymbol
                is CoinDetailItem -> coinManager.coinDetails().value?.get(value.coinKey)?.long
                else -> null
            }
        }
    }

    /**
     * The resets and selectedCoinKey take effect synchronously. amountSend, serviceState,
     * amountGet and selectedPair are posted, so they reach observers later on the main thread.
     */
    fun selectCoin(coinKey: CoinKey) {
        viewModelScope.launch(block = SelectCoinTask(coinKey, this))
        resetAmounts()
        // Cleared here and again on the no-match path below, so the holders start empty for the
        // new coin.
        pairHolder.value = null
        currencyHolder.value = null
        selectedCoinKey.setValue(coinKey)
        // Posted rather than set, so the "0" arrives after the synchronous writes above have
        // notified their observers.
        amountSend.postValue(BigDecimal.ZERO.toString())
        setExternalService(null)

        // Null when coinManager's details are not loaded or lack the key. Then sourceCurrency
        // keeps its old value, the fallback gives null, and selectedPair is not changed.
        val coinDetail = coinManager.coinDetails().value?.get(coinKey)
        // The balance line's coin.
        coinDetail?.let { sourceCurrency.value = Currency(it.short, it.network, it.long, "", it.icon, it.scale) }
        // Buy needs an exchange entry with withdrawal enabled, and Sell one with deposit enabled.
        // The first matching entry in buySellCoinKeys wins.
        val buySellCoinKey = when (buySellType) {
            BuySellType.Buy -> buySellCoinKeys.find { buySellCoinKey ->
                buySellCoinKey.coinKey == coinKey &&
                buySellCoinKey.exchangeInfo.any { exchangeInfo -> exchangeInfo.withdrawalEnabled }
            }
            BuySellType.Sell -> buySellCoinKeys.find { buySellCoinKey ->
                buySellCoinKey.coinKey == coinKey &&
                buySellCoinKey.exchangeInfo.any { exchangeInfo -> exchangeInfo.depositEnabled }
            }
        } ?: run {
            // The fallback key uses detail.key_2 as its coin key, and its single ExchangeInfo has
            // both flags false, so this coin does not match the search above for either type.
            pairHolder.value = null
            currencyHolder.value = null
            // No exchange supports the coin: fall back to its own details
            coinDetail?.let { detail ->
                BuySellCoinKey(
                    detail.key_2,
                    listOf(
                        ExchangeInfo(detail.short, detail.short, "", false, false, null)
                    )
                )
            }
        }

        // The pair's currency and network come from the first ExchangeInfo, or empty strings if
        // the list is empty. Its amount is amountGet's current text.
        buySellCoinKey?.let { coinKeyInfo ->
            val currencyItem = CoinDetailItem(
                coinKeyInfo.coinKey,
                coinKeyInfo.exchangeInfo.firstOrNull()?.currency.orEmpty(),
                coinKeyInfo.exchangeInfo.firstOrNull()?.network.orEmpty(),
                amountGet.value.orEmpty(),
                coinKeyInfo.exchangeInfo
            )
            // Posted, so selectedPair lands after selectedCoinKey. Combined values may briefly see
            // the new coin with the old pair.
            selectedPair.postValue(currencyItem)
        }
    }

    /**
     * Selects a currency pair for the transaction.
     * @param currency The currency to pair with the selected coin
     */
    fun selectCurrency(currency: Currency) {
        // The reset uses setValue, not postValue, so the BuySellState built below reads amountSend
        // as "0".
        amountSend.setValue(BigDecimal.ZERO.toString())

        // Picking the currency already selected clears both holders, so the observers treat the
        // same pair as new. The check uses Currency's equals.
        if (currency == selectedCurrency.value?.currency) {
            pairHolder.value = null
            currencyHolder.value = null
        }

        // Matches by short code only. Buy needs withdrawalEnabled and Sell depositEnabled, read
        // from the plain buySellType field.
        val code = buySellCurrencies.find { buySellCurrency ->
            buySellCurrency.currency.short == currency.short &&
                    buySellCurrency.exchangeInfo.any { exchangeInfo ->
                        if (buySellType == BuySellType.Buy) {
                            exchangeInfo.withdrawalEnabled
                        } else {
                            exchangeInfo.depositEnabled
                        }
                    }
        } ?: run {
            // With no matching exchange, the currency is taken from the general currencies list.
            // It stays null if that list is not loaded or lacks the code, and then nothing is
            // posted.
            pairHolder.value = null
            currencyHolder.value = null
            currencies.value?.find { availableCurrency ->
                availableCurrency.short == currency.short
            }?.toBuySellCurrency()
        }

        code?.let {
            // The state's fromSymbol is the currency's short code, which getCurrencyCode reports
            // for it.
            val exchangeRate = BuySellState(
                it.currency,
                it.currency.short,
                it.currency.network,
                amountSend.value.orEmpty(),
                it.exchangeInfo
            )
            // Posted, so selectedCurrency changes after this call returns.
            selectedCurrency.postValue(exchangeRate)
        }
    }

    /**
     * Buy fills in the minimum amount at 2 decimal places. Sell fills in the whole balance at 8
     * places. Buy rounds UP, so the amount never falls below the minimum. Sell rounds DOWN, so
     * 1.234567899 becomes 1.23456789 and never exceeds the balance.
     */
    fun updateAmounts() {
        // Switches on the LiveData value, not on the buySellType field.
        when (buySellTypeFlow.value) {
            BuySellType.Buy -> {
                // Buy clears the limit flag on every call, even when the amount already equals the
                // minimum.
                isAmountAtLimit.postValue(false)
                // Posts only when the text differs, so repeated presses do not notify amountSend's
                // observers again. Without minMaxData the target is null, and null is posted
                // unless amountSend is already null.
                if (amountSend.value != minMaxData.value?.minAmount()?.let {
                        BalanceUtils.formatBigDecimal(it, 2, RoundingMode.UP)
                    }) {
                    amountSend.postValue(
                        minMaxData.value?.minAmount()?.let {
                            BalanceUtils.formatBigDecimal(it, 2, RoundingMode.UP)
                        }
                    )
                }
            }
            BuySellType.Sell -> {
                // Sell sets the flag only when a new amount is posted. If the amount already
                // equals the balance, isAmountAtLimit keeps its old value.
                if (amountSend.value != coinBalance.value?.amount?.let {
                        BalanceUtils.formatBigDecimal(it, 8, RoundingMode.DOWN)
                    }) {
                    isAmountAtLimit.postValue(true)
                    amountSend.postValue(
                        coinBalance.value?.amount?.let {
                            BalanceUtils.formatBigDecimal(it, 8, RoundingMode.DOWN)
                        } ?: "0"
                    )
                }
            }
            null -> {
                // No action needed
            }
        }
    }

    /**
     * Stores the service privately for submit, posts it to serviceState and sets amountGet to the
     * rate's amount. toPlainString gives it without an exponent. A null service gives "0". A
     * service with no rate or amount gives null.
     */
    fun setExternalService(externalService: UIExternalService?) {
        this.externalService = externalService
        serviceState.postValue(externalService)
        amountGet.postValue(
            if (externalService != null) {
                externalService.getRate()?.amount?.toPlainString()
            } else {
                "0"
            }
        )
    }

    /** Buy or Sell, from its tab: the type's observer takes the currency and the coin again for it. */
    fun selectType(type: BuySellType) {
        // The field is assigned first, so observers notified synchronously by setValue already
        // read the new type from it.
        buySellType = type
        buySellTypeState.value = type
    }

    /** The amount view's max: the minimum to buy, the whole balance to sell. */
    fun updateMax() = updateAmounts()

    fun setShowFiat(value: Boolean) {
        // setValue, so this must be called on the main thread.
        showFiat.value = value
    }

    /** Shows (true) or hides (false) the error bar, with the last refusal's text. */
    fun updateErrorAvailable(available: Boolean) {
        // With available true but no stored refusal, the message is still null.
        errorMessage.value = if (available) availabilityError.value?.text else null
    }

    /** The provider picked from the list takes the place of the best-rated one. */
    fun selectService(service: UIExternalService) = setExternalService(service)

    /** The estimates are asked for again (a provider's page may have changed what it offers). */
    fun checkAvailable() {
        // Clearing currencyHolder and replaying submitState's current value reruns submitObserver
        // without waiting for an input change. With no value, nothing is replayed.
        currencyHolder.value = null
        submitState.value?.let { submitObserver.invoke(it) }
    }

    /**
     * Confirms the quote with the chosen service: the backend makes the transaction for the amount,
     * paid out to this wallet's address of the coin, and answers with the provider's page, which
     * [pendingUrl] hands to the screen.
     */
    fun submit() {
        // Returns silently without a service, a rate or a coin. No loading state or error is set
        // in those cases.
        val service = externalService ?: return
        val rate = service.rate ?: return
        val coinKey = selectedCoinKey.value ?: return
        // The amount is sent as entered text. The payout address is null while walletData has no
        // value.
        val request = BuySellCreateTransactionRequest(
            rate.fromCurrency, rate.fromNetwork, rate.toNetwork, rate.toCurrency, amountSend.value.orEmpty(),
            walletData.value?.getAddressForCoin(coinKey), service.service.id,
        )
        launchWithLoading(loadingState) {
            try {
                // Success with a redirect URL sets pendingUrl. Success with no data or no URL
                // hands an EmptyResponseException to mutableError. An Error stores a Failure with
                // the exception's message, or its toString when the message is null, for
                // updateErrorAvailable to show.
                when (val result = buySellManager.createTransaction(request)) {
                    is Result.Success -> result.data?.redirectUrl?.let { pendingUrl.value = it }
                        ?: mutableError.postSuccess(EmptyResponseException())
                    is Result.Error -> availabilityError.value =
                        BuySellProviderAvailability.Failure(result.exception.message ?: result.exception.toString())
                }
            } finally {
                // In finally, so loadingState returns to false even when createTransaction throws,
                // and the loading views and availabilityStatus do not stay in the loading state.
                loadingState.value = false
            }
        }
    }
}
