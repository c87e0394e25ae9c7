/*
 * Holds four untyped captured values. When invoked with two arguments, it either composes one of
 * five UI pieces or performs a non-UI action, depending on caseId. invoke routes cases 0 to 4 into
 * renderContent, with the first argument as the Composer and the second as the changed bitmask.
 * Case 5 updates two boolean states and two page targets, and every other case reads a zip
 * extended timestamp extra from payload. Each case casts the captured fields to its own types, so
 * a caseId that does not match the captured values fails with ClassCastException.
 */
package com.walletconnect

import android.view.View
import android.view.ViewParent
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.telrivio.wallet.ui.auth.personalization.PersonalizationFragment
import com.telrivio.wallet.ui.auth.personalization.PersonalizationState
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationFragment
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationState
import java.io.IOException

/**
 * Two-argument lambda shared by several call sites; [caseId] selects which body runs.
 */
class DispatchingLambda(val payload: Any?, val extra: Any?, val secondary: Any?, val owner: Any?, val caseId: Int) :
    LambdaBase(2), (Any?, Any?) -> Any? {

    /**
     * Composes the content for caseId 0 to 4. Any id other than 0 to 3, including 4, falls to the
     * wallet personalization field. The four fields are copied into locals once, so every branch
     * reads the same values. Each branch starts with the same early exit: when changed, masked
     * with the branch's mask, equals 2 and G() returns true, U() is called and nothing is emitted.
     */
    fun renderContent(composer: Composer, changed: Int) {
        val boxAlignment = AlignmentDefaults.topStart
        val emptySlot = ResourcesUtils.empty
        val baseModifier = ModifierCompanion.instance
        val zero = 0
        val ownerValue = owner
        val secondaryValue = secondary
        val extraValue = extra
        val payloadValue = payload
        when (caseId) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Case 0 fades its slot content in or out as an animated transition moves toward
                // or away from the state equal to secondary.
                val transition = payloadValue as AnimatedTransition
                val specLambda = IndexedComposableLambda(2, extraValue as FiniteSpec)
                val impl = composer as ComposerImpl
                impl.a0(-1338768149)
                val floatConverter = FloatConverters.converter
                impl.a0(-142660079)
                val currentState = transition.currentState()
                impl.a0(-438678252)
                // Example: the transition runs from state A to state B and secondary is B, so
                // initialAlpha is 0 and targetAlpha below is 1, giving a fade-in. With secondary
                // equal to A the values are 1 and 0, a fade-out.
                val initialAlpha = if (currentState == secondaryValue) 1.0F else 0.0F
                impl.t(false)
                val boxedInitialAlpha = initialAlpha
                val targetState = transition.targetState()
                impl.a0(-438678252)
                val targetAlpha = if (targetState == secondaryValue) 1.0F else 0.0F
                impl.t(false)
                // The FiniteSpec passed here comes from IndexedComposableLambda, built around the
                // spec in extra and applied to the transition's current segment.
                val alphaState = TransitionAnimations.animateFloat(
                    transition, boxedInitialAlpha, targetAlpha,
                    specLambda.invoke(transition.segment(), impl, zero) as FiniteSpec, impl
                )
                impl.t(false)
                impl.t(false)
                impl.a0(-928915735)
                val stateChanged = impl.h(alphaState)
                var rememberedLayer = impl.P()
                // The layer block is rebuilt only when h(alphaState) returns true or the
                // remembered slot still holds the empty marker. Otherwise the stored
                // StateLayerLambda is reused across recompositions.
                if (stateChanged || rememberedLayer == emptySlot) {
                    rememberedLayer = StateLayerLambda(alphaState, 0)
                    impl.n0(rememberedLayer)
                }
                val layerBlock = rememberedLayer as (Any?) -> Any?
                impl.t(false)
                // The remembered block, built around alphaState, is attached to the base modifier,
                // and the result wraps the Box emitted below.
                val layeredModifier = androidx.compose.ui.graphics.a.m(baseModifier, layerBlock)
                val slotContent = ownerValue as (Any?, Any?, Any?) -> Any?
                val measurePolicy = ComposeOutlines.rememberBoxPolicy(impl, 733328855, boxAlignment, false, impl, -1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val nodeFactory = UiNodeSetters.constructor
                val skippableUpdate = androidx.compose.ui.layout.a.j(layeredModifier)
                // Node emission requires the composer's applier to be a NodeApplier. Any other
                // applier ends this call with an exception after invalidApplier.
                if (!(impl.a is NodeApplier)) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                impl.d0()
                // When O is true a node is created through nodeFactory, otherwise q0() is called.
                // The measure policy and composition locals are then written to the node, in that
                // order.
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                NodeUpdater.set(impl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, localMap, UiNodeSetters.setCompositionLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // The composite key hash is written when O is true or when P() differs from
                // keyHash, which was read before the node started.
                if (impl.O || impl.P() != keyHash) {
                    KeyHashOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.startSkippable(impl, skippableUpdate, impl, zero, 2058660585)
                // The slot content receives secondary as its argument, the same value the alpha
                // was keyed on.
                slotContent.invoke(secondaryValue, impl, zero)
                // The flag pattern passed to endGroups differs between branches and must match the
                // groups each branch opened.
                LayoutOutlines.endGroups(impl, false, true, false, false)
                return
            }
            1 -> {
                // Case 1 masks changed with 3 rather than 0xb before the same skip check.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Horizontal padding depends on which neighbours exist: extra non-null gives
                // slotSpacing at the start, and secondary non-null gives it at the end. Both
                // vertical paddings are 0. Example: extra set and secondary null gives start
                // slotSpacing and end 0. The Box also takes weight 1 in payload's WeightScope.
                val paddedModifier = androidx.compose.foundation.layout.c.r(
                    LayoutOutlines.weight(payloadValue as WeightScope, baseModifier, 1.0F),
                    if (extraValue != null) ContentPaddings.slotSpacing else 0f, 0.0F,
                    if (secondaryValue != null) ContentPaddings.slotSpacing else 0f, 0.0F, 10
                )
                val slotContent = ownerValue as (Any?, Any?) -> Any?
                val impl = composer as ComposerImpl
                val measurePolicy = ComposeOutlines.rememberBoxPolicy(impl, 733328855, boxAlignment, false, impl, -1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val nodeFactory = UiNodeSetters.constructor
                val skippableUpdate = androidx.compose.ui.layout.a.j(paddedModifier)
                if (!(impl.a is NodeApplier)) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                NodeUpdater.set(impl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, localMap, UiNodeSetters.setCompositionLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (impl.O || impl.P() != keyHash) {
                    KeyHashOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.startSkippable(impl, skippableUpdate, impl, zero, 2058660585)
                // Unlike case 0, the slot content gets only the composer and the flags.
                slotContent.invoke(impl, zero)
                // These four t calls close the Box's groups in place of endGroups.
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Case 2 draws the personalization text field from PersonalizationState, passing
                // isInput() and the current input text to the field.
                val state = payloadValue as PersonalizationState
                val isInput = state.isInput()
                val textColor = AppColors.textColor
                val cursorBrush = SolidBrush(textColor)
                val fullWidth = androidx.compose.foundation.layout.d.g(baseModifier)
                val horizontalPadding = 24f
                val endPadding = horizontalPadding
                // The field fills the width, gets 24 on both sides and 20 on top, is drawn over
                // fieldBackground and is tied to the FocusHandle from extra.
                val fieldModifier = androidx.compose.ui.focus.a.j(
                    androidx.compose.foundation.a.e(
                        androidx.compose.foundation.layout.c.r(fullWidth, horizontalPadding, 20f, endPadding, 0.0F, 8),
                        AppPalette.fieldBackground
                    ),
                    extraValue as FocusHandle
                )
                val inputText = state.getInputText()
                val onIntent = secondaryValue as (Any?) -> Any?
                val keyboardActions = KeyboardActionsConfig(FragmentActionLambda(4, onIntent, ownerValue as PersonalizationFragment), 62)
                val fontWeight = FontWeights.medium
                val fontSize = TextUnits.sp(16)
                val textStyle = TextStyleSpec(textColor, fontSize, null, fontWeight, null, 0, 0L, 16777180)
                val impl = composer as ComposerImpl
                impl.a0(-972051733)
                val callbackChanged = impl.h(onIntent)
                var rememberedCallback = impl.P()
                // The value-change callback is rebuilt only when h(onIntent) returns true or the
                // slot is empty. A new onIntent yields a new ValueChangeLambda, while an unchanged
                // one reuses the stored instance.
                if (callbackChanged || rememberedCallback == emptySlot) {
                    rememberedCallback = ValueChangeLambda(14, onIntent)
                    impl.n0(rememberedCallback)
                }
                val onValueChange = rememberedCallback as (Any?) -> Any?
                impl.t(false)
                // The decoration box wraps DecorationBoxLambda with id 4 over the same state and
                // onIntent.
                BasicTextFields.textField(
                    inputText, onValueChange, fieldModifier, isInput, false, textStyle, null, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    ComposeRuntime.composableLambda(impl, -412131143, DecorationBoxLambda(4, state, onIntent)), impl, 100663296, 221184, 15952
                )
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Case 3 lays out the wallet connect sheet inside a dialog.
                val localView = AndroidCompositionLocals_androidKt.f
                val impl = composer as ComposerImpl
                // The parent of the current View is cast to DialogWindowProvider and
                // DialogHostLayout, so this branch only works when composed inside such a dialog
                // host. Elsewhere the cast throws.
                val parent: ViewParent? = (impl.m(localView) as View).parent
                // Anchor the dialog window to the bottom of the screen.
                (parent as DialogWindowProvider as DialogHostLayout).window.setGravity(80)
                val fullWidth = androidx.compose.foundation.layout.d.g(baseModifier)
                val insets = payloadValue as InsetsValues
                // The sheet first takes the insets from payload, then passes the same insets to
                // consumeInsets.
                val insetModifier = androidx.compose.foundation.layout.c.k(
                    InsetsModifiers.consumeInsets(androidx.compose.foundation.layout.c.m(fullWidth, insets), insets)
                )
                val padding = 16f
                // A padding of 16 is applied outside the rounded background, with corner 34, and
                // again inside it. The sheet therefore has a 16 margin and 16 inner padding.
                val sheetModifier = androidx.compose.foundation.layout.c.n(
                    androidx.compose.foundation.a.d(
                        androidx.compose.foundation.layout.c.n(insetModifier, padding), AppColors.sheetBackground, RoundedShapes.rounded(34)
                    ),
                    padding
                )
                val mode = extraValue as ConnectSheetMode
                val sheetState = secondaryValue as ConnectSheetState
                val onIntent = ownerValue as (Any?) -> Any?
                impl.a0(-483455358)
                // Children are stacked in a column with top arrangement and start alignment.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.start, impl)
                impl.a0(-1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val nodeFactory = UiNodeSetters.constructor
                val skippableUpdate = androidx.compose.ui.layout.a.j(sheetModifier)
                if (!(impl.a is NodeApplier)) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                NodeUpdater.set(impl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, localMap, UiNodeSetters.setCompositionLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (impl.O || impl.P() != keyHash) {
                    KeyHashOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.startSkippable(impl, skippableUpdate, impl, zero, 2058660585)
                // WalletListMode shows the wallet list with a remembered action. Any other mode
                // shows the connection sheet.
                if (mode is WalletListMode) {
                    impl.a0(-1314104177)
                    val items = sheetState.items
                    impl.a0(373256770)
                    val callbackChanged = impl.h(onIntent)
                    val rememberedAction = impl.P()
                    val listAction = (if (callbackChanged || rememberedAction == emptySlot) RememberOutlines.rememberAction(22, onIntent, impl) else rememberedAction) as () -> Any?
                    impl.t(false)
                    WalletConnectLists.walletList(items, listAction, impl, 8)
                } else {
                    impl.a0(-1313800904)
                    val connectData: UIWalletConnectData? = sheetState.connectData
                    // Without connectData, the non-list mode emits nothing inside the column, so
                    // the sheet shows only its background and padding.
                    if (connectData != null) {
                        val items = sheetState.items
                        val wallet = sheetState.wallet
                        impl.a0(-1097719296)
                        val actionChanged = impl.h(onIntent)
                        val rememberedAction = impl.P()
                        // The dismiss action and the select callback are remembered separately,
                        // each keyed on onIntent, using ids 23 and 28.
                        val dismissAction = (if (actionChanged || rememberedAction == emptySlot) RememberOutlines.rememberAction(23, onIntent, impl) else rememberedAction) as () -> Any?
                        impl.t(false)
                        impl.a0(-1097716126)
                        val callbackChanged = impl.h(onIntent)
                        val rememberedCallback = impl.P()
                        val selectCallback = (if (callbackChanged || rememberedCallback == emptySlot) RememberOutlines.rememberCallback(28, onIntent, impl) else rememberedCallback) as (Any?) -> Any?
                        impl.t(false)
                        // Confirming the connection runs ConnectConfirmLambda with onIntent and
                        // connectData.
                        WalletConnectSheets.connectionSheet(connectData, wallet, dismissAction, items, selectCallback, ConnectConfirmLambda(onIntent, connectData, 0), impl, 4168)
                    }
                }
                // Closes the column's groups. The flag pattern differs from the ones used in cases
                // 0 and 1.
                LayoutOutlines.endGroups(impl, false, false, true, false)
                impl.t(false)
                return
            }
            else -> {
                // Any caseId not matched above, including 4 as sent by invoke, draws the wallet
                // personalization field. It mirrors case 2 but uses WalletPersonalizationState,
                // WalletPersonalizationFragment and different ids.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val state = payloadValue as WalletPersonalizationState
                val isInput = state.isInput()
                val textColor = AppColors.textColor
                val cursorBrush = SolidBrush(textColor)
                val fullWidth = androidx.compose.foundation.layout.d.g(baseModifier)
                val horizontalPadding = 24f
                val endPadding = horizontalPadding
                val fieldModifier = androidx.compose.ui.focus.a.j(
                    androidx.compose.foundation.a.e(
                        androidx.compose.foundation.layout.c.r(fullWidth, horizontalPadding, 20f, endPadding, 0.0F, 8),
                        AppPalette.fieldBackground
                    ),
                    extraValue as FocusHandle
                )
                val inputText = state.getInputText()
                val onIntent = secondaryValue as (Any?) -> Any?
                val keyboardActions = KeyboardActionsConfig(FragmentActionLambda(21, onIntent, ownerValue as WalletPersonalizationFragment), 62)
                val fontWeight = FontWeights.medium
                val fontSize = TextUnits.sp(16)
                val textStyle = TextStyleSpec(textColor, fontSize, null, fontWeight, null, 0, 0L, 16777180)
                val impl = composer as ComposerImpl
                impl.a0(-1899212402)
                val callbackChanged = impl.h(onIntent)
                val rememberedCallback = impl.P()
                // Here the value-change callback comes from rememberCallback with id 29 instead of
                // a directly built ValueChangeLambda. It is still reused while h(onIntent) is
                // false and the slot is filled.
                val onValueChange = (if (callbackChanged || rememberedCallback == emptySlot) RememberOutlines.rememberCallback(29, onIntent, impl) else rememberedCallback) as (Any?) -> Any?
                impl.t(false)
                BasicTextFields.textField(
                    inputText, onValueChange, fieldModifier, isInput, false, textStyle, null, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    ComposeRuntime.composableLambda(impl, 1403579094, DecorationBoxLambda(12, state, onIntent)), impl, 100663296, 221184, 15952
                )
                return
            }
        }
    }

    /**
     * Routes two-argument calls by caseId. Every branch returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseId) {
            0, 1, 2, 3, 4 -> {
                // The second argument is the changed bitmask, read from a Number.
                renderContent(first as Composer, (second as Number).toInt())
                return Unit
            }
            // Case 5 takes two indices. It sets the boolean state in payload to false and the one
            // in extra to true, then stores the first index in secondary and the second in owner.
            // Example: invoke(2, 5) leaves secondary at 2 and owner at 5.
            5 -> {
                val firstIndex = (first as Number).toInt()
                val secondIndex = (second as Number).toInt()
                (payload as MutableState<Boolean>).value = false
                (extra as MutableState<Boolean>).value = true
                (secondary as PageTarget).setIntValue(firstIndex)
                (owner as PageTarget).setIntValue(secondIndex)
                return Unit
            }
            else -> {
                // Reads the zip "extended timestamp" extra field (header id 0x5455).
                val headerId = (first as Number).toInt()
                val dataSize = (second as Number).toLong()
                // Other header ids are ignored, and nothing is read from the source.
                if (headerId == 21589) {
                    // A record must hold at least the flags byte.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = payload as ZipReader
                    // Bit 0 of the flags byte marks a modification time, bit 1 an access time and
                    // bit 2 a creation time.
                    val flags = source.readByte().toInt() and 0xff
                    var hasCreated = 1
                    val hasModified = if ((flags and 1) == 1) 1 else 0
                    val hasAccessed = if ((flags and 2) == 2) 1 else 0
                    if ((flags and 4) != 4) {
                        hasCreated = 0
                    }
                    // The required size counts the flags byte plus four bytes for each time
                    // present. Example: flags 0x03 needs 1 + 4 + 4 = 9 bytes, flags 0x07 needs 13,
                    // and flags 0 needs only the flags byte.
                    var requiredSize = if (hasModified != 0) 5L else 1L
                    if (hasAccessed != 0) {
                        requiredSize += 4L
                    }
                    // The creation time's four bytes are added only here, so a short record is
                    // rejected before any time is read.
                    if (dataSize < (if (hasCreated != 0) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Times are read in the order modified, accessed, created. Each is a
                    // little-endian int of seconds, multiplied by 1000 into milliseconds and
                    // stored in the MutableRef in extra, secondary or owner.
                    if (hasModified != 0) {
                        (extra as MutableRef).value = source.readIntLe() * 1000L
                    }
                    if (hasAccessed != 0) {
                        (secondary as MutableRef).value = source.readIntLe() * 1000L
                    }
                    if (hasCreated != 0) {
                        (owner as MutableRef).value = source.readIntLe() * 1000L
                    }
                }
                return Unit
            }
        }
    }
}
