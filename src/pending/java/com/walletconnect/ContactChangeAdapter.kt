/*
 * Adapts a one-argument callback to a two-argument function, with kind choosing how the arguments
 * become the callback's input; the result is always Unit.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.address_book.UIContactItem

class ContactChangeAdapter(
    kind: Int,
    callback: Function1<Any?, Any?>
) : LambdaBase(2), Function2<Any?, Any?, Any?> {

    @JvmField
    val callback: Function1<Any?, Any?>
    @JvmField
    val kind: Int

    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (kind) {
            0 -> {
                val contactChange = arg1 as ContactChange
                // Kind 0 passes only the ContactChange on, yet arg2 must still be a LongValue or
                // the cast throws.
                val longValue = (arg2 as LongValue).value
                callback.invoke(contactChange)
            }
            else -> {
                val booleanValue = arg1 as Boolean
                val item = arg2 as UIContactItem
                // Any other kind pairs the Boolean with the UIContactItem as one ChainPairEvent.
                callback.invoke(ChainPairEvent(booleanValue, item))
            }
        }
        return Unit
    }

    init {
        this.kind = kind
        this.callback = callback
    }
}
