/*
 * Combines a title, an EditText guarded by OnlyNumbersInputFilter and a label TextView, all filled
 * from the CustomEditWithText styled attributes. Each time the field loses focus, its maximum
 * width shrinks to the room the label leaves in the row. Callers read the field through value or
 * flow and change it and the title through setEditText and setTitleText.
 */
package com.telrivio.wallet.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrivio.wallet.R
import com.walletconnect.EditTextFlows
import com.walletconnect.EditWithTextBinding
import com.walletconnect.OnlyNumbersInputFilter
import com.walletconnect.StyleableAttrs
import com.walletconnect.ViewLookup
import kotlinx.coroutines.flow.Flow

class CustomEditWithTextItem(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    @JvmField
    val binding: EditWithTextBinding

    // The edit field may take only the width left beside the label.
    private fun setLabelTextMaxWidth(thisWith: EditWithTextBinding) {
        // For a 360 px row with an 80 px label, the field may grow to 280 px. Before the first
        // layout pass both widths are 0.
        thisWith.edit.maxWidth = thisWith.root.width - thisWith.labelText.width
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.el_edit_with_text_item, this, true)
        val edit = ViewLookup.findChildViewById(view, R.id.edit) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit))
        val labelText = ViewLookup.findChildViewById(view, R.id.labelText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.labelText))
        val title = ViewLookup.findChildViewById(view, R.id.title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        binding = EditWithTextBinding(view, edit, labelText, title)

        with(context.theme.obtainStyledAttributes(attrs, StyleableAttrs.CustomEditWithText, 0, 0)) {
            title.text = getString(2)
            // Index 0 is the starting text. It is written before OnlyNumbersInputFilter is
            // installed below, so it never passes through that filter.
            edit.setText(getString(0))
            labelText.text = getString(1)
            recycle()
        }

        view.setOnClickListener {
            // The cursor moves to the end first, so a tap resumes typing after the existing text.
            edit.setSelection(edit.length())
            edit.requestFocus()
        }

        edit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) setLabelTextMaxWidth(binding)
        }

        // This replaces the whole filters array, so no length filter applies to this field.
        edit.filters = arrayOf(OnlyNumbersInputFilter())
    }

    val value: String
        get() = binding.edit.text.toString()

    val flow: Flow<String>
        get() = EditTextFlows.textChangesFlow(binding.edit)

    fun setEditText(text: String) {
        if (text != binding.edit.text.toString()) {
            binding.edit.setText(text)
        }
    }

    fun setTitleText(text: String) {
        binding.title.text = text
    }

    companion object {
        const val ZERO = 0
    }
}
