/*
 * Wraps a two-argument function. Variants 0 and 1 run it as composable content with a skip check,
 * variant 2 returns its result, and any other variant discards the result.
 */
package com.walletconnect

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComposableLambdaWrapper(
    private val content: Function2<Any?, Any?, Any?>,
    private val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun renderContent(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the content
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The content always receives 0 as its changed value.
        content.invoke(composer, 0)
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        when (variant) {
            0, 1 -> {
                renderContent(first as Composer, (second as Number).toInt())
                Unit
            }

            2 -> content.invoke(first, second)

            else -> {
                content.invoke(first, second)
                Unit
            }
        }
}
