/*
 * Runs one of many composable bodies, chosen by kind, with first and second as captured inputs.
 * Their types are fixed per kind and checked only by the casts, so a mismatched pair fails with
 * ClassCastException. invoke casts its three untyped arguments and either handles kinds 3, 10 and
 * 13 itself or forwards them. Kinds 0–2 go to buildModifier, 4 and 12 to buildTextField, 5, 6, 8,
 * 9 and 11 to buildText, and 7 and every unlisted kind to buildAnimatedContent. Several branches
 * share a slot pattern: composer.P() is read, and a new value is built and stored with n0 only
 * when the read value is the sentinel oue.Z or h reports a changed input.
 */
package com.walletconnect

import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.foundation.layout.VerticalAlignElement

import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.personalization.PersonalizationState
import com.telrivio.wallet.ui.components.DAppConnectionType
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

// Several composable lambdas merged into one class; `kind` selects the body that runs.
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns a gn7 for kind 0, kind 1 or, through the else branch, kind 2. invoke is the only
     * caller shown, and it casts its first two arguments to gn7 and pe2 before calling.
     */
    fun buildModifier(modifier: gn7, pe: pe2): gn7 {
        // Sentinel compared by identity (===) with what composer.P() returns; a match means the
        // slot holds nothing yet, so a value is built and stored.
        val empty: ub5 = oue.Z
        when (kind) {
            0 -> {
                val composer = pe as ue2
                composer.a0(-353972293)
                // first may be null, and then lz7.a is used in its place; second is cast to the
                // non-null vt5, so a null second fails at that cast.
                val indication = first as mp5?
                val instance = (indication ?: lz7.a).a(second as vt5, composer)
                composer.a0(1157296644)
                val changed = composer.h(instance)
                var value = composer.P()
                // A new qp5 wraps instance only when h reports that instance differs or the slot
                // is empty; otherwise the stored qp5 is returned, so callers get the same object
                // while instance is unchanged.
                if (changed || value === empty) {
                    value = qp5(instance)
                    composer.n0(value)
                }
                // Two a0 calls were made above and two t(false) calls follow, one for each, before
                // the result is returned.
                composer.t(false)
                val result = value as qp5
                composer.t(false)
                return result
            }
            1 -> {
                val composer = pe as ue2
                // Kind 1 creates the coroutine scope once from tp3.g and keeps it inside a vf2
                // holder; later passes read the same scope back from the slot through the holder's
                // field d.
                composer.a0(-102778667)
                composer.a0(773894976)
                composer.a0(-492369756)
                var scopeValue = composer.P()
                if (scopeValue === empty) {
                    val scope: CoroutineScope = tp3.g(composer)
                    val scopeHolder = vf2(scope)
                    composer.n0(scopeHolder)
                    scopeValue = scopeHolder
                }
                composer.t(false)
                val coroutineScope = (scopeValue as vf2).d
                // w8.n is given the composer, false and the key used before the scope slot, and
                // its return value is treated like P(). When it is the sentinel, a holder is built
                // by ew5.U with null and stored.
                var stateValue = w8.n(composer, false, -492369756)
                if (stateValue === empty) {
                    stateValue = ew5.U(null)
                    composer.n0(stateValue)
                }
                composer.t(false)
                val state = stateValue as ss7
                // ew5.Z is called on every pass with first, a nullable one-argument callback,
                // rather than being gated by a slot, so the latest callback is handed on to vwb.
                val updatedCallback = ew5.Z(first as Function1<Any?, Any?>?, composer)
                val interactionSource = second as yr7
                composer.a0(-585649902)
                // The infix or does not short-circuit, so h runs for both state and
                // interactionSource on each pass; the fu0 value built with tag 9 is replaced when
                // either input differs.
                val changed = composer.h(state) or composer.h(interactionSource)
                var disposeValue = composer.P()
                if (changed || disposeValue === empty) {
                    disposeValue = fu0(9, state, interactionSource)
                    composer.n0(disposeValue)
                }
                val onDispose = disposeValue as Function1<Any?, Any?>
                composer.t(false)
                // tp3.a receives interactionSource and the fu0 value; since that value is rebuilt
                // only on a change, the same object is passed while state and interactionSource
                // stay the same.
                tp3.a(interactionSource, onDispose, composer)
                // The result combines dn7.b, interactionSource and a vwb built from the stored
                // scope, the state holder, interactionSource and the current callback, with null
                // as its last argument.
                val result = npb.a(dn7.b, interactionSource, vwb(coroutineScope, state, interactionSource, updatedCallback, null))
                composer.t(false)
                return result
            }
            else -> {
                val composer = pe as ue2
                composer.a0(759876635)
                // Reached for kind 2. first must be a zero-argument function, and ew5.t receives
                // it only when the target slot is empty, so a different first on a later pass is
                // not passed to ew5.t again.
                val targetProvider = first as Function0<Any?>
                val converter: cz = uia.a
                // w8.m takes the composer and two keys; its return value stands in for P() and is
                // compared with the sentinel.
                var targetValue = w8.m(composer, -1589795249, -492369756)
                if (targetValue === empty) {
                    targetValue = ew5.t(targetProvider)
                    composer.n0(targetValue)
                }
                composer.t(false)
                val target = targetValue as jhb
                composer.a0(-492369756)
                var animatableValue = composer.P()
                // The uw is built once from a fresh s38 around the a field of target's current
                // value, uia.b, an s38 around uia.c, and 8. Later changes to target do not rebuild
                // it in this branch.
                if (animatableValue === empty) {
                    val initial = (target.value as s38).a
                    val initialOffset = s38(initial)
                    val typeConverter = uia.b
                    val threshold = uia.c
                    val thresholdOffset = s38(threshold)
                    animatableValue = uw(initialOffset, typeConverter, thresholdOffset, 8)
                    composer.n0(animatableValue)
                }
                composer.t(false)
                val animatable = animatableValue as uw
                // tp3.c is keyed on Unit, a constant, so the key never differs between passes;
                // target and animatable reach it through a tia.
                tp3.c(Unit, tia(target, animatable, null), composer)
                val animatedState = animatable.c
                composer.t(false)
                val modifierFactory = second as Function1<Any?, Any?>
                composer.a0(1714568984)
                // The sq6 built with tag 4 wraps animatable.c and is rebuilt only when h reports a
                // change in that object. second then receives it and must return a gn7, or the
                // cast fails.
                val changed = composer.h(animatedState)
                var providerValue = composer.P()
                if (changed || providerValue === empty) {
                    providerValue = sq6(animatedState, 4)
                    composer.n0(providerValue)
                }
                val provider = providerValue as Function0<Any?>
                composer.t(false)
                val result = modifierFactory.invoke(provider) as gn7
                composer.t(false)
                return result
            }
        }
    }

    /**
     * Emits content for kind 7 and, through else, for kind 14 and any other value invoke leaves
     * unmatched, including negatives. The else branch calls detailsContent on first, cast to
     * SendFragment, with the details of second, cast to SendState, and 64.
     */
    fun buildAnimatedContent(scope: sy, pe: pe2) {
        when (kind) {
            7 -> {
                val modifier = dn7.b
                val colorState: jhb = first as ss7
                // The box background comes from colorState's value, cast to uw, whose e() result
                // is cast to a92 for its a field. f2a.a is passed alongside it, and 12f goes to
                // the outer c.n call.
                val boxModifier = androidx.compose.foundation.layout.c.n(
                    androidx.compose.foundation.a.d(
                        modifier,
                        ((colorState.value as uw).e() as a92).a, f2a.a
                    ), 12f
                )
                // second must be a non-null Boolean for kind 7; a null fails at the cast.
                val locked = second as Boolean
                val composer = pe as ue2
                composer.a0(733328855)
                val measurePolicy = qv0.c(gy0.B, false, composer)
                composer.a0(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val constructor = ke2.b
                val content = androidx.compose.ui.layout.a.j(boxModifier)
                // When composer.a is not an s40, gue.r() runs and an exception is thrown, so the
                // node steps below only run with an s40 there.
                if (composer.a !is s40) {
                    gue.r()
                    throw NullPointerException()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                i1f.v(composer, measurePolicy, ke2.f)
                i1f.v(composer, localMap, ke2.e)
                val setKeyHash = ke2.i
                // x04.A runs when O is set or when the value from P() differs from
                // compositeKeyHash, so an unchanged hash skips it.
                if (composer.O || composer.P() != compositeKeyHash) {
                    x04.A(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                // content comes from layout.a.j for boxModifier. It is invoked with a g7b wrapping
                // the composer and 0, only after the i1f.v and x04.A steps.
                content.invoke(g7b(composer), composer, 0)
                composer.a0(2058660585)
                // locked true picks ic_lock and false picks ic_unlock; the when covers both
                // Boolean values, so no else branch is needed.
                val icon = when (locked) {
                    true -> R.drawable.ic_lock
                    false -> R.drawable.ic_unlock
                }
                androidx.compose.foundation.a.b(t37.F(icon, composer), null, null, null, null, 0.0f, null, composer, 56, 124)
                // The same s37.D(composer, false, true, false, false) call shape also ends the
                // button box and row in both buildTextField branches.
                s37.D(composer, false, true, false, false)
                return
            }
            else -> {
                (first as SendFragment).detailsContent((second as SendState).details, pe, 64)
                return
            }
        }
    }

    /**
     * Handles kinds 5, 6, 8, 9 and, through else, 11; i carries flag bits. A branch returns
     * without emitting anything, after calling U(), when its skip test matches and G() is true.
     */
    fun buildText(w: w92, pe: pe2, i: Int) {
        val empty: ub5 = oue.Z
        var flags = i
        when (kind) {
            5 -> {
                // When bits 1–3 of flags are all clear, they are filled from h(w): 4 when h is
                // true, 2 when false. For example, i = 16 with h false gives 18.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((pe as ue2).h(w)) 4 else 2)
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6, and the masked value equals 18 only with bits
                // 1 and 4 set and the rest clear. Tracing i = 16: h false gives 18, which matches,
                // so G() is consulted; h true gives 20, which masks to 16, so the body runs.
                if ((flags and 0x5b) == 18) {
                    val skipComposer = pe as ue2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return
                    }
                }
                val composer = pe as ue2
                composer.a0(-1745188926)
                // A null or empty title shows no header, but second is still invoked, so its
                // content appears either way.
                val title = first as String?
                if (!title.isNullOrEmpty()) {
                    SheetHeader.title(0, 0, composer, title)
                }
                // second receives w, the composer and only bits 1–3 of flags, the part filled from
                // h(w) above.
                composer.t(false)
                (second as Function3<Any?, Any?, Any?, Any?>).invoke(w, composer, flags and 0xe)
                return
            }
            6 -> {
                // 0x51 keeps bits 0, 4 and 6, and 16 means bit 4 set with bits 0 and 6 clear. For
                // example, flags 16 reaches the G() check, while 17 or 80 runs the body at once.
                if ((flags and 0x51) == 16) {
                    val skipComposer = pe as ue2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return
                    }
                }
                // first must be a List and second a one-argument function; 8 and 0 are passed on
                // unchanged as trailing ints.
                WalletViews.optionList(first as List<*>, second as Function1<Any?, Any?>, pe, 8, 0)
                return
            }
            8 -> {
                if ((flags and 0x51) == 16) {
                    val skipComposer = pe as ue2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return
                    }
                }
                val composer = pe as ue2
                composer.a0(-1758683665)
                val expanded = second as ss7
                // The StateUpdateAction built from expanded and tag 8 is made only when the slot
                // is empty, so a different expanded on a later pass keeps the first action.
                var dismissValue = composer.P()
                if (dismissValue === empty) {
                    dismissValue = StateUpdateAction(expanded, 8)
                    composer.n0(dismissValue)
                }
                val onDismiss = dismissValue as Function0<Any?>
                composer.t(false)
                // The two eod.e calls differ in action, content and the int 196614 versus 196608;
                // both pass 30 last.
                eod.e(onDismiss, null, false, null, null, MenuItemContents.firstItem, composer, 196614, 30)
                composer.a0(-1758654243)
                val onSelect = first as Function1<Any?, Any?>
                val changed = composer.h(onSelect)
                val selectValue = composer.P()
                // When onSelect changed or the slot is empty, x04.o builds the action from tag 26
                // and onSelect; otherwise the stored value is cast and used.
                val onSelectItem = (if (changed || selectValue === empty) x04.o(26, onSelect, composer) else selectValue) as Function0<Any?>
                composer.t(false)
                eod.e(onSelectItem, null, false, null, null, MenuItemContents.secondItem, composer, 196608, 30)
                return
            }
            9 -> {
                if ((flags and 0x51) == 16) {
                    val skipComposer = pe as ue2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return
                    }
                }
                val text = OptionContents.item
                val composer = pe as ue2
                composer.a0(672476927)
                val onClick = first as Function0<Any?>
                val changed = composer.h(onClick)
                val expanded = second as ss7
                var clickValue = composer.P()
                // Only onClick goes through h, so the CallbackWithStateAction with tag 5 is
                // rebuilt when onClick changes; a new expanded alone keeps the stored action.
                if (changed || clickValue === empty) {
                    clickValue = CallbackWithStateAction(5, onClick, expanded)
                    composer.n0(clickValue)
                }
                val onItemClick = clickValue as Function0<Any?>
                composer.t(false)
                // gue.d gets the fixed OptionContents.item text and the click action, with 6 and
                // 508 as trailing ints.
                gue.d(text, onItemClick, null, null, null, false, null, null, null, composer, 6, 508)
                return
            }
            else -> {
                if ((flags and 0x51) == 16) {
                    val skipComposer = pe as ue2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return
                    }
                }
                val modifier = dn7.b
                // Reached for kind 11. It emits, in order, a 16f spacer, the connection info from
                // first at full width, a 12f spacer and the description from second.
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(modifier, 16f), pe)
                DAppConnectionViews.connectionInfo(androidx.compose.foundation.layout.d.g(modifier), first as DAppConnectionType, pe, 6, 0)
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(modifier, 12f), pe)
                // A null description becomes an empty string before it is passed on, so the
                // description view always receives a String.
                val description = second as String?
                DAppDescriptionViews.description(0, pe, description ?: "")
                return
            }
        }
    }

    /**
     * Handles kind 4 with PersonalizationState and, through else, kind 12 with
     * WalletPersonalizationState. Both emit a row holding a box from s37.H with 1.0f that shows
     * either innerTextField or the name. A button box follows, whose modifier carries an
     * interaction source and an edit toggle, and whose label changes with isEditing.
     */
    fun buildTextField(innerTextField: Function2<Any?, Any?, Any?>, pe: pe2, i: Int) {
        val boxAlignment: up0 = gy0.B
        val rowScope: p2a = p2a.a
        val modifier = dn7.b
        val rowAlignment: tp0 = gy0.G0
        val empty: ub5 = oue.Z
        var flags = i
        when (kind) {
            4 -> {
                if ((flags and 0xe) == 0) {
                    // Bits 1–3 come from j(innerTextField) here rather than h: 4 when j is true, 2
                    // otherwise. The same 0x5b == 18 test then decides whether G() is asked.
                    flags = flags or (if ((pe as ue2).j(innerTextField)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val skipComposer = pe as ue2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return
                    }
                }
                val state = first as PersonalizationState
                val onEvent = second as Function1<Any?, Any?>
                val composer = pe as ue2
                composer.a0(693286680)
                val rowPolicy = n2a.a(k50.a, rowAlignment, composer)
                composer.a0(-1323940314)
                val rowKeyHash = composer.P
                val rowLocals = composer.p()
                val constructor = ke2.b
                val rowContent = androidx.compose.ui.layout.a.j(modifier)
                // The applier check is taken once and reused for the field and button nodes, so
                // the three nodes share one reading of composer.a.
                val validApplier = composer.a is s40
                if (!validApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = ke2.f
                i1f.v(composer, rowPolicy, setMeasurePolicy)
                val setLocals = ke2.e
                i1f.v(composer, rowLocals, setLocals)
                val setKeyHash = ke2.i
                if (composer.O || composer.P() != rowKeyHash) {
                    x04.A(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                // g01.u receives rowContent with the composer, 0 and the key 2058660585, the same
                // key kind 7 passes to a0 right after invoking its content.
                g01.u(composer, rowContent, composer, 0, 2058660585)
                val fieldModifier = s37.H(rowScope, modifier, 1.0f)
                // g01.j is given the keys 733328855 and -1323940314, which kind 7 passes to a0
                // around qv0.c, together with boxAlignment, and returns the box's policy.
                val fieldPolicy = g01.j(composer, 733328855, boxAlignment, false, composer, -1323940314)
                val fieldKeyHash = composer.P
                val fieldLocals = composer.p()
                val fieldContent = androidx.compose.ui.layout.a.j(fieldModifier)
                if (!validApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                i1f.v(composer, fieldPolicy, setMeasurePolicy)
                i1f.v(composer, fieldLocals, setLocals)
                if (composer.O || composer.P() != fieldKeyHash) {
                    x04.A(fieldKeyHash, composer, fieldKeyHash, setKeyHash)
                }
                g01.u(composer, fieldContent, composer, 0, 2058660585)
                // While editing, innerTextField is invoked with only bits 1–3 of flags. Otherwise
                // the name is shown as text in AppFonts.primary at size 16 with
                // AppColors.textPrimary.
                if (state.isEditing) {
                    composer.a0(1438236049)
                    innerTextField.invoke(composer, flags and 0xe)
                } else {
                    composer.a0(1635740754)
                    // The name comes from the chain name.a.d on the state and is read only in the
                    // non-editing branch.
                    val name = state.name.a.d
                    val font = AppFonts.primary
                    val fontSize = jge.s(16)
                    val color = AppColors.textPrimary
                    dyb.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        uyb(color, fontSize, null, font, null, 0, 0L, 16777180), composer, 0, 3120, 55294)
                }
                s37.D(composer, false, false, true, false)
                composer.t(false)
                // The button background uses AppColors.buttonBackground with f2a.a(24f) before the
                // interaction source and click action are added.
                val buttonBackground = androidx.compose.foundation.a.d(modifier, AppColors.buttonBackground, f2a.a(24f))
                composer.a0(-1350026647)
                val sourceValue = composer.P()
                // w8.h(composer) supplies the yr7 when the slot is empty; otherwise the stored
                // value is reused and cast.
                val interactionSource = (if (sourceValue === empty) w8.h(composer) else sourceValue) as yr7
                composer.t(false)
                composer.a0(-1350021821)
                // The infix or does not short-circuit, so h sees both state and onEvent. The
                // PersonalizationEditToggle is rebuilt when either differs, so it always holds the
                // current state and callback.
                val changed = composer.h(state) or composer.h(onEvent)
                var clickValue = composer.P()
                if (changed || clickValue === empty) {
                    clickValue = PersonalizationEditToggle(state, onEvent)
                    composer.n0(clickValue)
                }
                val onClick = clickValue as Function0<Any?>
                composer.t(false)
                val buttonModifier = androidx.compose.foundation.a.i(buttonBackground, interactionSource, null, false, null, onClick, 28)
                val buttonPolicy = g01.j(composer, 733328855, boxAlignment, false, composer, -1323940314)
                val buttonKeyHash = composer.P
                val buttonLocals = composer.p()
                val buttonContent = androidx.compose.ui.layout.a.j(buttonModifier)
                if (!validApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                i1f.v(composer, buttonPolicy, setMeasurePolicy)
                i1f.v(composer, buttonLocals, setLocals)
                if (composer.O || composer.P() != buttonKeyHash) {
                    x04.A(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                }
                g01.u(composer, buttonContent, composer, 0, 2058660585)
                val padding = 12f
                val labelModifier = androidx.compose.foundation.layout.c.o(modifier, padding, padding)
                val label: Int
                // The done label is shown while editing and the edit-name label otherwise. Each
                // branch opens its own a0 key, and the single t(false) after gue.x follows both.
                if (state.isEditing) {
                    composer.a0(1438291910)
                    label = R.string.ui_done
                } else {
                    composer.a0(1438294331)
                    label = R.string.ui_personalization_edit_name
                }
                val labelText = gue.x(label, composer)
                composer.t(false)
                val labelStyle = uyb(AppColors.textPrimary, jge.s(14), null, AppFonts.primary, null, 0, 0L, 16777180)
                dyb.b(labelText, labelModifier, 0L, 0L, null, null, null, 0L, null, mvb(3), 0L, 0, false, 0, 0, null, labelStyle, composer,
                    48, 1572864, 65020)
                s37.D(composer, false, true, false, false)
                s37.D(composer, false, true, false, false)
                return
            }
            else -> {
                // Reached for kind 12. The steps mirror kind 4, with WalletPersonalizationState
                // and WalletPersonalizationEditToggle in place of the personalization types and
                // different a0 keys.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((pe as ue2).j(innerTextField)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val skipComposer = pe as ue2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return
                    }
                }
                val state = first as WalletPersonalizationState
                val onEvent = second as Function1<Any?, Any?>
                val composer = pe as ue2
                composer.a0(693286680)
                val rowPolicy = n2a.a(k50.a, rowAlignment, composer)
                composer.a0(-1323940314)
                val rowKeyHash = composer.P
                val rowLocals = composer.p()
                val constructor = ke2.b
                val rowContent = androidx.compose.ui.layout.a.j(modifier)
                val validApplier = composer.a is s40
                if (!validApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = ke2.f
                i1f.v(composer, rowPolicy, setMeasurePolicy)
                val setLocals = ke2.e
                i1f.v(composer, rowLocals, setLocals)
                val setKeyHash = ke2.i
                if (composer.O || composer.P() != rowKeyHash) {
                    x04.A(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                g01.u(composer, rowContent, composer, 0, 2058660585)
                val fieldModifier = s37.H(rowScope, modifier, 1.0f)
                val fieldPolicy = g01.j(composer, 733328855, boxAlignment, false, composer, -1323940314)
                val fieldKeyHash = composer.P
                val fieldLocals = composer.p()
                val fieldContent = androidx.compose.ui.layout.a.j(fieldModifier)
                if (!validApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                i1f.v(composer, fieldPolicy, setMeasurePolicy)
                i1f.v(composer, fieldLocals, setLocals)
                if (composer.O || composer.P() != fieldKeyHash) {
                    x04.A(fieldKeyHash, composer, fieldKeyHash, setKeyHash)
                }
                g01.u(composer, fieldContent, composer, 0, 2058660585)
                if (state.isEditing) {
                    composer.a0(2114743086)
                    innerTextField.invoke(composer, flags and 0xe)
                } else {
                    composer.a0(1132622421)
                    val name = state.name.a.d
                    val font = AppFonts.primary
                    val fontSize = jge.s(16)
                    val color = AppColors.textPrimary
                    dyb.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        uyb(color, fontSize, null, font, null, 0, 0L, 16777180), composer, 0, 3120, 55294)
                }
                s37.D(composer, false, false, true, false)
                composer.t(false)
                val buttonBackground = androidx.compose.foundation.a.d(modifier, AppColors.buttonBackground, f2a.a(24f))
                // As in kind 4, the yr7 is taken from a slot and made only when the slot is empty.
                composer.a0(-492369756)
                var sourceValue = composer.P()
                if (sourceValue === empty) {
                    sourceValue = yr7()
                    composer.n0(sourceValue)
                }
                composer.t(false)
                val interactionSource = sourceValue as yr7
                composer.a0(1434258636)
                val changed = composer.h(state) or composer.h(onEvent)
                var clickValue = composer.P()
                if (changed || clickValue === empty) {
                    clickValue = WalletPersonalizationEditToggle(state, onEvent)
                    composer.n0(clickValue)
                }
                val onClick = clickValue as Function0<Any?>
                composer.t(false)
                val buttonModifier = androidx.compose.foundation.a.i(buttonBackground, interactionSource, null, false, null, onClick, 28)
                val buttonPolicy = g01.j(composer, 733328855, boxAlignment, false, composer, -1323940314)
                val buttonKeyHash = composer.P
                val buttonLocals = composer.p()
                val buttonContent = androidx.compose.ui.layout.a.j(buttonModifier)
                if (!validApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                i1f.v(composer, buttonPolicy, setMeasurePolicy)
                i1f.v(composer, buttonLocals, setLocals)
                if (composer.O || composer.P() != buttonKeyHash) {
                    x04.A(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                }
                g01.u(composer, buttonContent, composer, 0, 2058660585)
                val padding = 12f
                val labelModifier = androidx.compose.foundation.layout.c.o(modifier, padding, padding)
                val label: Int
                if (state.isEditing) {
                    composer.a0(2114798915)
                    label = R.string.ui_done
                } else {
                    composer.a0(2114801336)
                    label = R.string.ui_personalization_edit_name
                }
                val labelText = gue.x(label, composer)
                composer.t(false)
                val labelStyle = uyb(AppColors.textPrimary, jge.s(14), null, AppFonts.primary, null, 0, 0L, 16777180)
                dyb.b(labelText, labelModifier, 0L, 0L, null, null, null, 0L, null, mvb(3), 0L, 0, false, 0, 0, null, labelStyle, composer,
                    48, 1572864, 65020)
                s37.D(composer, false, true, false, false)
                s37.D(composer, false, true, false, false)
                return
            }
        }
    }

    /**
     * Entry point for every kind: p1, p2 and p3 are cast to the types each branch expects. Kinds
     * 0–2 return the gn7 from buildModifier, and the other kinds return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // dn7.b is read here for every kind, but only kind 10 below uses it.
        val modifier = dn7.b
        when (kind) {
            // Kinds 0, 1 and 2 share the same call; buildModifier's own when tells them apart.
            0 -> return buildModifier(p1 as gn7, p2 as pe2)
            1 -> return buildModifier(p1 as gn7, p2 as pe2)
            2 -> return buildModifier(p1 as gn7, p2 as pe2)
            3 -> {
                // Kind 3 sets one span on first. p1 is an edb whose fields give font family,
                // weight, style and synthesis, and p2 and p3 give the span's start and end.
                val range = p1 as edb
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = first as Spannable
                val resolveTypeface = second as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontFamily: fv4? = range.f
                // A null weight falls back to gw4.L, a null style to 0 and a null synthesis to 1.
                // For example, an edb with only f set leads to resolveTypeface(f, gw4.L, cw4(0),
                // dw4(1)).
                val weight: gw4 = range.c ?: gw4.L
                val style: cw4? = range.d
                val styleValue = if (style != null) style.a else 0
                val synthesis: dw4? = range.e
                val synthesisValue = if (synthesis != null) synthesis.a else 1
                // second must take four arguments and return a Typeface; any other return value
                // fails at the cast.
                val typeface = resolveTypeface.invoke(fontFamily, weight, cw4(styleValue), dw4(synthesisValue)) as Typeface
                // 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // start..end is not covered by the odc span.
                spannable.setSpan(odc(typeface), start, end, 33)
                return Unit
            }
            4 -> {
                buildTextField(p1 as Function2<Any?, Any?, Any?>, p2 as pe2, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                buildText(p1 as w92, p2 as pe2, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                buildText(p1 as w92, p2 as pe2, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                buildAnimatedContent(p1 as sy, p2 as pe2)
                return Unit
            }
            8 -> {
                buildText(p1 as w92, p2 as pe2, (p3 as Number).toInt())
                return Unit
            }
            9 -> {
                buildText(p1 as w92, p2 as pe2, (p3 as Number).toInt())
                return Unit
            }
            10 -> {
                // Kind 10 renders one group card. first is a map entry whose value is a list of
                // UIWalletConnectData, and second goes into an ItemClickAction for each item.
                val itemScope = p1 as ym6
                val pe = p2 as pe2
                val flags = (p3 as Number).toInt()
                // Same 0x51 == 16 skip test as the buildText branches for kinds 6, 8, 9 and 11.
                if ((flags and 0x51) == 16) {
                    val skipComposer = pe as ue2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return Unit
                    }
                }
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(modifier, 16f), pe)
                val fillWidth = androidx.compose.foundation.layout.d.g(modifier)
                // 24f serves both as the card's f2a.a value and, later, as the arrow's size.
                val iconSize = 24f
                val card = androidx.compose.foundation.a.e(androidx.compose.ui.draw.a.b(fillWidth, f2a.a(iconSize)), AppColors.cardBackground)
                val spacing = 12f
                // 12f is the card's padding and also the height of every spacer between the header
                // and the items.
                val cardModifier = androidx.compose.foundation.layout.c.n(card, spacing)
                val entry = first as Map.Entry<*, *>
                val onItemClick = second as Function1<Any?, Any?>
                val composer = pe as ue2
                composer.a0(-483455358)
                val verticalArrangement: f50 = k50.c
                val horizontalAlignment: sp0 = gy0.I0
                val columnPolicy = v92.a(verticalArrangement, horizontalAlignment, composer)
                composer.a0(-1323940314)
                val columnKeyHash = composer.P
                val columnLocals = composer.p()
                val columnConstructor = ke2.b
                val columnContent = androidx.compose.ui.layout.a.j(cardModifier)
                // The s40 check is taken once before the loop and reused for every row and text
                // column node, so composer.a is not read again for each item.
                val validApplier = composer.a is s40
                if (!validApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(columnConstructor)
                } else {
                    composer.q0()
                }
                i1f.v(composer, columnPolicy, ke2.f)
                i1f.v(composer, columnLocals, ke2.e)
                val columnSetKeyHash = ke2.i
                if (composer.O || composer.P() != columnKeyHash) {
                    x04.A(columnKeyHash, composer, columnKeyHash, columnSetKeyHash)
                }
                g01.u(composer, columnContent, composer, 0, 2058660585)
                // Only the first item supplies the header. An empty list or a null groupTitle
                // yields an empty string, and the header text is still emitted.
                val firstData = (entry.value as List<*>).firstOrNull() as UIWalletConnectData?
                val groupTitle: String?
                if (firstData != null) {
                    groupTitle = firstData.groupTitle
                } else {
                    groupTitle = null
                }
                val header = groupTitle ?: ""
                val headerSize = jge.s(16)
                val headerFont = AppFonts.primary
                val headerColor = AppColors.textPrimary
                dyb.b(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    uyb(headerColor, headerSize, null, headerFont, null, 0, 0L, 16777180), composer, 0, 0, 65534)
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(modifier, spacing), composer)
                composer.a0(895884899)
                // entry.value is cast unchecked to Iterable<UIWalletConnectData>, so a
                // non-matching element fails only where its fields are read. Each item adds a 12f
                // spacer before and after its row. With the header spacer, the first row sits 24f
                // below the header, and consecutive rows are 24f apart.
                for (data in entry.value as Iterable<UIWalletConnectData>) {
                    androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(modifier, spacing), composer)
                    val rowHeight = 40f
                    // Each row is 40f high and gets an ItemClickAction holding onItemClick, this
                    // data and 1. The action is built anew on every pass rather than stored in a
                    // slot.
                    val rowModifier = androidx.compose.foundation.a.j(androidx.compose.foundation.layout.d.h(modifier, rowHeight), false,
                        ItemClickAction(onItemClick, data, 1), 7)
                    composer.a0(693286680)
                    val rowPolicy = n2a.a(k50.a, gy0.F0, composer)
                    composer.a0(-1323940314)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.p()
                    val constructor = ke2.b
                    val rowContent = androidx.compose.ui.layout.a.j(rowModifier)
                    if (!validApplier) {
                        gue.r()
                        throw NullPointerException()
                    }
                    composer.d0()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.q0()
                    }
                    val setMeasurePolicy = ke2.f
                    i1f.v(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ke2.e
                    i1f.v(composer, rowLocals, setLocals)
                    val setKeyHash = ke2.i
                    if (composer.O || composer.P() != rowKeyHash) {
                        x04.A(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    g01.u(composer, rowContent, composer, 0, 2058660585)
                    val rowScope = p2a.a
                    val iconUrl = data.iconUrl
                    val contentScale: ofd = gy0.M0
                    // The icon is a network image from iconUrl, sized 40f through d.p, with f2a.a
                    // applied and gy0.M0 as content scale.
                    WalletViews.networkImage(iconUrl, null,
                        androidx.compose.ui.draw.a.b(androidx.compose.foundation.layout.d.p(modifier, rowHeight), f2a.a),
                        contentScale, composer, 1572912, 952)
                    androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.s(modifier, 8f), composer)
                    val textArrangement: g50 = k50.g
                    // The text column comes from s37.H with 1.0f, as the field box does in
                    // buildTextField, and sits between the 8f spacer and the arrow.
                    val textModifier = s37.H(rowScope, modifier, 1.0f)
                    composer.a0(-483455358)
                    val textPolicy = v92.a(textArrangement, horizontalAlignment, composer)
                    composer.a0(-1323940314)
                    val textKeyHash = composer.P
                    val textLocals = composer.p()
                    val textContent = androidx.compose.ui.layout.a.j(textModifier)
                    if (!validApplier) {
                        gue.r()
                        throw NullPointerException()
                    }
                    composer.d0()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.q0()
                    }
                    i1f.v(composer, textPolicy, setMeasurePolicy)
                    i1f.v(composer, textLocals, setLocals)
                    if (composer.O || composer.P() != textKeyHash) {
                        x04.A(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    g01.u(composer, textContent, composer, 0, 2058660585)
                    val title = data.title
                    val titleSize = jge.s(20)
                    val titleFont = AppFonts.primary
                    val titleColor = AppColors.textPrimary
                    // Title and subtitle share the 2, 1, 3120 and 55294 arguments. The subtitle
                    // uses size 14 with line height 18 and 16646108, where the title uses 20 and
                    // 16777180.
                    dyb.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        uyb(titleColor, titleSize, null, titleFont, null, 0, 0L, 16777180), composer, 0, 3120, 55294)
                    val subtitle = data.subtitle
                    val subtitleSize = jge.s(14)
                    val subtitleLineHeight = jge.s(18)
                    val subtitleFont = AppFonts.secondary
                    val subtitleColor = AppColors.textSecondary
                    dyb.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        uyb(subtitleColor, subtitleSize, null, subtitleFont, null, 0, subtitleLineHeight, 16646108), composer, 0, 3120, 55294)
                    s37.D(composer, false, true, false, false)
                    val arrow: ng8 = t37.F(R.drawable.ic_arrow_right_rd, composer)
                    val arrowModifier = androidx.compose.foundation.layout.d.p(modifier, iconSize)
                    val centerVertically: tp0 = gy0.G0
                    // The arrow's modifier adds a VerticalAlignElement with gy0.G0 to its 24f
                    // size.
                    androidx.compose.foundation.a.b(arrow, null, arrowModifier.k(VerticalAlignElement(centerVertically)), null, null, 0.0f,
                        null, composer, 56, 120)
                    s37.D(composer, false, true, false, false)
                    androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(modifier, spacing), composer)
                }
                // After the last item, s37.D and t(false) follow, matching the column opened with
                // a0(-483455358) before the header.
                s37.D(composer, false, false, true, false)
                composer.t(false)
                return Unit
            }
            11 -> {
                buildText(p1 as w92, p2 as pe2, (p3 as Number).toInt())
                return Unit
            }
            12 -> {
                buildTextField(p1 as Function2<Any?, Any?, Any?>, p2 as pe2, (p3 as Number).toInt())
                return Unit
            }
            13 -> {
                // Kind 13 takes a pe8 as p1. Its bits 1–3 are filled from h(padding), and the 0x5b
                // == 18 skip test runs as it does in buildText.
                val padding = p1 as pe8
                val pe = p2 as pe2
                var flags = (p3 as Number).toInt()
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((pe as ue2).h(padding)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val skipComposer = pe as ue2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return Unit
                    }
                }
                // The flags passed on are ((flags shl 6) and 0x380) or 0xc00: bits 1–3 move to
                // bits 7–9, and bits 10 and 11 are always set. For example, flags 4 gives 256,
                // which 0x380 keeps, and then 3328 after or 0xc00.
                ScaffoldContent.content(first as Function0<Any?>, second as Function0<Any?>, padding,
                    androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.c, AppColors.screenBackground), pe,
                    ((flags shl 6) and 0x380) or 0xc00, 0)
                return Unit
            }
            else -> {
                // Every kind not listed above, including 14 and any negative value, goes to
                // buildAnimatedContent's else branch, which needs a SendFragment as first and a
                // SendState as second.
                buildAnimatedContent(p1 as sy, p2 as pe2)
                return Unit
            }
        }
    }
}
