/*
 * Builds the sheet's uiState by chaining combinations. walletManager.k and .l plus a loading flag
 * give FullLoading, Error or Data. That state is paired with the selected coins and currencies,
 * then with the coin and currency lists, which CurrenciesUIMapper turns into an AssetsState. The
 * search component's value then replaces the assets query, and uiState maps a SearchEmptyState
 * without online search to EmptySearchState. The eaa members delegate to searchComponent, and
 * walletListener is passed to stateFlow.f in init and to stateFlow.i in l().
 */
package com.telrivio.wallet.ui.main.wallets.common.select

import androidx.lifecycle.Observer
import com.walletconnect.a52
import com.walletconnect.aj0
import com.walletconnect.as7
import com.walletconnect.SettingsManager
import com.walletconnect.c39
import com.walletconnect.eaa
import com.walletconnect.faa
import com.walletconnect.gzc
import com.walletconnect.CurrenciesViewModel
import com.walletconnect.on0
import androidx.lifecycle.LiveData
import com.walletconnect.z92
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SelectCurrencyBottomSheetViewModel(
    currenciesManager: CurrenciesViewModel,
    private val coinManager: a52,
    val walletManager: gzc,
    private val searchComponent: faa,
    private val settingsManager: SettingsManager,
    private val preferencesManager: c39
):on0(),eaa by searchComponent {
    private val queryFlow = as7<String?>()
    private val refreshFlow = as7<Any>()


    internal val coinsFlow = coinManager.i()
    private val currenciesFlow = currenciesManager.currenciesHolder

    private val selectedCoinsFlow = coinManager.a()
    private val selectedCurrenciesFlow = coinManager.k()

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Starts at null, and the state lambda tests loading == true, so null acts like false and the
     * first state is Error or Data.
     */
    private val loadingFlow = as7<Boolean?>(null)

    private val stateFlow = z92(
        walletManager.k,
        walletManager.l,
        loadingFlow,
        queryFlow
    ) { key, details, loading, _ ->
        if (loading == true){
            SelectStateData.FullLoading
        } else{
            when{
                // An empty key string gives Error just as null does, whatever details holds.
                key.isNullOrEmpty()->{
                    SelectStateData.Error
                }
                details == null->{
                    SelectStateData.Error
                }
                else->{
                    SelectStateData.Data
                }
            }
        }
    }

    private val selectCoinsStateFlow = z92(
        stateFlow,
        selectedCoinsFlow,
        selectedCurrenciesFlow
    ){ state, selectedCoins, selectedCurrencies ->
        SelectCoinsState(
            state = state,
            selectedCoins = selectedCoins,
            selectedCurrencies = selectedCurrencies
        )
    }

    private val eventChannel = aj0()

    /**
     * Must stay above init because initializers run in source order; declared below it, it would
     * still be null when passed to stateFlow.f.
     */
    private val walletListener = Observer<SelectStateData?>{ _ -> }

    init {
        stateFlow.f(walletListener)
    }

    /**
     * A null selectCoinsState makes the whole assets state null, which uiState passes on as null;
     * refreshFlow's value is ignored and only triggers recomputation.
     */
    private val assetsStateFlow = z92(
        queryFlow,
        refreshFlow,
        coinsFlow,
        currenciesFlow,
        selectCoinsStateFlow
    ){ query, _, coins, currencies,  data ->
        PartialState.AssetsState(
            assetsData = CurrenciesUIMapper.initCurrenciesUIData(query, coins, currencies),
            selectCoinsState = data ?: return@z92 null
        )
    }


    private val searchFlow = searchComponent.b

    /**
     * Overwrites assetsData.query with searchFlow's latest value, and passes non-assets states
     * through unchanged.
     */
    private val contentState = z92(
        assetsStateFlow, searchFlow
    ){ state, query->
        when(state){
            is PartialState.AssetsState -> {
                state.copy(
                    assetsData = state.assetsData.copy(
                        query = query
                    )
                )
            }
            else ->state
        }
    }

    /**
     * The searchFlow and queryFlow values are ignored here, so only partialState decides the
     * result.
     */
    val uiState = z92(
        contentState,
        searchFlow,
        queryFlow
    ){ partialState, _, _ ->
        partialState ?: return@z92 null
        when{
            partialState is PartialState.SearchEmptyState && !partialState.isActiveSearchOnline -> {
                PartialState.EmptySearchState
            }
            else ->{
                partialState
            }
        }
    }

    override fun d(): as7<String> = searchComponent.b

    override fun g(): LiveData<Any?> = searchComponent.d

    override fun h(): as7<String?> = searchComponent.f

    override fun l() {
        stateFlow.i(walletListener)
    }
}
