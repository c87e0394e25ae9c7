package com.walletconnect

import com.telrivio.wallet.data.api.ApiHelper
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.CurrencyDetailedResponse
import com.telrivio.wallet.ui.main.wallets.common.select.currencies_adapter.LayoutTypeIndex
import com.telrivio.wallet.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** CurrenciesViewModel's scope maker: [StringSuffixUtils.createScope], as a top-level call. */
fun createScope(job: Job): CoroutineScope = StringSuffixUtils.createScope(job)

/** The fiat currencies the backend lists, for CurrenciesViewModel (slot 48 of the app's singletons). */
class CurrenciesRepository(apiHelper: ApiHelper) {
    val api = CurrenciesApi(apiHelper)
}

/** [ApiHelper.getCurrencies] with the type of its body, as CurrenciesRepository's callers read it. */
class CurrenciesApi(private val apiHelper: ApiHelper) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getCurrencies(): Result<BaseResponse<List<CurrencyDetailedResponse>>?> =
        apiHelper.getCurrencies() as Result<BaseResponse<List<CurrencyDetailedResponse>>?>
}

/**
 * A row of the select lists (wallet, coin and currency rows): [layoutType] is its view type,
 * [contentKey] changes when what the row shows changes, [itemKey] names the row.
 */
abstract class ListItem(
    val layoutType: LayoutTypeIndex,
    val contentKey: String,
    val itemKey: String,
)
