/*
 * Singleton scope element that reports alpha 1 under ConnectionIo.motionKey and hands lookup,
 * removal and combination to the shared ElementDefaults and ContextDefaults helpers.
 */
package com.walletconnect

/**
 * Element whose scale value is always 1.
 */
object DefaultAlpha : ScaleFactorElement {

    override val key: ScopeKey get() = ConnectionIo.motionKey

    override val alpha: Float get() = 1f

    /**
     * Applies the operation once, to the initial value and this element.
     */
    override fun fold(initial: Any?, operation: BinaryFunction): Any? = operation.invoke(initial, this)

    override fun get(key: ScopeKey): ScopeElement? = ElementDefaults.get(this, key)

    override fun minusKey(key: ScopeKey): ScopeContext = ElementDefaults.minusKey(this, key)

    override fun plus(context: ScopeContext): ScopeContext = ContextDefaults.plus(this, context)
}
