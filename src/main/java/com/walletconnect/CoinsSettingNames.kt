package com.walletconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.request.i
import com.telrivio.wallet.ui.main.chat.request.j
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.settings.UICoinSelectionData
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

// Names the coin settings screen (which coins the wallet shows) uses.

/** The coins a wallet shows. */
typealias CoinSet = ImmutableSet<CoinKey>

/** The empty coin list the screen starts with. */
object AmountConverter {
    @JvmField
    val EMPTY: ko5<Nothing> = persistentListOf()

    /** The code point [code] as text; the chat's reading of a hex or U+ emoji code (ChatMessageMapper). */
    @JvmStatic
    fun toCodePointString(code: Int): String = WalletUtils2.codePointToString(code)
}

/** The empty selection the screen starts with. */
object PersistentCoinSet {
    @JvmField
    val EMPTY: CoinSet = persistentSetOf()
}

/** The coin settings screen's state: every coin, those listed, the selection, and the search line. */
data class SendFinalSource(
    val isCreating: Boolean,
    val isSearching: Boolean,
    val query: String,
    val allCoins: ko5<UICoinSelectionData>,
    val coins: ko5<UICoinSelectionData>,
    val selectedCoins: CoinSet,
)

/** The coin settings' state, as the first commit's changes of it (settings' PartialStateChange) name it. */
typealias l62 = SendFinalSource

/** A change of the coin settings' state: [a] folds it into the state before it. */
interface an8 {
    fun a(viewState: l62): l62
}

/** The initial selection and the search, as their changes name the base. */
typealias pk8 = an8
typealias vl8 = an8

/** kotlin's Set minus ([d]) and plus ([g]) of one element, as the selection change names them. */
object kua {
    fun <T> d(set: Set<T>, element: T): Set<T> = set - element
    fun <T> g(set: Set<T>, element: T): Set<T> = set + element
}

/** Base of a screen's intents. */
abstract class ScreenIntent

/** Base of a screen's one-off events. */
abstract class ScreenEvent

/** The colours of the coin settings screen's footer and its button. */
object AppColors {
    val footerBackground = Color(0xFF1B1F2A)
    val button = AccentColor
    /** Text on a coloured panel (the WalletConnect error sheet's). */
    val primaryText = PrimaryTextColor
    /** old.kt's cards, dialogs and coin rows. */
    val textPrimary = PrimaryTextColor
    val textSecondary = SecondaryTextColor
    val textTertiary = SecondaryTextColor
    val accent = AccentColor
    val surface = footerBackground
    val cardBackground = Color(0x14FFFFFF)
    val dialogBackground = BottomBarColor
    val placeholder = Color(0xFF3A3F4B)
}

/** The closed search line: a tap opens it (the requests screen's, rge.i). */
@Composable
fun SearchButton(onClick: () -> Unit) = rge.i(stringResource(R.string.coin_search), onClick)

/** The open search line: its text, clearing it and closing it (the requests screen's, rge.j). */
@Composable
fun SearchField(query: String, onInput: (String) -> Unit, onClear: () -> Unit, onClose: () -> Unit) =
    rge.j(query, onInput, onClose, onClear)
