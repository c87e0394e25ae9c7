/*
 * Composable content for one value of a selection transition. It remembers three things: a
 * ContentAnimation from initializer, an exit animation that is NONE while this value is the
 * target, and a ContentChildData holding whether the value is the target. It then calls
 * animatedVisibility with these, the transition, a layout modifier and a content lambda built from
 * parent, colors and trailing. Remembered values live in composer slots read in call order, so the
 * order of these startGroup/endGroup blocks and their keys must stay stable across recompositions.
 */
package com.walletconnect

class SelectableTabContent(
    val selectionState: StateTransition,
    val value: Any?,
    val initializer: Func1,
    val parent: ContentScope,
    val colors: ContentOptions,
    val trailing: Func3,
) : ArityLambda(2), Func2 {

    override fun invoke(composerArg: Any?, changedFlags: Any?): Any? {
        val composer = composerArg as ComposeContext
        // When the masked changed flags equal 2 and the composer is skipping, the whole body is
        // skipped and earlier results are reused.
        if (((changedFlags as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
            (composer as ComposeContextImpl).skipToGroupEnd()
        } else {
            val impl = composer as ComposeContextImpl
            impl.startGroup(-492369756)
            // initializer runs only when this slot is empty, so the animation object is created
            // once and then reused.
            var remembered = impl.rememberedValue()
            val empty = SlotMarkers.EMPTY
            if (remembered === empty) {
                remembered = initializer.invoke(parent) as ContentAnimation
                impl.updateRememberedValue(remembered)
            }
            impl.endGroup(false)
            val indicatorState = remembered as ContentAnimation

            val isTarget = selectionState.segment().targetValue() == value
            impl.startGroup(1157296644)
            // The exit animation is recomputed whenever isTarget flips, switching between NONE and
            // a freshly created animation's exit as the target moves to or away from value.
            val changed = impl.changed(isTarget)
            var rememberedExit = impl.rememberedValue()
            if (changed || rememberedExit === empty) {
                // No exit animation while this content is the target
                rememberedExit =
                    if (selectionState.segment().targetValue() == value) {
                        ExitAnimation.NONE
                    } else {
                        (initializer.invoke(parent) as ContentAnimation).exit
                    }
                impl.updateRememberedValue(rememberedExit)
            }
            impl.endGroup(false)
            val parentState = rememberedExit as ExitAnimation

            impl.startGroup(-492369756)
            var rememberedData = impl.rememberedValue()
            if (rememberedData === empty) {
                // Created once with the target flag of the first composition; the flag is
                // refreshed below on every composition.
                rememberedData = ContentChildData(value == selectionState.targetState())
                impl.updateRememberedValue(rememberedData)
            }
            impl.endGroup(false)
            val indicatorState2 = rememberedData as ContentChildData

            val initialMeasurePolicy = indicatorState.enter
            val layoutModifier =
                androidx.compose.ui.layout.a.h(
                    ModifierRoot.EMPTY,
                    MeasureLambda(0, indicatorState),
                )
            // Written every time, because the remembered object only captured the target state at
            // creation.
            indicatorState2.isTarget = value == selectionState.targetState()
            val measurePolicy = layoutModifier.then(indicatorState2)
            val visible = EqualsLambda(0, value)

            impl.startGroup(841088387)
            // The dispose lambda is rebuilt only when the remembered exit animation changes, so it
            // always wraps the current one.
            val exitChanged = impl.changed(parentState)
            var rememberedDispose = impl.rememberedValue()
            if (exitChanged || rememberedDispose === empty) {
                rememberedDispose = DisposeLambda(0, parentState)
                impl.updateRememberedValue(rememberedDispose)
            }
            val shouldDispose = rememberedDispose as Func2
            impl.endGroup(false)

            VisibilityAnimations.animatedVisibility(
                selectionState,
                visible,
                measurePolicy,
                initialMeasurePolicy,
                parentState,
                shouldDispose,
                ComposableLambdas.create(
                    impl,
                    -616195562,
                    ContentLambda(parent, value, colors, trailing, 0),
                ),
                impl,
                12582912,
                64,
            )
        }
        return UnitValue.instance
    }
}
