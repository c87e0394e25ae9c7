package com.walletconnect

import androidx.compose.ui.graphics.Color

// The names WalletUtils and WalletTypography use that no file holds, written from their calls.

/** The palette's colours as Compose colours: WalletUtils and WalletTypography take them as `ThemeColors`. */
typealias ComposeThemeColors = ChatThemeColors

/** The Compose theme's colours (WalletTypography's headline). */
object ComposeColorTheme {
    val headline = ComposeThemeColors.white
}

/** A collapsing layout's state that settles at one of its ends (WalletUtils.awaitSettle). */
interface Loader {
    /** How far the layout is open. */
    fun currentValue(): Float

    suspend fun receiveAt(index: Int)

    suspend fun receiveAfter(index: Int)

    /** The layout's height in pixels; Int.MAX_VALUE until it is measured. */
    fun height(): Int
}

/** The openness at which a released collapsing layout settles one way or the other. */
class FlingThreshold(val value: Float = 0.5f)

/** The account's enabled features changed: the account settings state stays as it is. */
object EnabledFeaturesChange : StatefulOverlayListener

/** A change of the coins chosen on a selection screen. */
interface CoinSelectionChange

/** The coins chosen. */
data class SelectedCoinsWrapper(val coins: CoinSet) : CoinSelectionChange

/** A value handed once through LiveData. */
class Event<out T>(val content: T)
