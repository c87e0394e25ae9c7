/*
 * Deletes the given wallets from the repository, then removes their stored wallet pairs from
 * preferences and refreshes the wallets. It is a suspend lambda: invoke makes a fresh copy through
 * create and runs invokeSuspend. In invokeSuspend, label chooses between starting the repository
 * deletion (state 0) and resuming after that deletion suspended (state 1). The preference cleanup
 * runs only after the deletion finishes without an exception, because throwOnFailure rethrows a
 * failure first.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.walletconnect

import com.telrivio.wallet.data.preference.WalletPair
import com.telrivio.wallet.data.repository.WalletRepository

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope

class DeleteWalletsJob(
    val walletManager: WalletManager,
    val walletIds: List<String>,
    continuation: Continuation<Any?>? = null,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = DeleteWalletsJob(walletManager, walletIds, completion as Continuation<Any?>)

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as DeleteWalletsJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val ids = walletIds
        val wm = walletManager
        when (label) {
            0 -> {
                result.throwOnFailure()
                val walletRepository: WalletRepository = wm.walletRepository
                this.label = 1
                // Calls the suspending deleteWalletWithCoins directly on the current continuation;
                // if it suspends, this method returns and is later resumed with label 1.
                if (walletRepository::deleteWalletWithCoins.startCoroutineUninterceptedOrReturn(ids, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val preferences = wm.preferences
        // Keep only the stored wallet pairs that belong to none of the deleted wallets
        for (walletId in ids) {
            val walletPairKeys = preferences.walletPairsStore
            val remaining = ArrayList<Any?>()
            // Each stored entry is a JSON-encoded WalletPair; blank entries are dropped rather
            // than parsed.
            for (key in walletPairKeys.get() as Iterable<*>) {
                val pairKey = key as String
                if (!pairKey.isBlank() &&
                    (preferences.json.fromJson(WalletPair::class.java, pairKey) as WalletPair).walletId != walletId
                ) {
                    remaining.add(key)
                }
            }
            // The set is rewritten once per deleted id. For ids [a, b], the first pass drops the
            // pairs of a, and the second pass reads that result and drops the pairs of b.
            walletPairKeys.set(remaining.toSet() as Set<String>)
        }
        preferences.refreshWallets()
        return Unit
    }
}
