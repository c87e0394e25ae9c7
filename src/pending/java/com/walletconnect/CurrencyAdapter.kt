/*
 * RecyclerView adapter that shows a selection list in three row layouts: coins, currencies and
 * wallets. Each item's model supplies a layout index, which getItemViewType returns and
 * onCreateViewHolder maps back to a LayoutTypeIndex to inflate the matching binding.
 * onBindViewHolder then picks its branch from the holder's viewKind, casts the model to the type
 * that branch expects, and fills in text, badges and icons along with a click listener for the
 * row. The list lives in the mutable items field, which the count, type and bind steps read
 * directly.
 */
package com.walletconnect

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.wallets.common.select.currencies_adapter.LayoutTypeIndex

import java.math.RoundingMode

class CurrencyAdapter(
    select: SelectAction
) : RecyclerAdapter<SelectViewHolder>() {

    val selectListener: UnaryFunction = select

    var items: List<SelectListItem> = emptyList()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].model.layoutType.index
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): SelectViewHolder {
        // Finds the enum entry whose index equals the view type; an index with no entry yields
        // null and leads to the IllegalArgumentException below.
        val viewTypeEnum = LayoutTypeIndex.values()
            .firstOrNull { it.index == viewType }
        return when (viewTypeEnum) {
            LayoutTypeIndex.Wallet -> SelectItemViewHolder(
                this,
                WalletItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            LayoutTypeIndex.Currency -> SelectItemViewHolder(
                this,
                SelectItemBinding.inflateCurrency(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            LayoutTypeIndex.Coin -> SelectItemViewHolder(
                this,
                SelectItemBinding.inflateCoin(
                    LayoutInflater.from(parent.context),
                    parent
                ),
                0
            )

            null -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        val currency = items[position].model
        val itemHolder = holder as SelectItemViewHolder
        // 0: coin row, 1: currency row, anything else: wallet row
        when (itemHolder.viewKind) {
            0 -> {
                // This is a safe cast, so a model that is not a CoinModel leaves the row unbound,
                // with no listener and no text.
                val cd = currency as? CoinModel
                cd?.let { item ->
                    itemHolder.itemView.setOnClickListener(
                        ItemClickListener(itemHolder, itemHolder.bindingAdapter, item, 0)
                    )

                    with(itemHolder.binding as SelectItemBinding) {
                        // The label's drawables are cleared before the badge is set, because a
                        // reused holder can still show the previous item's badge.
                        ViewUtils.clearCompoundDrawables(shortName)
                        ViewUtils.setBadge(
                            shortName,
                            CoinBadges.badgeOf(item.coin),
                            4
                        )
                        baseLongName.setText(item.coin.long)
                        shortName.setText(item.coin.short)

                        ImageLoading.loadImageUrl(
                            ImageLoader.get(),
                            item.coin.icon,
                            icon
                        )
                    }
                }
            }

            1 -> {
                val item = currency as? CurrencyModel

                item?.let {
                    // Each bind attaches a new listener carrying this position's model, which
                    // replaces the listener from the holder's previous item.
                    itemHolder.itemView.setOnClickListener(
                        ItemClickListener(itemHolder, itemHolder.bindingAdapter, item, 1)
                    )

                    with(itemHolder.binding as SelectItemBinding) {
                        baseLongName.setText(item.currency.long)
                        shortName.setText(item.currency.short)

                        ImageLoading.loadImageUrl(
                            ImageLoader.get(),
                            item.currency.icon,
                            icon
                        )
                    }
                }
            }

            else -> {
                // Rows whose view kind is neither 0 nor 1 are bound as wallets, so the model must
                // be a WalletModel or the row stays unbound.
                val item = currency as? WalletModel
                item?.let {
                    itemHolder.itemView.setOnClickListener(
                        ItemClickListener(item, itemHolder, itemHolder.bindingAdapter)
                    )

                    with(itemHolder.binding as WalletItemBinding) {
                        ViewUtils.clearCompoundDrawables(title)
                        ViewUtils.setBadge(
                            title,
                            CoinBadges.badgeOf(item.coin),
                            4
                        )
                        title.setText(item.coin.short)
                        // When isEnabled is true, both amount fields show the hided_amount string.
                        // Otherwise the currency field gets the balance from AmountFormat.format
                        // with 8 and HALF_DOWN, and the money field gets the converted balance in
                        // plain notation with the preferred currency symbol through
                        // format_currency_near.
                        val amountFormatted = if (item.isEnabled) {
                            walletItemAmountCurrency.setText(
                                ViewUtils.string(itemHolder, R.string.hided_amount)
                            )
                            ViewUtils.string(itemHolder, R.string.hided_amount)
                        } else {
                            walletItemAmountCurrency.setText(
                                AmountFormat.format(item.balance, 8, RoundingMode.HALF_DOWN)
                            )
                            item.convertedBalance.toPlainString().let {
                                ViewUtils.formatString(
                                    itemHolder,
                                    R.string.format_currency_near,
                                    item.preferredCurrency.symbol, it
                                )
                            }
                        }
                        // Whichever branch ran, its last expression is the text placed here.
                        walletItemAmountMoney.text = amountFormatted

                        ImageLoading.loadImageUrl(
                            ImageLoader.get(),
                            item.coin.icon,
                            icon
                        )
                    }
                }
            }
        }
    }
}
