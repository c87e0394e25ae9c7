/*
 * Runs a deferred action on a modifier node, picked by classId: a refresh, or a notice that
 * modifier locals were updated.
 */
package com.walletconnect

import androidx.compose.ui.modifier.ModifierLocalConsumer

class ModifierLocalCallback(
    private val node: CompatModifierNode,
    private val classId: Int,
) : () -> Unit {

    override fun invoke() {
        when (this.classId) {
            0 -> {
                this.node.refresh()
                return
            }

            else -> {
                // Any nonzero classId lands here; the cast throws unless the element implements
                // ModifierLocalConsumer.
                val safeContent = this.node.element
                (safeContent as ModifierLocalConsumer).onModifierLocalsUpdated(this.node)
                return
            }
        }
    }
}
