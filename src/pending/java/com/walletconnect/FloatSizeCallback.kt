/*
 * Converts a LayoutSize's size value to a Float, wraps it in ChatTextWrapper and passes that to
 * the given callback.
 */
package com.walletconnect

class FloatSizeCallback(
    private val callback: OneArgFunction,
): LambdaBase(1), OneArgFunction {
    override fun invoke(p1: Any?): Any {
        val layoutSize = p1 as LayoutSize
        val f: Float = UnitValue.toFloat((layoutSize).sizeValue())
        val wrapper = ChatTextWrapper(f)
        callback.invoke(wrapper)

        return UnitResult.INSTANCE
    }
}
