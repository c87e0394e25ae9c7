package com.telrivio.wallet.ui.main.wallets.common.select

// The currency sheet's states as SelectCurrencyBottomSheetViewModel builds them, in their plainest form
// (the sheet, SelectCurrencyBottomSheetFragment, still waits).

/** Whether the wallets are loading, missing (Error) or there (Data). */
sealed class SelectStateData {
    object FullLoading : SelectStateData()
    object Error : SelectStateData()
    object Data : SelectStateData()
}

/** The sheet's state with the selected coins and currencies. */
data class SelectCoinsState(val state: Any?, val selectedCoins: Any?, val selectedCurrencies: Any?)

/** The list's data: the query with the coins and currencies it is shown over. */
data class CurrenciesUIData(val query: Any?, val coins: Any?, val currencies: Any?)

object CurrenciesUIMapper {
    fun initCurrenciesUIData(query: Any?, coins: Any?, currencies: Any?) = CurrenciesUIData(query, coins, currencies)
}

/** What the sheet shows. */
sealed class PartialState {
    data class AssetsState(val assetsData: CurrenciesUIData, val selectCoinsState: Any) : PartialState()
    data class SearchEmptyState(val isActiveSearchOnline: Boolean) : PartialState()
    object EmptySearchState : PartialState()
}

/** observeForever and removeObserver of the sheet's wallet listener on its state flow (a LiveData of Any?). */
@Suppress("UNCHECKED_CAST")
internal fun androidx.lifecycle.LiveData<Any?>.f(observer: androidx.lifecycle.Observer<SelectStateData?>) =
    observeForever(observer as androidx.lifecycle.Observer<Any?>)

@Suppress("UNCHECKED_CAST")
internal fun androidx.lifecycle.LiveData<Any?>.i(observer: androidx.lifecycle.Observer<SelectStateData?>) =
    removeObserver(observer as androidx.lifecycle.Observer<Any?>)
