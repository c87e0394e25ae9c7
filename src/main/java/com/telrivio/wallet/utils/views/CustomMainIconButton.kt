/*
 * Switches an icon button between enabled and disabled looks. The icon is tinted white or gray_20,
 * and the background and text colour change along with it. The starting icon, label and enabled
 * state come from the CustomMainButtonIcon styled attributes.
 */
package com.telrivio.wallet.utils.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.telrivio.wallet.R
import com.walletconnect.DrawableTints
import com.walletconnect.StyleableAttrs
import com.walletconnect.ViewPairBinding

class CustomMainIconButton(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    /**
     * Initialised in its declaration, which Kotlin runs before the init block below, so init can
     * already use it.
     */
    @JvmField
    val binding: ViewPairBinding =
        ViewPairBinding.bind(LayoutInflater.from(context).inflate(R.layout.el_icon_button, this, true))

    init {
        val ta =
            context.theme.obtainStyledAttributes(attrs, StyleableAttrs.CustomMainButtonIcon, 0, 0)
        binding.textView.text = ta.getString(2)
        ta.getResourceId(0, -1).takeIf { it != -1 }
            ?.let { (binding.mainView as ImageView).setImageResource(it) }
        // Set after the icon, so the tint applied in setEnabled lands on the attribute's drawable
        // rather than the layout's.
        isEnabled = ta.getBoolean(1, true)
        ta.recycle()
    }

    private fun setWrappedDrawable(enabled: Boolean) {
        // Tints the drawable already shown and sets it again so the ImageView picks up the new
        // tint.
        val wrappedDrawable = (binding.mainView as ImageView).drawable
        DrawableTints.setTint(
            wrappedDrawable, if (enabled) Color.WHITE else resources.getColor(R.color.gray_20, null)
        )
        (binding.mainView as ImageView).setImageDrawable(wrappedDrawable)
    }

    override fun setEnabled(enabled: Boolean) {
        binding.root.isClickable = enabled
        setWrappedDrawable(enabled)
        if (enabled) {
            binding.root.setBackgroundResource(R.drawable.background_button_main_rd)
            binding.textView.setTextColor(Color.WHITE)
        } else {
            binding.root.setBackgroundResource(R.drawable.background_button_main_inactive_rd)
            binding.textView.setTextColor(resources.getColor(R.color.white_30, null))
        }
        post { invalidate() }
    }
}
