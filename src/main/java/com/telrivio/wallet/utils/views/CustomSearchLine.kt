/*
 * Inflates a search bar and collects its clear and close icons, the LinearLayout editSearchLayout,
 * searchButton, the searchEdit field and a search icon into one binding. setViewsVisible switches
 * between two display modes. Callers reach the field through editText and the icons through
 * clearButton and closeButton, and write the query through setText.
 */
package com.telrivio.wallet.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.telrivio.wallet.R
import com.walletconnect.SearchLineBinding
import com.walletconnect.ViewLookup

class CustomSearchLine(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    @JvmField
    val binding: SearchLineBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.el_search_line, this, true)
        val clearIcon = ViewLookup.findChildViewById(view, R.id.clearIcon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clearIcon))
        val closeIcon = ViewLookup.findChildViewById(view, R.id.closeIcon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.closeIcon))
        val editSearchLayout = ViewLookup.findChildViewById(view, R.id.editSearchLayout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.editSearchLayout))
        val searchButton = ViewLookup.findChildViewById(view, R.id.searchButton) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.searchButton))
        val searchEdit = ViewLookup.findChildViewById(view, R.id.searchEdit) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.searchEdit))
        val searchIcon = ViewLookup.findChildViewById(view, R.id.searchIcon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.searchIcon))
        binding = SearchLineBinding(clearIcon, closeIcon, editSearchLayout, searchButton, searchEdit, searchIcon)

        // When searchButton loses focus, every input filter on searchEdit is dropped by assigning
        // an empty array.
        searchButton.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                searchEdit.filters = emptyArray()
            }
        }
    }

    val clearButton: View
        get() = binding.clearIcon

    val closeButton: View
        get() = binding.closeIcon

    val editText: EditText
        get() = binding.searchEdit as EditText

    fun setText(text: String) {
        // Equal text is not rewritten, so callers can push the current query back without
        // re-firing the field's text listeners.
        if (text != editText.text.toString()) {
            editText.setText(text)
        }
    }

    /**
     * true shows editSearchLayout and hides searchButton and searchIcon, and false reverses all
     * three, so only one mode is ever visible.
     */
    fun setViewsVisible(useMaterials: Boolean) {
        binding.searchButton.isVisible = !useMaterials
        binding.searchIcon.isVisible = !useMaterials
        binding.editSearchLayout.isVisible = useMaterials
    }

    companion object {
        const val ZERO = 0
    }
}
