/*
 * Routes one callback from a text field to its shared TextFieldState, and caseId, fixed at
 * construction, chooses the behavior for the lifetime of the instance. Each call casts op to the
 * type its case expects, so passing the wrong type throws ClassCastException. Cases 0 and 1 store
 * a layout anchor or the focus flag. Case 2 reports the current layout into a list, case 3
 * dispatches an IME action to keyboard handlers or focus moves, and any other case accepts a new
 * amount value.
 */
package com.walletconnect

import androidx.compose.foundation.text.HandleState

class TextFieldInputHandler(
    val textFieldState: TextFieldState,
    private val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(op: Any?): Any? {
        when (caseId) {
            0 -> {
                // Nothing happens when there is no layout result yet, because the safe call skips
                // the assignment.
                val obj = op as LayoutSize
                textFieldState.layoutResult?.endAnchor = obj
                return Unit
            }

            1 -> {
                val newIsFocused = op as Boolean
                val focusedState = textFieldState.isFocused
                focusedState.value = newIsFocused
                return Unit
            }

            2 -> {
                val occlusions = (op as MutableList<Any?>)
                val flag = textFieldState.layoutResult != null
                // With no layout result this returns false and leaves the list untouched.
                // Otherwise it appends the layout and returns true, so the Boolean tells the
                // caller whether anything was added.
                if (!flag) return false
                val layoutResult = textFieldState.layoutResult!!
                val rect = layoutResult.layout
                occlusions.add(rect)
                return flag
            }

            3 -> {
                val imeAction = op as ImeActionHolder
                with((textFieldState.keyboardActionRunner)) {
                    // Values 1 and 0 map to no action and have no fallback below, so they are
                    // ignored. Any value outside 0 to 7 throws IllegalStateException.
                    val performKeyboardAction = when {
                        imeAction.value == 7 -> this.keyboardActions.onDone
                        imeAction.value == 2 -> this.keyboardActions.onGo
                        imeAction.value == 6 -> this.keyboardActions.onNext
                        imeAction.value == 5 -> this.keyboardActions.onPrevious
                        imeAction.value == 3 -> this.keyboardActions.onSearch
                        imeAction.value == 4 -> this.keyboardActions.onSend
                        imeAction.value == 1 || imeAction.value == 0 -> null
                        else -> throw IllegalStateException("invalid ImeAction".toString())
                    }

                    // The fallback runs only when no action exists for the value or the action's
                    // call returned null. For example, value 6 without onNext calls moveFocus(1),
                    // and value 7 without onDone hides the keyboard if a controller exists.
                    val tryConsume = performKeyboardAction?.invoke(this) != null
                    if (!tryConsume)
                        if (imeAction.value == 6) {
                            this.focusManager.moveFocus(1)
                        } else if (imeAction.value == 5) {
                            this.focusManager.moveFocus(2)
                        } else if (imeAction.value == 7) {
                            val kController = (this.keyboardController)

                            if (kController != null) kController.delegate.hide()
                        }
                    Unit
                }

                return Unit
            }

            else -> {
                val newValue = op as AmountValue
                val text: String = newValue.annotatedString.text
                val value = textFieldState.amountValue
                // The handle state is reset only when the text changes, and a null current value
                // counts as a change. An edit that keeps the same text leaves the handle state as
                // it was.
                if (text != value?.text) {
                    val newHandleState = HandleState.None
                    val handleStateHolder = textFieldState.handleState
                    handleStateHolder.value = newHandleState
                }
                val updatedValue = newValue
                textFieldState.onValueChange.invoke(updatedValue)
                // After the value is forwarded, the scope is invalidated through its owner. A
                // scope without an owner is left alone.
                val scopeUpdateScope = (textFieldState.recomposeScope as RecomposeScope)
                val owner = scopeUpdateScope.owner
                if (owner != null) {
                    owner.invalidate(scopeUpdateScope, null)
                }
                return Unit
            }
        }
    }
}
