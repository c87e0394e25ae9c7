package com.walletconnect

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationState
import com.telrivio.wallet.ui.main.settings.wallets.UIWalletData
import kotlinx.collections.immutable.toImmutableList

// The wallet personalization screen's partial state changes, by group (PartialStateChange$Group$Change).

/** A change of the wallet-name input. */
interface vk8

/** A change of the wallet's background: the whole personalization, or the chosen background. */
interface qm8

/** The result of saving; [a] gives the view state after it. */
interface ym8 {
    fun a(viewState: WalletPersonalizationState): WalletPersonalizationState
}

/** The elements as a screen state's immutable list. */
fun <E> Iterable<E>.toListWrapper(): ListWrapper<E> = toImmutableList()

/** An intent a screen sends its view model (the wallets settings' Delete and SlideStates, the send confirmation's). */
interface kt7

/** The wallets settings' list as the screen edits it (Compose's snapshot list). */
typealias jbb = SnapshotStateList<UIWalletData>

/** What a tap on a row of the signals list means (a coin's toggle, the empty list's). */
interface fgc
