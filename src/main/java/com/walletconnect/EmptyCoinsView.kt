/*
 * List item view for the empty-coins entry: it fills its parent, inflates its own layout, checks
 * that the icon, select_currency and title children exist, and wires a click handler on
 * select_currency when bound.
 */
package com.walletconnect

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telrivio.wallet.R

class EmptyCoinsView(context: Context) : LinearLayout(context, null, 0), ItemBinder {
    @JvmField
    val binding: CurrencyItemBinding

    companion object {
        @JvmField
        val VIEW_TYPE: Int = 0
    }

    init {
        setLayoutParams(ViewGroup.LayoutParams(-1, -1))
        // getViewId reads no fields, so it can run here before binding is assigned.
        View.inflate(context, getViewId(), this)
        val imageView = ViewAndUnitUtils.findChildViewById(this, R.id.icon) as ImageView?
        if (imageView == null) {
            // A missing child fails construction with its resource name in the message.
            throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.icon))
        }
        val textView = ViewAndUnitUtils.findChildViewById(this, com.telrivio.wallet.R.id.select_currency) as TextView?
        if (textView == null) {
            throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(com.telrivio.wallet.R.id.select_currency))
        }
        val textView2 = ViewAndUnitUtils.findChildViewById(this, R.id.title) as TextView?
        if (textView2 == null) {
            throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.title))
        }
        // The icon is only checked for presence; the binding keeps the root and the two text
        // views.
        this.binding = CurrencyItemBinding(this, textView, textView2, 0)
    }

    override fun handle(model: ItemModel, onClick: OneArgFunction?) {
        // Any model other than EmptyCoinsModel fails this cast with ClassCastException.
        val item = model as EmptyCoinsModel
        this.binding.selectCurrency.setOnClickListener(ClickLambda(14, onClick, item))
    }

    fun getViewId(): Int {
        return com.telrivio.wallet.R.layout.i_empty_coins
    }
}
