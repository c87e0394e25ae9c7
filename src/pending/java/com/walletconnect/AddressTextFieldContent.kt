/*
 * Two Compose bodies for an address text field share one three-argument lambda, and caseIndex
 * picks which one invoke runs. Case 0 treats value as a ScrollerPosition and extra as an
 * InteractionSource, and returns what gestures.a.d gives. Other indices treat value as the text
 * and extra as the hint's format argument, and return Unit.
 */
package com.walletconnect

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection

import com.telrivio.wallet.R

class AddressTextFieldContent(
    val value: Any,
    val isEtherLike: Boolean,
    val extra: Any,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?>,
    LambdaBase(3) {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? = when (caseIndex) {
    0 -> {
        // Scrollable modifier of the text field; reversed when vertical or not right-to-left
        (p1 as Modifier)
        (p2 as Composer)
        (p3 as Number).toInt()
        p2 as ComposerImpl
        // Each startReplaceableGroup here is closed by a matching end(false), so any added or
        // removed step must keep the pairs balanced.
        p2.startReplaceableGroup(805428266)

        // isInverted is true for right-to-left. Example: horizontal in left-to-right gives
        // reverseDirection true, horizontal in right-to-left gives false, and vertical is always
        // true.
        val isInverted = p2.consume(CompositionLocals.localLayoutDirection) == LayoutDirection.Rtl
        val scrollPosition = value as ScrollerPosition
        val reverseDirection = scrollPosition.orientationState.value as Orientation == Orientation.Vertical || !isInverted
        p2.startReplaceableGroup(753734506)
        val positionChanged = p2.changed(scrollPosition)
        var rememberedCallback = p2.rememberedValue()
        val empty = ComposerDefaults.empty
        // The scroll callback is rebuilt only when scrollPosition changed or the slot still holds
        // the empty sentinel; otherwise the stored one is reused.
        if (positionChanged || rememberedCallback === empty) {
            rememberedCallback = ScrollDeltaLambda(17, scrollPosition)
            p2.updateRememberedValue(rememberedCallback)
        }
        val consumeDeltaCallback = rememberedCallback as Function1<*, *>
        p2.end(false)
        p2.startReplaceableGroup(-180460798)
        val scrollingLogic = ComposeState.rememberUpdatedState(consumeDeltaCallback, p2)
        p2.startReplaceableGroup(-492369756)
        var rememberedState = p2.rememberedValue()
        // Built only once for this slot, with no key, and given scrollingLogic rather than the
        // callback, so rebuilding the callback above leaves this state in place.
        if (rememberedState === empty) {
            val newInstance = DefaultScrollableState(StateDeltaLambda(1, scrollingLogic))
            p2.updateRememberedValue(newInstance)
            rememberedState = newInstance
        }
        p2.end(false)
        val scrollableState = rememberedState as ScrollableState
        p2.end(false)
        p2.startReplaceableGroup(511388516)
        // Kotlin's or does not short-circuit, so both changed calls run on every composition.
        val changed = p2.changed(scrollableState) or p2.changed(scrollPosition)
        var rememberedValue = p2.rememberedValue()
        if (changed || rememberedValue === empty) {
            rememberedValue = ScrollerScrollableState(scrollableState, scrollPosition)
            p2.updateRememberedValue(rememberedValue)
        }
        p2.end(false)
        val dragInterceptor = rememberedValue as ScrollerScrollableState
        // The fourth argument is true only when isEtherLike holds and the scroller's maximum is
        // non-zero, so a maximum of 0f gives false even for an ether-like field.
        val deltaCallback = androidx.compose.foundation.gestures.a.d(
            ModifierRoot.empty,
            dragInterceptor,
            scrollPosition.orientationState.value as Orientation,
            isEtherLike && scrollPosition.maximumState.floatValue != 0f,
            reverseDirection,
            null,
            extra as InteractionSource,
            16
        )
        p2.end(false)
        deltaCallback
    }
        else -> {
            // Decoration box: shows the address hint while the field is empty
            val innerTextField = p1 as (Composer, Int) -> Unit
            p2 as Composer
            var i2 = (p3 as Number).toInt()
            // Fills i2's bits under 0xe from changedInstance(innerTextField) only when the caller
            // left them zero, keeping any value the caller supplied.
            if ((i2 and 0xe) == 0) {
                i2 = i2 or if ((p2 as ComposerImpl).changedInstance(innerTextField)) 4 else 2
            }
            // On the skip path neither the hint nor innerTextField is composed.
            if ((i2 and 0x5b) == 18 && (p2 as ComposerImpl).skipping) {
                p2.skipToGroupEnd()
            } else {
                p2 as ComposerImpl
                p2.startReplaceableGroup(1947976584)
                // The hint appears only for empty text; isEtherLike picks the resource string, and
                // both take extra as their single format argument.
                if ((value as String).length == 0) {
                    val hint: String
                    if (isEtherLike) {
                        p2.startReplaceableGroup(1947979973)
                        hint = StringResources.stringResource(R.string.hint_address_ether_like, arrayOf<Any?>(extra as String), p2)
                    } else {
                        p2.startReplaceableGroup(1947985346)
                        hint = StringResources.stringResource(R.string.hint_address_dynamic, arrayOf<Any?>(extra as String), p2)
                    }

                    p2.end(false)
                    TextComposables.text(
                        hint, null, ThemeColors.hint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle(0L, UiComponentsKt.packInt(16), null, null, null, 0, 0L, 16777213),
                        p2, 384, 1572864, 65530
                    )
                }
                p2.end(false)
                // innerTextField is composed after the hint in every non-skipped call, whether or
                // not a hint was drawn.
                innerTextField.invoke(p2, i2 and 0xe)
            }
            Unit
        }
    }
}
