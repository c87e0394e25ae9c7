/*
 * Shows a title, a value and a converted amount, and switches between a normal look and an error
 * look by changing texts and colors. The current title is cached in titleText. After showError
 * replaces the title text with an error message, the next setValue restores the title and resets
 * the colors to faded white and white. Both the resource-id setters and the string setters update
 * the cache.
 */
package com.telrivio.wallet.utils.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrivio.wallet.R
import com.walletconnect.eq3
import com.walletconnect.ViewLookup
import androidx.core.content.res.ResourcesCompat
import com.walletconnect.StyleableAttrs

class CustomTextPriceItem : ConstraintLayout {

    /**
     * Children are inflated into this view, and each missing required id throws with its resource
     * name.
     */
    private val binding: eq3 = run {
        val root = LayoutInflater.from(context).inflate(R.layout.el_text_price_item, this, true)
        val convertedView = ViewLookup.findChildViewById(root, R.id.converted) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.converted))
        val titleView = ViewLookup.findChildViewById(root, R.id.title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title))
        val valueView = ViewLookup.findChildViewById(root, R.id.value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.value))
        eq3(root, titleView, convertedView, valueView)
    }

    /**
     * Colors are resolved once at construction without a theme. The two red shades mark the error
     * state, and white_50 marks the normal title.
     */
    private val errorColor: Int = ResourcesCompat.getColor(resources, R.color.red_error, null)
    private val errorFadedColor: Int = ResourcesCompat.getColor(resources, R.color.red_error_50, null)
    private val whiteFadedColor: Int = ResourcesCompat.getColor(resources, R.color.white_50, null)

    /**
     * Title to restore after an error; always a non-null string, empty when no title was given.
     */
    private var titleText: String

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.CustomTextPriceItem,
            0, 0
        )

        setValue(attributes.getString(2).orEmpty())
        titleText = attributes.getString(1).orEmpty()
        setTitle(titleText)
        setConverted(attributes.getString(0))
        attributes.recycle()
    }

    /**
     * The error message takes the title's place and both texts turn red. titleText is left
     * untouched so that a later setValue can bring the title back.
     */
    fun showError(errorMessage: String, value: String) {
        (binding.a as TextView).text = errorMessage
        (binding.a as TextView).setTextColor(errorFadedColor)
        (binding.c as TextView).setTextColor(errorColor)
        (binding.c as TextView).text = value
    }

    fun setConverted(resId: Int) {
        binding.b.setText(resId)
    }

    fun setTitle(resId: Int) {
        (binding.a as TextView).setText(resId)
        // Read back from the view so the cache holds the resolved string instead of the id.
        titleText = (binding.a as TextView).text.toString()
    }

    fun setValue(resId: Int) {
        (binding.c as TextView).setText(resId)
        // Leaving the error state: for example, after showError("Too low", "0"),
        // setValue(R.string.x) shows the saved title again in faded white.
        setTitle(titleText)
        (binding.a as TextView).setTextColor(whiteFadedColor)
        (binding.c as TextView).setTextColor(Color.WHITE)
    }

    fun setConverted(converted: String?) {
        binding.b.text = converted
    }

    fun setTitle(title: String?) {
        (binding.a as TextView).text = title
        // Null is stored as empty so that the cache stays non-null.
        titleText = title.orEmpty()
    }

    fun setValue(value: String?) {
        (binding.c as TextView).text = value
        // Same restore as the resource-id overload: the cached title comes back and the normal
        // colors are reapplied.
        setTitle(titleText)
        (binding.a as TextView).setTextColor(whiteFadedColor)
        (binding.c as TextView).setTextColor(Color.WHITE)
    }

    fun getValue(): String = (binding.c as TextView).text.toString()
}
