/*
 * One focus listener serves several kinds of view, with kind choosing the behaviour and target
 * cast to the type that kind expects, so a mismatched target throws ClassCastException. Kinds 0, 1
 * and 3 act only when focus is gained, kind 2 acts on both gain and loss, and kind 4 and every
 * other kind run on each change.
 */
package com.walletconnect

import android.view.View
import android.widget.EditText
import com.telrivio.wallet.utils.views.CustomEditWithTextItem
import com.telrivio.wallet.utils.views.CustomSearchLine
import java.math.BigDecimal

class FocusChangeHandler(kind: Int, target: Any) : View.OnFocusChangeListener {

    @JvmField
    val kind: Int
    @JvmField
    val target: Any

    override fun onFocusChange(view: View, focused: Boolean) {
        when (kind) {
            0 -> {
                // Losing focus calls nothing, so the callback only ever receives true.
                val onInputFocusChanged = target as (Boolean) -> Unit
                if (focused) onInputFocusChanged(true)
            }
            1 -> {
                // Gaining focus hides every view in the list; losing focus does not show them
                // again.
                val list = target as List<View>
                if (focused) {
                    for (v in list) {
                        v.visibility = View.GONE
                    }
                }
            }
            2 -> {
                val item = target as CustomEditWithTextItem
                val text = item.binding.editText.text.toString()
                val value = DecimalParser.parseDecimal(text)
                // True when the entered amount parses to zero or less.
                val isZero = value != null && value <= BigDecimal.ZERO
                val binding = item.binding
                // A zero, negative or empty amount is cleared on focus gain and set to "0" on
                // focus loss; a positive or unparseable amount is left unchanged.
                if (isZero || binding.editText.text.toString().isEmpty()) {
                    if (focused) binding.editText.text.clear()
                    else if (!focused) binding.editText.setText("0")
                }
            }
            3 -> {
                val searchLine = target as CustomSearchLine
                if (focused) {
                    searchLine.setViewsVisible(true)
                    val sb = searchLine.binding
                    val editText = sb.searchEdit as EditText
                    editText.requestFocus()
                    // The keyboard is shown only after the search field has asked for focus.
                    showKeyboard(sb.searchEdit as EditText)
                }
            }
            4 -> {
                val pickerStateMachine = target as SelectionController
                // Runs whether focus was gained or lost, re-applying the current selection.
                val effective = pickerStateMachine.currentSelection()
                pickerStateMachine.applySelection(effective)
            }
            else -> {
                val exposedDropdownHelper = target as InputFocusController
                exposedDropdownHelper.focused = focused
                exposedDropdownHelper.refresh()
                // On focus loss, the controller is deactivated and pending cleared after the
                // refresh has seen the new focus state.
                if (!focused) {
                    exposedDropdownHelper.setActive(false)
                    exposedDropdownHelper.pending = false
                }
            }
        }
    }

    init {
        this.kind = kind
        this.target = target
    }
}
