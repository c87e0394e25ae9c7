/*
 * Suspend callable that passes the owner's state, the pair's first value as a key, and its second
 * value to action.
 */
package com.walletconnect

internal class BalanceRefreshCoroutine(
    private val action: suspend (OwnerState, PairKey, Any?) -> Any?,
    private val owner: StateOwner
) : suspend (ValuePair) -> Unit {

    override suspend fun invoke(pair: ValuePair) {
        val key = pair.first as PairKey
        action(owner.state, key, pair.second)
    }
}
