/*
 * Wraps one EditText inside this ConstraintLayout and sets its hint and length limit from the
 * CustomEdit styled attributes. The text is available as a snapshot through value, as a flow, and
 * through a guarded setter, and a tap anywhere on the row moves focus into the field.
 */
package com.telrivio.wallet.utils.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrivio.wallet.R
import com.walletconnect.EditTextFlows
import com.walletconnect.SingleViewBinding
import com.walletconnect.StyleableAttrs
import com.walletconnect.ViewLookup
import kotlinx.coroutines.flow.Flow

class CustomEditEmptyItem(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    @JvmField
    val binding: SingleViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.el_edit_empty_item, this, true)
        val edit = ViewLookup.findChildViewById(view, R.id.edit) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit))
        binding = SingleViewBinding(view, edit)

        with(context.theme.obtainStyledAttributes(attrs, StyleableAttrs.CustomEdit, 0, 0)) {
            edit.hint = getString(0)
            // Index 1 caps the length and falls back to 1000 when unset. The new one-element array
            // replaces any filters from the layout, so a value of 20 leaves only a 20-character
            // limit.
            getInt(1, 1000).let {
                edit.filters = arrayOf(InputFilter.LengthFilter(it))
            }
            recycle()
        }
        view.setOnClickListener { edit.requestFocus() }
    }

    val value: String
        get() = (binding.child as EditText).text.toString()

    val flow: Flow<String>
        get() = EditTextFlows.textChangesFlow(binding.child as EditText)

    /**
     * Equal text is not written again, so the field's text-change listeners, and with them the
     * flow, see no redundant update.
     */
    fun setText(text: String) {
        if (text != (binding.child as EditText).text.toString()) {
            (binding.child as EditText).setText(text)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
