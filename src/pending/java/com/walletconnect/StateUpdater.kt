/*
 * Serves as a one-argument callback whose fixed kind decides how the incoming value updates the
 * shared state holder; the helper methods branch on kind again, so the kind chosen at construction
 * governs both levels. Each branch casts the argument to the type its kind expects, so a
 * mismatched value throws ClassCastException.
 */
package com.walletconnect

import android.content.res.Configuration

class StateUpdater(
    val state: ValueHolder,
    val kind: Int,
) : ArityLambda(1), OneArgFunction {
    // Kinds: 0→List<*>, 1→ComposeSelection, 2→Configuration copy, 3→PixelSize,
    // 4/12→offset, 5/8/other→Boolean (8 negates), 6/7→Int<=1, 9/10→String sets true, 11→false.
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                state.value = value as List<*>
                Unit
            }
            1 -> {
                state.value = value as ComposeSelection
                Unit
            }
            2 -> {
                state.value = Configuration(value as Configuration)
                Unit
            }
            3 -> {
                state.value = (value as LayoutSize).let {
                    // The low half of the packed long goes through collectTransportation, and the
                    // high 32 bits become the second component.
                    PixelSize(it.packedValue().collectTransportation(), (it.packedValue() shr 32).toInt())
                }
                Unit
            }
            // Kinds 4 and 12 leave the state untouched and return a BitUtils wrapping the computed
            // offset instead of Unit.
            4 -> BitUtils(computeOffset(value as OffsetScope))
            5 -> {
                setFlag(value as Boolean)
                Unit
            }
            6, 7 -> {
                applyIntFlag((value as Number).toInt())
                Unit
            }
            8 -> {
                setFlag(value as Boolean)
                Unit
            }
            9, 10 -> {
                // Resolves to the String overload rather than this method, because the argument is
                // cast to String first.
                invoke(value as String)
                Unit
            }
            11 -> {
                state.value = false
                Unit
            }
            12 -> BitUtils(computeOffset(value as OffsetScope))
            else -> {
                setFlag(value as Boolean)
                Unit
            }
        }

    fun setFlag(value: Boolean) {
        when (kind) {
            5 -> state.value = value
            8 -> state.value = !value
            else -> state.value = value
        }
    }

    fun applyIntFlag(value: Int) {
        when (kind) {
            // Example: 1 stores true, 2 stores false.
            6 -> state.apply { this.value = value <= 1 }
            else -> state.apply { this.value = value <= 1 }
        }
    }

    fun invoke(text: String) {
        when (kind) {
            9 -> state.apply { this.value = true }
            else -> state.apply { this.value = true }
        }
    }

    fun computeOffset(density: OffsetScope): Long =
        when (kind) {
            // Kind 4 rounds the swipe offset of the state, other kinds use the current offset;
            // either result is packed with 0 as its second int.
            4 -> UiHelpers.packIntPair(roundOffset(getSwipeOffset(state)), 0)
            else -> UiHelpers.packIntPair(roundOffset(WalletComposables.currentOffset(state)), 0)
        }
}
