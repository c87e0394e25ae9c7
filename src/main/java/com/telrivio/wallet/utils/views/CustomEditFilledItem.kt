/*
 * Builds an input row from an EditText plus paste and QR icons, all kept in the public binding so
 * callers can reach the icons. The hint and length limit come from the CustomEditFilled styled
 * attributes at construction. After that, value reads the text, flow observes it and setText
 * writes it, and tapping the row focuses the field.
 */
package com.telrivio.wallet.utils.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrivio.wallet.R
import com.walletconnect.EditTextFlows
import com.walletconnect.EditWithIconsBinding
import com.walletconnect.StyleableAttrs
import com.walletconnect.ViewLookup
import kotlinx.coroutines.flow.Flow

class CustomEditFilledItem(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    @JvmField
    val binding: EditWithIconsBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.el_edit_filled_item, this, true)
        val edit = ViewLookup.findChildViewById(view, R.id.edit) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit))
        val iconPaste = ViewLookup.findChildViewById(view, R.id.iconPaste) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconPaste))
        val iconQR = ViewLookup.findChildViewById(view, R.id.iconQR) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconQR))
        binding = EditWithIconsBinding(view, edit, iconPaste, iconQR)

        with(context.theme.obtainStyledAttributes(attrs, StyleableAttrs.CustomEditFilled, 0, 0)) {
            edit.hint = getString(0)
            // Index 1 gives the length limit, or 1000 when unset; the one-element filters array
            // replaces any filters already on the field.
            getInt(1, 1000).let {
                edit.filters = arrayOf(InputFilter.LengthFilter(it))
            }
            recycle()
        }
        // view is this view itself, because inflate with attachToRoot true returns the root it
        // attached to, so the whole row is the tap target.
        view.setOnClickListener { edit.requestFocus() }
    }

    val value: String
        get() = (binding.edit as EditText).text.toString()

    /**
     * Each read builds a fresh flow from EditTextFlows over the field instead of sharing one.
     */
    val flow: Flow<String>
        get() = EditTextFlows.textChangesFlow(binding.edit as EditText)

    fun setText(text: String) {
        if (text != (binding.edit as EditText).text.toString()) {
            (binding.edit as EditText).setText(text)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
