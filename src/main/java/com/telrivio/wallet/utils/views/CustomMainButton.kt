/*
 * Shows one text label in a ConstraintLayout whose look follows the enabled state. Enabled gives
 * the main button background with white text, and disabled gives the inactive background with the
 * white_30 colour. The starting state comes from the CustomButton styled attributes and defaults
 * to enabled.
 */
package com.telrivio.wallet.utils.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrivio.wallet.R
import com.walletconnect.SingleViewBinding
import com.walletconnect.StyleableAttrs
import com.walletconnect.ViewLookup

class CustomMainButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    @JvmField
    val binding: SingleViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.el_main_button, this, true)
        val text = ViewLookup.findChildViewById(view, R.id.text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text))
        // The cast holds because inflate with attachToRoot true returns this view. binding must be
        // set before the isEnabled assignment below, which goes through setEnabled and reads it.
        binding = SingleViewBinding(view as ConstraintLayout, text)

        val ta = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.CustomButton, 0, 0)
        text.text = ta.getString(1)
        isEnabled = ta.getBoolean(0, true)
        ta.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        isClickable = enabled
        binding.apply {
            if (enabled) {
                child.setBackgroundResource(R.drawable.background_button_main_rd)
                child.setTextColor(Color.WHITE)
            } else {
                child.setBackgroundResource(R.drawable.background_button_main_inactive_rd)
                child.setTextColor(resources.getColor(R.color.white_30, null))
            }
        }
        // Queues a redraw on the view's message queue so the new background and colour get drawn.
        post { invalidate() }
    }
}
