package com.telrivio.wallet.ui.main.wallets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.walletconnect.AppTheme
import com.walletconnect.CoinManager
import com.walletconnect.CoinRepositoryImpl
import com.walletconnect.PrimaryTextColor
import com.walletconnect.WalletManager
import com.walletconnect.b92
import com.walletconnect.eyb
import com.walletconnect.rge
import com.walletconnect.vge
import kotlinx.coroutines.launch
import java.math.BigDecimal

// The members the wallets screen and its view model call on the app's managers and composables, by
// the names they call them.

/** The selected wallet, as the wallets screen reads it. */
val WalletManager.walletData: LiveData<WalletData?> get() = selectedWallet

/** The position of the selected wallet among the wallets (the wallets screen's card pager starts on it). */
val WalletManager.selectedWalletPosition: LiveData<Int>
    get() = selectedWallet.map { selected -> wallets.value.orEmpty().indexOfFirst { it.id == selected?.id }.coerceAtLeast(0) }

/** Stores [coins] as the coins [wallet] (the selected one when null) shows. */
suspend fun WalletManager.storeSelectedCoins(wallet: WalletData?, coins: Set<CoinKey>) = j(coins, wallet)

/** Stores [coins] as the coins [wallet] (the selected one when null) shows, in the background. */
fun WalletManager.updateSelectedCoins(coins: Set<CoinKey>, wallet: WalletData?) {
    scope.launch { j(coins, wallet) }
}

/** The balances of the current wallet's coins. */
fun CoinManager.coinBalances(): LiveData<Map<CoinKey, CoinBalanceData>> = a()

/** The coins the current wallet shows (chosen in "Add new currency"). */
fun CoinManager.selectedCoins(): LiveData<Set<CoinKey>?> = walletManager.l.map { it?.selectedCoins?.toSet() }

/** The known prices of the coins. */
val CoinManager.coinPrices: LiveData<MutableMap<CoinKey, CoinPriceData>> get() = k()

/**
 * The current wallet's coins as the wallets screen lists them: each coin the wallet shows, in the
 * backend's order of the coins, with its price and its balance (0 until fetched) and that balance in
 * the selected currency (none while its price is unknown).
 */
fun CoinManager.coins(): LiveData<List<UICoinData>> {
    val tokens = MediatorLiveData<List<UICoinData>>()
    val join = { _: Any? ->
        val shown = walletManager.l.value?.selectedCoins.orEmpty()
        val prices = k().value.orEmpty()
        val balances = a().value.orEmpty()
        tokens.value = i().value.orEmpty().filterKeys { it in shown }.map { (key, details) ->
            val price = prices[key]
            val total = balances[key]?.amount ?: BigDecimal.ZERO
            UICoinData(key, details, price, total, price?.let { total * it.price }, false)
        }
    }
    tokens.addSource(i(), join)
    tokens.addSource(a(), join)
    tokens.addSource(k(), join)
    tokens.addSource(walletManager.l, join)
    return tokens
}

/** Loads the coin list again from the backend (the wallets screen's refresh of its coins; the balances are not its to fetch). */
suspend fun CoinRepositoryImpl.refresh(coins: Set<CoinKey>, force: Boolean) = runSuspend()

/** The wallets screen's body font. */
val eyb.d: FontFamily get() = FontFamily.SansSerif

/** The label under a round action button of the wallets screen. */
@Composable
fun eyb.c(text: String) = Text(text, color = PrimaryTextColor, fontSize = 12.sp)

/** The wallets screen's round action buttons. */
val b92.s: Color get() = Color(0xFF3D7BF7)

/** The veil behind the wallets screen's add-currency button, over the screen's dark ground. */
val b92.z: Color get() = Color(0xE60D0E10)

/** The key of a coin row's coin. */
val UICoinData.coinKey: CoinKey get() = key_2

/** A sheet over the screen: its search line (its hint shown while empty), its close button and its list. */
@Composable
private fun CoinSheet(query: String, onSearch: (String) -> Unit, onClose: () -> Unit, isLoading: Boolean, list: @Composable () -> Unit) =
    Column(Modifier.fillMaxSize().background(b92.k).padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            // Outlined, with the app's search hint (its grey) until something is typed.
            BasicTextField(query, onSearch, Modifier.weight(1f).border(1.dp, AppTheme.colors.grey, RoundedCornerShape(24)).padding(12.dp, 8.dp), singleLine = true) {
                if (query.isEmpty()) Text(stringResource(R.string.ui_search_text_edit_hint), color = AppTheme.colors.grey)
                it()
            }
            Text("X", modifier = Modifier.clickable(onClick = onClose))
        }
        if (isLoading) Text("...") else list()
    }

/**
 * The send or receive sheet while [isOpen]: the wallet's [coins] matching [query], each with its
 * balance (hidden when [hideBalances]); picking one calls [onPick].
 */
@Composable
fun vge.a(
    isOpen: Boolean,
    isLoading: Boolean,
    onSearch: (String) -> Unit,
    onClose: () -> Unit,
    onClear: () -> Unit,
    onHowCreate: () -> Unit,
    query: String,
    coins: List<UICoinData>,
    onRetry: () -> Unit,
    onAddCurrency: () -> Unit,
    onPick: (CoinKey) -> Unit,
    hideBalances: Boolean,
) {
    if (!isOpen) return
    CoinSheet(query, onSearch, onClose, isLoading) {
        LazyColumn {
            items(coins) { coin ->
                Row(Modifier.fillMaxWidth().clickable { onPick(coin.key_2) }.padding(vertical = 8.dp)) {
                    Text(coin.details.long, Modifier.weight(1f))
                    Text(if (hideBalances) "***" else coin.total.toPlainString())
                }
            }
        }
    }
}

/** The exchange sheet while [isOpen]: the [coins] matching [query]; picking one calls [onPick]. */
@Composable
fun rge.c(
    isOpen: Boolean,
    isLoading: Boolean,
    query: String,
    onClose: () -> Unit,
    onSearch: (String) -> Unit,
    onClear: () -> Unit,
    onHowCreate: () -> Unit,
    onRetry: () -> Unit,
    onPick: (CoinKey) -> Unit,
    coins: List<CoinDetails>,
) {
    if (!isOpen) return
    CoinSheet(query, onSearch, onClose, isLoading) {
        LazyColumn {
            items(coins) { coin ->
                Text(coin.long, Modifier.fillMaxWidth().clickable { onPick(coin.key_2) }.padding(vertical = 8.dp))
            }
        }
    }
}
