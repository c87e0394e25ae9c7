package com.walletconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import androidx.lifecycle.asFlow
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinType
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/** The scope of a view model's work (androidx's viewModelScope), as the wallets screen imports it. */
val ViewModel.viewModelScope: CoroutineScope get() = lifecycleViewModelScope

/**
 * A LiveData as a flow that keeps only the newest value for a slow collector (ComposeUiKt's
 * toConflatedFlow takes only a LiveData of nullable values; the view models' LiveData hold non-null ones).
 */
fun <T> LiveData<T>.toConflatedFlow(): Flow<T> = asFlow().conflate()

/**
 * A view model whose screen sends [actions]; the subclass folds them, with its data sources, into
 * its state flow. The flows it derives are shared in its scope from the start.
 */
abstract class FlowMVIViewModel : ViewModel() {
    val actions = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun <T> Flow<T>.shareInViewModel(): SharedFlow<T> = shareIn(viewModelScope, SharingStarted.Eagerly)

    fun <T> Flow<T>.stateInViewModel(): StateFlow<T?> = stateIn(viewModelScope, SharingStarted.Eagerly, null)
}

/** The wallets screen's coin keys before any arrive. */
object WalletListState {
    val Default: ImmutableSet<CoinKey> = persistentSetOf()
}

/** The keys a coin brings into a wallet's selection: the coin and, for a token, its chain's own coin (which pays its fees). */
object CoinKeyMapper {
    fun keysOf(coin: CoinKey): Set<CoinKey> =
        if (coin.type == CoinType.ENUM && '-' in coin.key) setOf(coin, CoinKey.common(coin.key.substringBefore('-').toInt()))
        else setOf(coin)
}

