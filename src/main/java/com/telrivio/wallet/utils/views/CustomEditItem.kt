/*
 * Pairs a title TextView with an EditText, taking the title, hint and length limit from the
 * CustomEditWithTitle styled attributes at construction. The binding holds the EditText as
 * mainView, so value, flow and setText each cast it back to EditText before use.
 */
package com.telrivio.wallet.utils.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrivio.wallet.R
import com.walletconnect.EditTextFlows
import com.walletconnect.StyleableAttrs
import com.walletconnect.ViewLookup
import com.walletconnect.ViewPairBinding
import kotlinx.coroutines.flow.Flow

class CustomEditItem(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    @JvmField
    val binding: ViewPairBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.el_edit_item, this, true)
        val edit = ViewLookup.findChildViewById(view, R.id.edit) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit))
        val title = ViewLookup.findChildViewById(view, R.id.title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        binding = ViewPairBinding(view, edit, title, 1)

        // Index 2 is the title, 0 the hint and 1 the maximum length, which falls back to 1000 when
        // the attribute is missing.
        with(context.theme.obtainStyledAttributes(attrs, StyleableAttrs.CustomEditWithTitle, 0, 0)) {
            title.text = getString(2)
            edit.hint = getString(0)
            getInt(1, 1000).let {
                edit.filters = arrayOf(InputFilter.LengthFilter(it))
            }
            recycle()
        }

        // A tap anywhere on the binding's root hands focus to the field.
        binding.root.setOnClickListener { edit.requestFocus() }
    }

    val value: String
        get() = (binding.mainView as EditText).text.toString()

    val flow: Flow<String>
        get() = EditTextFlows.textChangesFlow(binding.mainView as EditText)

    fun setText(text: String) {
        // Only differing text is written, so echoing the current value does not trigger the
        // field's listeners again.
        if (text != (binding.mainView as EditText).text.toString()) {
            (binding.mainView as EditText).setText(text)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
