package com.telrivio.wallet.ui.main.wallets.wallet.exchange

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateMinMaxRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateMinMaxRequestData
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeBestRateCurrenciesResponse
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeBestRateEstimateResponse
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeBestRateMinMaxResponse
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeServiceResponse
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinKeys
import com.telrivio.wallet.data.coin.ExchangeBestRateCoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.service.common.UIExternalService
import com.telrivio.wallet.ui.main.wallets.common.select.data.CoinResult
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction
import com.telrivio.wallet.utils.Result
import com.telrivio.wallet.utils.multi_currency_amount_view.CurrencyType
import com.telrivio.wallet.utils.multi_currency_amount_view.UIExchangeCurrencyModel
import com.walletconnect.BaseViewModel
import com.walletconnect.BestRateRequestFunction
import com.walletconnect.CoinManager
import com.walletconnect.ExchangeLoader
import com.walletconnect.ExchangeRateDetails
import com.walletconnect.WalletManager
import com.walletconnect.badgeId
import com.walletconnect.c24
import com.walletconnect.exchangeConfirm
import com.walletconnect.j24
import com.walletconnect.m52
import com.walletconnect.o3c
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The exchange (swap) screen: the coin sent and the coin got, their amounts, the best-rate services'
 * limits and estimates for the pair, the service chosen (the best rate unless the user picks one),
 * and the quote confirmed with it ([onActionButtonClick], through exchangeConfirm), handed to the
 * screen as [exchangeRequestSource].
 */
