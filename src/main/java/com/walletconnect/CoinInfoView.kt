/*
 * Shows one coin as a list row. The constructor inflates the row layout, looks up the icon,
 * change, price and title views, and keeps them in binding. It throws if any view is missing, so a
 * constructed instance always has a complete binding. handle then fills those views from a
 * CoinUIModel, hiding the price and change when their strings are empty and loading the icon from
 * its URL.
 */
package com.walletconnect

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.crypto_signals.ui_models.CoinUIModel

class CoinInfoView : ConstraintLayout, ItemBinder {
    val binding: ViewBindingHolder

    constructor(context: Context) : super(context, null, 0) {
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
        val marginLayoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        // Converts 12 dp to pixels with the system density, rounding by adding 0.5. For example,
        // density 2.75 gives 33.5, which truncates to 33.
        marginLayoutParams.topMargin = (12 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        layoutParams = marginLayoutParams
        // Inflates into this view, so the lookups below search the inflated layout.
        View.inflate(context, getViewId(), this)
        // Id of the view being looked up, reported if it is missing.
        var id = R.id.icon
        // Each lookup runs only if the previous one succeeded, so the first missing view stops the
        // chain while id still names it.
        val iconView = ViewLookup.findChild(this, R.id.icon) as ImageView?
        if (iconView != null) {
            id = com.telrivio.wallet.R.id.marketChange
            val marketChangeView = ViewLookup.findChild(this, com.telrivio.wallet.R.id.marketChange) as TextView?
            if (marketChangeView != null) {
                id = com.telrivio.wallet.R.id.marketPrice
                val marketPriceView = ViewLookup.findChild(this, com.telrivio.wallet.R.id.marketPrice) as TextView?
                if (marketPriceView != null) {
                    id = R.id.title
                    val titleView = ViewLookup.findChild(this, R.id.title) as TextView?
                    if (titleView != null) {
                        binding = ViewBindingHolder(this, iconView, marketChangeView, marketPriceView, titleView, this)
                        return
                    }
                }
            }
        }
        // If, say, marketPrice is missing, id holds marketPrice and its resource name goes into
        // the message.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun handle(model: CoinItemModel, clickHandler: SingleArgFunction?) {
        val wi = binding
        val titleView = wi.title
        // The model must be a CoinUIModel, or the cast throws ClassCastException.
        val coinUIModel = model as CoinUIModel
        titleView.text = coinUIModel.title
        val priceView = wi.marketPrice
        // A visibility of 0 is VISIBLE and 8 is GONE, so an empty price hides the view instead of
        // showing only the currency.
        if (coinUIModel.marketPrice.length > 0) {
            priceView.text = context.getString(
                com.telrivio.wallet.R.string.format_currency_without_space,
                coinUIModel.priceCurrency,
                coinUIModel.marketPrice
            )
            priceView.visibility = 0
        } else {
            priceView.visibility = 8
        }
        val changeView = wi.marketChange
        if (coinUIModel.marketChange.length > 0) {
            changeView.text = context.getString(com.telrivio.wallet.R.string.format_percent, coinUIModel.marketChange)
            changeView.visibility = 0
        } else {
            changeView.visibility = 8
        }
        // The text color is set only when priceColor is present. Otherwise the view keeps whatever
        // color it already had.
        val priceColor: Number? = coinUIModel.priceColor
        if (priceColor != null) {
            val intValue = priceColor.toInt()
            changeView.setTextColor(ColorCompat.getColor(changeView.context, intValue))
        }
        // An empty icon skips loading, leaving the image view as it was.
        if (coinUIModel.icon.length > 0) {
            val imageLoader = ImageLoader.get()
            val icon = coinUIModel.icon
            val iconView = wi.icon
            loadImageUrl(imageLoader, icon, iconView)
        }
    }

    /**
     * Layout inflated by the constructor.
     */
    fun getViewId(): Int {
        return com.telrivio.wallet.R.layout.i_coin_info
    }
}
