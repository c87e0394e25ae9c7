/*
 * Lets one lambda do different work depending on kind. Kind 0 returns the index of the argument
 * among the block's provider keys. Kinds 2 and 3 wrap the block's TimeMillis value in a new
 * TimeMillis, and the other listed kinds run the block and return Unit.
 */
package com.walletconnect

class DispatchLambda(val kind: Int, val block: () -> Any?) :
    LambdaBase(1), Function1<Any?, Any?> {

    override fun invoke(x: Any?): Any? {
        return when (kind) {
            0 -> {
                val arr = block() as LazyItemProvider
                var i = 0
                val n = arr.size()
                while (i < n) {
                    // This is a linear scan, so the first matching index is returned, and -1 if no
                    // key matches.
                    if (arr.keyAt(i) == x) return i
                    i++
                }
                return -1
            }

            1 -> {
                block(); Unit
            }

            2 -> TimeMillis(readLong())
            3 -> TimeMillis(readLong())
            4 -> {
                block(); Unit
            }

            5 -> {
                block(); Unit
            }

            6 -> {
                block(); Unit
            }

            7 -> {
                block(); Unit
            }

            else -> block()
        }
    }

    fun readLong(): Long = (block() as TimeMillis).value

}