class ExchangeViewModel(
    val coinsRepository: CoinManager,
    private val walletManager: WalletManager,
    val exchangeManager: c24,
    val settingsManager: com.walletconnect.SettingsManager,
    val preferencesManager: com.walletconnect.WalletPreferences,
    private val exchangeProviders: j24,
    val tracker: o3c,
) : BaseViewModel() {

    /** The id of the wallet the screen was opened for; null takes the selected wallet. */
    val walletDataSource = MutableLiveData<String?>(null)

    val walletData: LiveData<WalletData?> = MediatorLiveData<WalletData?>().apply {
        val update = {
            value = walletDataSource.value?.let { id -> walletManager.wallets.value?.firstOrNull { it.id == id } }
                ?: walletManager.selectedWallet.value
        }
        addSource(walletManager.wallets) { update() }
        addSource(walletManager.selectedWallet) { update() }
        addSource(walletDataSource) { update() }
    }

    private val sendCoinKey = MutableLiveData<CoinKey>(m52.a)
    private val getCoinKey = MutableLiveData<CoinKey>(m52.b)

    /** The best-rate currencies' source, which ExchangeLoader loads into [items]. */
    val dataSource: c24 get() = exchangeManager
    val items = MutableLiveData<List<*>>()

    /** The coins the best-rate exchange offers ([items]), with each service's support for them. */
    private val currencies = MediatorLiveData<List<ExchangeBestRateCoinKey>>(emptyList()).apply {
        @Suppress("UNCHECKED_CAST")
        addSource(items) { value = (it as List<ExchangeBestRateCurrenciesResponse>).map(ExchangeBestRateCoinKey::createFromResponse) }
    }

    /** The sent coin's exchange entry (the services that take it in). */
    val selectedRate: MutableLiveData<ExchangeBestRateCoinKey?> = exchangeCoin(sendCoinKey)

    /** The got coin's exchange entry (the services that pay it out). */
    val bestRateSelection: MutableLiveData<ExchangeBestRateCoinKey?> = exchangeCoin(getCoinKey)
    val bestRateSelectionSource: LiveData<ExchangeBestRateCoinKey?> = bestRateSelection

    val sendInfo: LiveData<CoinDetails?> = coinDetails(sendCoinKey)
    val receiveInfo: LiveData<CoinDetails?> = coinDetails(getCoinKey)
    val sendCoinSource: LiveData<UIExchangeCurrencyModel?> = coinModel(sendInfo)
    val getCoinSource: LiveData<UIExchangeCurrencyModel?> = coinModel(receiveInfo)

    var selectedSendCoin: CoinKey
        get() = sendCoinKey.value!!
        set(value) {
            sendCoinKey.value = value
            resetQuote()
        }

    var selectedGetCoin: CoinKey
        get() = getCoinKey.value!!
        set(value) {
            getCoinKey.value = value
            resetQuote()
        }

    /** The amounts as the amount fields hold them; the one not typed into is worked out. */
    val sendAmountText = MutableLiveData<String?>(BigDecimal.ZERO.toString())
    val getAmountText = MutableLiveData<String?>(BigDecimal.ZERO.toString())
    private var computedSend: String? = sendAmountText.value
    private var computedGet: String? = getAmountText.value

    /** Max was tapped: the whole balance of the sent coin is offered. */
    var autoMaxSpend = false

    /** The result of the activity the screen started (its launcher). */
    var phoneNumber: Any? = null

    /** Each service's limits for the pair (the confirmed quote carries the chosen one's). */
    val fee = MutableLiveData<List<ExchangeBestRateMinMaxResponse>?>()
    private var feePair: Pair<ExchangeBestRateCoinKey, ExchangeBestRateCoinKey>? = null
    private var providers: List<ExchangeServiceResponse> = emptyList()

    /** The services' estimates for the amount, best first; the chosen one in [externalServiceSource]. */
    val services = MutableLiveData<List<UIExternalService>>(emptyList())
    private var chosenServiceId: String? = null
    val externalServiceSource = MutableLiveData<UIExternalService?>()

    /** The chosen service's rate as shown (first) and the service (second). */
    val rateOptionsSource = MutableLiveData<Pair<String, UIExternalService>>()

    /** The amount is within a service's limits. */
    val canExchange = MutableLiveData(true)

    /** Whether the action button may be used (first), with the service it would use (second). */
    val buttonEnabled = MutableLiveData<Pair<Boolean, UIExternalService?>>(false to null)

    /** A quote is being fetched. */
    val loadingEvent = MutableLiveData(false)
    private var quoteJob: Job? = null

    /** A confirmation (the transaction with the chosen service) is being made. */
    val submitState = MutableLiveData(false)

    /** The services the user may choose from, when the screen asks for them (openSettings). */
    val openProviders = MutableLiveData<List<UIExternalService>?>()

    val exchangeRequest = MutableLiveData<ExchangeBestRateTransaction?>()
    val exchangeRequestSource: LiveData<ExchangeBestRateTransaction?> = exchangeRequest
    val mutableError = MutableLiveData<Exception?>()

    /** Keeps what the confirmation reads up to date while nothing on screen observes it. */
    private val keepAlive = Observer<Any?> { }
    private val kept: List<LiveData<out Any?>> = listOf(walletData, selectedRate, bestRateSelection, sendInfo, receiveInfo)

    init {
        kept.forEach { it.observeForever(keepAlive) }
        viewModelScope.launch(exceptionHandler) {
            providers = exchangeProviders.load() // before the coins, so that no quote is named without them
            (ExchangeLoader(this@ExchangeViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    private fun exchangeCoin(key: LiveData<CoinKey>) = MediatorLiveData<ExchangeBestRateCoinKey?>().apply {
        val update = { value = currencies.value?.firstOrNull { it.coinKey == key.value } }
        addSource(currencies) { update() }
        addSource(key) { update() }
    }

    private fun coinDetails(key: LiveData<CoinKey>) = MediatorLiveData<CoinDetails?>().apply {
        val update = { value = coinsRepository.i().value?.get(key.value) }
        addSource(coinsRepository.i()) { update() }
        // A coin the wallet doesn't show has no price yet: it is fetched for the coin's label.
        addSource(key) { coin -> update(); viewModelScope.launch(exceptionHandler) { coinsRepository.loadCoins(listOfNotNull(coin), false) } }
    }

    /**
     * A coin as its amount view shows it, as the first commit's CurrencyModelMapper (its exchange
     * branch) makes it: names, icon and badge, the wallet's balance, and its price in the main
     * currency with the currency's symbol (1 while no price is known).
     */
    private fun coinModel(details: LiveData<CoinDetails?>) = MediatorLiveData<UIExchangeCurrencyModel?>().apply {
        val update = {
            value = details.value?.let { coin ->
                val price = coinsRepository.k().value?.get(coin.key_2)
                UIExchangeCurrencyModel(
                    coin.short, CurrencyType.CRYPTO, price?.currency?.symbol.orEmpty(), null, coin.icon, coin.long, coin.badgeId(),
                    coinsRepository.a().value?.get(coin.key_2)?.amount ?: BigDecimal.ZERO, price?.price ?: BigDecimal.ONE, false, null,
                )
            }
        }
        addSource(details) { update() }
        addSource(coinsRepository.k()) { update() }
        addSource(coinsRepository.a()) { update() }
    }

    override fun l() {
        kept.forEach { it.removeObserver(keepAlive) }
    }

    /** A new pair: its limits, services and amounts start again. */
    private fun resetQuote() {
        quoteJob?.cancel()
        fee.value = null
        feePair = null
        services.value = emptyList()
        externalServiceSource.value = null
        setSend(BigDecimal.ZERO.toString())
        setGet(BigDecimal.ZERO.toString())
        buttonEnabled.value = false to null
        canExchange.value = true
    }

    private fun setSend(text: String?) {
        computedSend = text
        sendAmountText.value = text
    }

    private fun setGet(text: String?) {
        computedGet = text
        getAmountText.value = text
    }

    /** true each time the sent amount was typed (after a pause), not worked out here. */
    @OptIn(FlowPreview::class)
    fun debounceForRates(): Flow<Boolean> = sendAmountText.asFlow().debounce(500).map { text ->
        (text != computedSend).also { typed -> if (typed) autoMaxSpend = false }
    }

    /** true each time the got amount was typed (after a pause). */
    @OptIn(FlowPreview::class)
    fun receiveDebounceForRates(): Flow<Boolean> = getAmountText.asFlow().debounce(500).map { text ->
        (text != computedGet).also { typed -> if (typed) autoMaxSpend = false }
    }

    /**
     * Works the other amount out. The sent amount is the source ([isSendAmount]), or the got amount is
     * turned into a sent one through the chosen service's rate; with Max, the whole balance is sent.
     */
    fun calculateConvertedValue(amount: String? = null, isSendAmount: Boolean = true) {
        if (amount != null) {
            if (isSendAmount) sendAmountText.value = amount else getAmountText.value = amount
        }
        if (autoMaxSpend && amount == null) {
            val balance = coinsRepository.a().value?.get(selectedSendCoin)?.amount ?: BigDecimal.ZERO
            setSend(balance.stripTrailingZeros().toPlainString())
        } else if (isSendAmount) {
            computedSend = sendAmountText.value
        } else {
            computedGet = getAmountText.value
            val rate = externalServiceSource.value?.rate?.rate
            val got = getAmountText.value?.toBigDecimalOrNull()
            if (rate == null || got == null || rate.signum() <= 0) return
            setSend(got.divide(rate, sendInfo.value?.scale ?: 8, RoundingMode.UP).stripTrailingZeros().toPlainString())
        }
        quoteJob?.cancel()
        quoteJob = viewModelScope.launch(exceptionHandler) {
            loadingEvent.value = true
            try {
                quote()
            } finally {
                if (isActive || quoteJob === coroutineContext[Job]) loadingEvent.value = false
            }
        }
    }

    /** The services that take the sent coin in and pay the got one out. */
    private fun pairServices(send: ExchangeBestRateCoinKey, get: ExchangeBestRateCoinKey) =
        send.exchangeInfo.filter { it.depositEnabled }.mapNotNull { from ->
            get.exchangeInfo.firstOrNull { it.service == from.service && it.withdrawalEnabled }?.let { to -> from to to }
        }

    private suspend fun quote() {
        val send = selectedRate.value ?: return
        val get = bestRateSelection.value ?: return
        val pairs = pairServices(send, get)
        val minMaxRequest = ExchangeBestRateMinMaxRequest(pairs.map { (from, to) ->
            ExchangeBestRateMinMaxRequestData(from.currency, to.currency, from.blockchain.orEmpty(), to.blockchain.orEmpty(), from.service)
        })
        if (feePair != send to get) {
            @Suppress("UNCHECKED_CAST")
            when (val result = exchangeManager.fetchBestRateMinMax(minMaxRequest).also { currentCoroutineContext().ensureActive() }) {
                is Result.Success -> fee.value = result.data as List<ExchangeBestRateMinMaxResponse>?
                is Result.Error -> return fail(result.exception)
            }
            feePair = send to get
        }
        val amount = sendAmountText.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val limits = fee.value.orEmpty()
        val inLimits = limits.filter { amount >= it.min && (it.max == null || amount <= it.max!!) }
        canExchange.value = amount.signum() == 0 || inLimits.isNotEmpty()
        if (amount.signum() == 0 || inLimits.isEmpty()) {
            services.value = emptyList()
            externalServiceSource.value = null
            setGet(BigDecimal.ZERO.toString())
            buttonEnabled.value = false to null
            return
        }
        // The services whose limits hold the amount, within the overall limits (the first commit's estimate request).
        val request = BestRateRequestFunction.exchangeEstimateFunction(
            minMaxRequest, amount.toPlainString(), limits.minOf { it.min },
            if (limits.any { it.max == null }) null else limits.maxOf { it.max!! }, limits,
        ) ?: return
        @Suppress("UNCHECKED_CAST")
        val estimates = when (val result = exchangeManager.fetchBestRateEstimate(request).also { currentCoroutineContext().ensureActive() }) {
            is Result.Success -> (result.data as List<ExchangeBestRateEstimateResponse>?).orEmpty()
            is Result.Error -> return fail(result.exception)
        }
        val chosenId = chosenServiceId?.takeIf { id -> estimates.any { it.service == id } }
            ?: estimates.firstOrNull { it.isBest }?.service ?: estimates.maxByOrNull { it.toAmount }?.service
        val list = estimates.sortedByDescending { it.toAmount }.map { estimate ->
            val pair = pairs.first { it.first.service == estimate.service }
            UIExternalService(
                providers.firstOrNull { it.id == estimate.service } ?: ExchangeServiceResponse(estimate.service, estimate.service, ""),
                estimate.service == chosenId,
                estimate.isBest,
                ExchangeRateDetails(
                    estimate.fromCurrency, estimate.toCurrency,
                    if (estimate.fromAmount.signum() == 0) BigDecimal.ZERO else estimate.toAmount.divide(estimate.fromAmount, 8, RoundingMode.DOWN),
                    estimate.toAmount, pair.first.blockchain.orEmpty(), pair.second.blockchain.orEmpty(),
                ),
            )
        }
        services.value = list
        val chosen = list.firstOrNull { it.isSelected }
        externalServiceSource.value = chosen
        setGet(chosen?.rate?.toAmount?.stripTrailingZeros()?.toPlainString() ?: BigDecimal.ZERO.toString())
        chosen?.rate?.let { rate ->
            val sendName = sendInfo.value?.short ?: rate.fromCurrency.uppercase()
            val getName = receiveInfo.value?.short ?: rate.toCurrency.uppercase()
            rateOptionsSource.value = "1 $sendName ≈ ${rate.rate.stripTrailingZeros().toPlainString()} $getName" to chosen
        }
        buttonEnabled.value = (chosen != null && canExchange.value == true) to chosen
    }

    private fun fail(exception: Exception) {
        mutableError.value = exception
        buttonEnabled.value = false to null
    }

    /** Confirms the quote with the chosen service: the transaction comes in [exchangeRequestSource]. */
    fun onActionButtonClick() {
        viewModelScope.launch(exceptionHandler) {
            submitState.value = true
            try {
                exchangeConfirm(this@ExchangeViewModel)
            } finally {
                submitState.value = false
            }
        }
    }

    /** The confirmed transaction, taken once: the screen goes on with it. */
    fun beginExchange(): ExchangeBestRateTransaction? = exchangeRequest.value?.also { exchangeRequest.value = null }

    /** The coins the exchange takes in, for the sent coin's list. */
    fun sendCoins() = CoinKeys(currencies.value.orEmpty().filter { coin -> coin.exchangeInfo.any { it.depositEnabled } }.map { it.coinKey })

    /** The coins the exchange pays out, for the got coin's list. */
    fun getCoins() = CoinKeys(currencies.value.orEmpty().filter { coin -> coin.exchangeInfo.any { it.withdrawalEnabled } }.map { it.coinKey })

    /** The services to choose from. */
    fun openSettings() {
        openProviders.value = services.value
    }

    /** A coin got by the exchange joins the wallet's coins. */
    fun addCoinToWallet(coinKey: CoinKey?) {
        val wallet = walletData.value ?: return
        if (coinKey == null || coinKey in wallet.selectedCoins) return
        viewModelScope.launch(exceptionHandler) { walletManager.j(wallet.selectedCoins + coinKey, wallet) }
    }

    fun onProviderSelected(bundle: Bundle) {
        val service = bundle.values().firstNotNullOfOrNull { it as? UIExternalService } ?: return
        chosenServiceId = service.service.id
        calculateConvertedValue(isSendAmount = true)
    }

    fun onSendCoinSelected(bundle: Bundle) {
        bundle.coinKey()?.let { selectedSendCoin = it }
    }

    fun onGetCoinSelected(bundle: Bundle) {
        bundle.coinKey()?.let { selectedGetCoin = it }
    }

    /** The coin a coin list answered with (its CoinResult), or a plain coin key. */
    private fun Bundle.coinKey(): CoinKey? = values().firstNotNullOfOrNull { (it as? CoinResult)?.coinKey ?: it as? CoinKey }

    @Suppress("DEPRECATION")
    private fun Bundle.values(): List<Any?> = keySet().map { get(it) }
}
