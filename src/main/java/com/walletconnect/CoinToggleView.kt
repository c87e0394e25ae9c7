/*
 * Inflates a coin toggle row into itself, binds its four child views, and fills them from a
 * CoinToggleUIModel with a click listener on the switch. The layout is inflated in init first, so
 * that bindViews, run by the binding initializer declared after it, can find the children. Each
 * handle call sets the switch, texts, subtitle visibility, title gravity, icon and listener anew.
 */
package com.walletconnect

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.crypto_signals.ui_models.CoinToggleUIModel
import com.google.android.material.materialswitch.MaterialSwitch

class CoinToggleView(context: Context) : LinearLayout(context, null, 0), ActionHandler {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Must stay above binding, because property initializers and init blocks run in source order.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(getContext(), getViewId(), this)
    }

    val binding = bindViews()

    /**
     * Looks up icon, subtitle, switchButton and title in that order; the first missing one throws
     * NullPointerException naming its resource.
     */
    private fun bindViews(): CoinToggleBinding {
        val icon = ViewBindingLookup.findChildViewById<ImageView>(this, R.id.icon)
        if (icon != null) {
            val subtitle = ViewBindingLookup.findChildViewById<TextView>(this, com.telrivio.wallet.R.id.subtitle)
            if (subtitle != null) {
                val switchButton = ViewBindingLookup.findChildViewById<MaterialSwitch>(this, com.telrivio.wallet.R.id.switchButton)
                if (switchButton != null) {
                    val title = ViewBindingLookup.findChildViewById<TextView>(this, R.id.title)
                    if (title != null) {
                        return CoinToggleBinding(
                            icon,
                            subtitle,
                            switchButton,
                            title
                        )
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.title)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(com.telrivio.wallet.R.id.switchButton)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(com.telrivio.wallet.R.id.subtitle)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.icon)))
        }
    }

    override fun handle(item: PlatformProvider, g: g15) {
        // The cast throws ClassCastException for any other item type.
        val model = item as CoinToggleUIModel
        with(binding) {
            switchButton.isChecked = model.isSelected
            title.text = model.title
            subtitle.text = model.subTitle

            // With subtitle text, the title sits at the bottom above the visible subtitle. With
            // null or empty text, the subtitle hides and the title centers vertically.
            val isCenter = model.subTitle.isNullOrEmpty().not()
            subtitle.isVisible = isCenter
            title.gravity = if (isCenter) {
                Gravity.BOTTOM
            } else {
                Gravity.CENTER_VERTICAL
            }

            ImageLoader.get().load(model.icon).into(icon, null)

            // Skips the switch's toggle animation so that a rebind shows the new checked state at
            // once.
            switchButton.jumpDrawablesToCurrentState()
            // A new listener replaces any previous one, carrying the current model and g.
            switchButton.setOnClickListener(ToggleClickListener(15, g, model))
        }
    }

    open fun getViewId() = com.telrivio.wallet.R.layout.i_coin_toggle_light
}
