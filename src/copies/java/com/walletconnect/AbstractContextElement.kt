/*
 * Base for a context element with one key: fold applies the operation once to this element and
 * casts the outcome, while get, minusKey and plus delegate to shared default helpers.
 */
package com.walletconnect

abstract class AbstractContextElement(
    override val key: ExecutionContextKey
) : ExecutionContextElement {

    @Suppress("UNCHECKED_CAST")
    override fun <R> fold(initial: R, operation: BinaryFunction): R =
        operation.invoke(initial, this) as R

    @Suppress("UNCHECKED_CAST")
    override fun <E : ExecutionContextElement> get(key: ExecutionContextKey): E? =
        ElementDefaults.getElement(this, key) as E?

    override fun minusKey(key: ExecutionContextKey): ExecutionContext =
        ElementDefaults.minusKey(this, key)

    override fun plus(context: ExecutionContext): ExecutionContext =
        ContextDefaults.plus(this, context)
}
