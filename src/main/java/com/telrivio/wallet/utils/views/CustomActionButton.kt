/*
 * Inflates an image-and-text layout into this ConstraintLayout and fills both views once, at
 * construction, from the CustomActionButton styled attributes; nothing updates them afterwards.
 */
package com.telrivio.wallet.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrivio.wallet.R
import com.walletconnect.StyleableAttrs
import com.walletconnect.ViewLookup
import com.walletconnect.ViewPairBinding

class CustomActionButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.el_action_button, this, true)
        val img = ViewLookup.findChildViewById(view, R.id.img) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img))
        val text = ViewLookup.findChildViewById(view, R.id.text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text))
        ViewPairBinding(view as ConstraintLayout, img, text, 0)

        // Index 1 of the styled array is the label and index 0 the icon. A missing icon reads as
        // the -1 default, so setImageResource is skipped and the layout's own image stays. The
        // recycle call must follow every read.
        val ta = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.CustomActionButton, 0, 0)
        text.text = ta.getString(1)
        ta.getResourceId(0, -1).takeIf { it != -1 }
            ?.let { img.setImageResource(it) }
        ta.recycle()
    }
}
