/*
 * Context element under ComposableSingletons.KEY with its scale fixed at 1. fold applies the
 * operation to the element itself once.
 */
package com.walletconnect

public class UnitScaleElement : ContextElement {
    override val key: ContextKey<*>
        get() = ComposableSingletons.KEY

    override fun fold(res: Any?, operation: (Any?, ContextElement) -> Any?): Any? {
        return operation(res, this)
    }

    public override fun getScale(): Float = 1.0F
}
