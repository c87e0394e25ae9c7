/*
 * Inflates an icon-and-text layout into this LinearLayout and fills it once from the
 * CustomButtonIcon styled attributes; the binding is a local, so nothing keeps it for later
 * changes.
 */
package com.telrivio.wallet.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.telrivio.wallet.R
import com.walletconnect.StyleableAttrs
import com.walletconnect.ViewPairBinding

class CustomIconButton(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    init {
        val binding = ViewPairBinding.bind(LayoutInflater.from(context).inflate(R.layout.el_icon_button, this, true))
        val ta = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.CustomButtonIcon, 0, 0)
        binding.textView.text = ta.getString(1)
        // With no icon attribute, the -1 default leaves the layout's image untouched.
        ta.getResourceId(0, -1).takeIf { it != -1 }
            ?.let { (binding.mainView as ImageView).setImageResource(it) }
        ta.recycle()
    }
}
