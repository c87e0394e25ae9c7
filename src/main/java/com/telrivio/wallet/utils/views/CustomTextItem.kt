/*
 * Shows a row with an optional icon, a title and a value by inflating el_text_item into itself and
 * keeping the child views found there. The XML constructor reads the styled attributes once and
 * passes them through the same public setters that callers use later. Attribute defaults and
 * runtime changes therefore follow one code path. Line limit, ellipsizing and break strategy are
 * applied to the view that setValue writes.
 */
package com.telrivio.wallet.utils.views

import android.content.Context
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.telrivio.wallet.R
import com.walletconnect.eq3
import com.walletconnect.ViewLookup
import com.walletconnect.StyleableAttrs

class CustomTextItem : ConstraintLayout {

    /**
     * Maps the integer code read from XML to the platform Layout break strategy constant; a code
     * that matches no entry is ignored by the constructor.
     */
    enum class BreakStrategy(val xmlCode: Int, val viewBreakStrategy: Int) {
        SIMPLE(0, Layout.BREAK_STRATEGY_SIMPLE),
        HIGH_QUALITY(1, Layout.BREAK_STRATEGY_HIGH_QUALITY),
        BALANCED(2, Layout.BREAK_STRATEGY_BALANCED)
    }

    /**
     * With attachToRoot true, the layout's children are added directly to this view. Each required
     * child is looked up, and a missing one stops construction with a NullPointerException naming
     * the resource id.
     */
    private val binding: eq3 = run {
        val root = LayoutInflater.from(context).inflate(R.layout.el_text_item, this, true)
        val iconView = ViewLookup.findChildViewById(root, R.id.icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.icon))
        val titleView = ViewLookup.findChildViewById(root, R.id.title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title))
        val valueView = ViewLookup.findChildViewById(root, R.id.value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.value))
        eq3(root, iconView, titleView, valueView)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.CustomTextItem,
            0, 0
        )

        // Max lines default to 1 when the attribute is absent, which also selects middle
        // ellipsizing.
        setMaxLines(attributes.getInt(1, 1))
        setValue(attributes.getString(3).orEmpty())
        setTitle(attributes.getString(2).orEmpty())
        // A resource id of -1 marks the attribute as absent and becomes null, so setIcon hides the
        // icon view.
        setIcon(attributes.getResourceId(0, -1).takeIf { it != -1 })

        // A value of -1 means the attribute is not set, which keeps the TextView's default; for
        // example, code 2 finds BALANCED and applies Layout.BREAK_STRATEGY_BALANCED.
        val breakStrategyCode = attributes.getInt(4, -1)

        if (breakStrategyCode != -1) {
            val breakStrategy = BreakStrategy.values().find { it.xmlCode == breakStrategyCode }

            breakStrategy?.apply { setValueBackStrategy(this) }
        }

        // Recycled after the last read; the TypedArray must not be used after this.
        attributes.recycle()
    }

    fun setTitle(resId: Int) {
        binding.b.setText(resId)
    }

    fun setValue(resId: Int) {
        (binding.c as TextView).setText(resId)
    }

    fun setTitle(title: String?) {
        binding.b.text = title
    }

    fun setValue(value: String?) {
        (binding.c as TextView).text = value
    }

    fun getValue(): String = (binding.c as TextView).text.toString()

    /**
     * Null hides the icon; a resource id sets the image, adds left padding from
     * drawable_left_padding and shows the view.
     */
    fun setIcon(icon: Int?) {
        icon?.let {
            (binding.a as ImageView).setImageResource(it)
            (binding.a as ImageView).setPadding(
                resources.getDimensionPixelSize(R.dimen.drawable_left_padding),
                0,
                0,
                0
            )
        }

        (binding.a as ImageView).isVisible = icon != null
    }

    fun setMaxLines(lines: Int) {
        (binding.c as TextView).apply {
            maxLines = lines
            // For example, lines = 1 truncates in the middle and keeps both ends of a long
            // single-line value, while lines = 3 truncates at the end of the last line.
            ellipsize = if (lines > 1) TextUtils.TruncateAt.END else TextUtils.TruncateAt.MIDDLE
        }
    }

    fun setValueBackStrategy(mode: BreakStrategy) {
        (binding.c as TextView).breakStrategy = mode.viewBreakStrategy
    }
}
