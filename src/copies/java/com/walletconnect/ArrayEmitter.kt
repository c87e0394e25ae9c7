/*
 * Yields each of the owner's values in index order, from index 0 up to size minus one.
 */
package com.walletconnect

class ArrayEmitter(val owner: IdentityMap) {
    suspend operator fun invoke(scope: YieldScope) {
        for (i in 0 until owner.size) {
            scope.yieldValue(owner.values[i])
        }
    }
}
