package com.walletconnect

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telrivio.wallet.R

/** Binding of a layout with one main view and its text: el_action_button, el_icon_button, el_edit_item. */
class ViewPairBinding(
    @JvmField val root: View,
    @JvmField val mainView: View,
    @JvmField val textView: TextView,
    @JvmField val variant: Int
) {
    companion object {
        /** Binds an inflated el_icon_button (icon R.id.img, label R.id.text). */
        @JvmStatic
        fun bind(view: View): ViewPairBinding {
            val img = ViewLookup.findChildViewById(view, R.id.img) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img))
            val text = ViewLookup.findChildViewById(view, R.id.text) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text))
            return ViewPairBinding(view, img, text, 2)
        }
    }
}

/** Binding of a layout with a single text view: el_main_button, el_edit_empty_item. */
class SingleViewBinding(@JvmField val root: View, @JvmField val child: TextView)

/** Binding of el_edit_filled_item. */
class EditWithIconsBinding(
    @JvmField val root: View,
    @JvmField val edit: EditText,
    @JvmField val iconPaste: ImageView,
    @JvmField val iconQR: ImageView
)

/** Binding of el_edit_with_text_item. */
class EditWithTextBinding(
    @JvmField val root: View,
    @JvmField val edit: EditText,
    @JvmField val labelText: TextView,
    @JvmField val title: TextView
)

/** Binding of el_search_line. */
class SearchLineBinding(
    @JvmField val clearIcon: ImageView,
    @JvmField val closeIcon: ImageView,
    @JvmField val editSearchLayout: LinearLayout,
    @JvmField val searchButton: EditText,
    @JvmField val searchEdit: EditText,
    @JvmField val searchIcon: ImageView
)
