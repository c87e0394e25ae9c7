/*
 * Binds one list row for six different adapters. Each constructor records which adapter and
 * binding it received as viewType 0 to 5, and most attach an ItemClickListener with a fixed kind
 * number. bind switches on viewType and casts the item and binding back to the types that
 * constructor paired. It then fills in text, icons, visibility and animations. The transaction
 * branch also reads the adapter's items to compare against the previous row's date.
 */
package com.walletconnect

import android.content.res.ColorStateList
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.data.transaction.TransactionDirection
import com.telrivio.wallet.managers.service.common.UIExternalService
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.common.UIWalletData
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.wallet.common.UICoinTransactionData
import com.telrivio.wallet.utils.toShortAmount

class ListItemViewHolder : ViewHolderBase {

    /**
     * Fixed at construction and read only by bind. Values 0 to 4 have their own branches, and 5
     * (external services) falls into the else branch.
     */
    val viewType: Int
    /**
     * Stored under the common base type. bind casts it back to the concrete adapter where a branch
     * needs one.
     */
    val callbacks: BaseListAdapter
    /**
     * Stored under the common base type. Each bind branch casts it to the binding class that its
     * constructor accepted.
     */
    val binding: ViewBindingBase

    /**
     * The whole row gets an ItemClickListener of kind 0 that holds this holder and the adapter.
     * The listener is created once here, not on every bind.
     */
    constructor(callbacks: CoinDetailsAdapter, binding: NamedItemBinding) : super(binding.root) {
        viewType = 0

        this.callbacks = callbacks
        this.binding = binding

        binding.root.setOnClickListener(
            ItemClickListener(
                0,
                this,
                callbacks
            )
        )
    }

    /**
     * Same layout type as the CoinDetailsAdapter constructor, but viewType 1 and listener kind 1.
     */
    constructor(callbacks: ClickableListAdapter, binding: NamedItemBinding) : super(binding.root) {
        viewType = 1

        this.callbacks = callbacks
        this.binding = binding

        binding.root.setOnClickListener(
            ItemClickListener(
                1,
                this,
                callbacks
            )
        )
    }

    /**
     * No listener is attached here. Bind case 2 sets one on each bind, because that listener takes
     * the bound item instead of the holder.
     */
    constructor(callbacks: WalletDataAdapter, binding: ProviderItemBinding) : super(binding.root) {
        viewType = 2

        this.callbacks = callbacks
        this.binding = binding
    }

    /**
     * Listener kind 6 is attached to the whole row.
     */
    constructor(callbacks: CoinBalanceAdapter, binding: CoinBalanceItemBinding) : super(binding.root) {
        viewType = 3

        this.callbacks = callbacks
        this.binding = binding

        binding.root.setOnClickListener(
            ItemClickListener(
                6,
                this,
                callbacks
            )
        )
    }

    /**
     * Only binding.look receives the kind 9 listener, so taps elsewhere on the row are not handled
     * here.
     */
    constructor(callbacks: CoinTransactionAdapter, binding: CoinTransactionItemBinding) : super(binding.root) {
        viewType = 4

        this.callbacks = callbacks
        this.binding = binding

        binding.look.setOnClickListener(
            ItemClickListener(
                9,
                this,
                callbacks
            )
        )
    }

    /**
     * Listener kind 11 is attached to the whole row. Its binding class is shared with the
     * WalletDataAdapter constructor.
     */
    constructor(callbacks: ExternalServiceAdapter, binding: ProviderItemBinding) : super(binding.root) {
        viewType = 5

        this.callbacks = callbacks
        this.binding = binding

        binding.root.setOnClickListener(
            ItemClickListener(
                11,
                this,
                callbacks
            )
        )
    }

    /**
     * The data and binding casts use Kotlin as. An item whose class does not match the branch
     * picked by viewType throws ClassCastException.
     */
    override fun bind(data: KeyedContent) {
        val callbacks = callbacks
        val binding = binding

        when (viewType) {
            0 -> {
                val userData = data as CoinDetails
                val binding = binding as NamedItemBinding
                // Drawables are cleared before show(badgeId(userData), 4) adds this coin's badge.
                binding.shortName.clearDrawables()
                binding.shortName.text = userData.short
                binding.shortName.show(badgeId(userData), 4)
                binding.longName.text = userData.long

                ImageLoader.get().loadImageUrl(
                    userData.icon,
                    binding.icon
                )
            }

            1 -> {
                val currency = data as Currency
                val binding = binding as NamedItemBinding

                binding.shortName.text = currency.short
                binding.longName.text = currency.long

                ImageLoader.get().loadImageUrl(
                    currency.icon,
                    binding.icon
                )
            }

            2 -> {
                val userData = data as UIWalletData
                val binding = binding as ProviderItemBinding
                val callbacks = callbacks as WalletDataAdapter
                binding.providerName.text = userData.title

                (binding.secondaryView as ConstraintLayout).let { font ->
                    val context = font.context
                    // Looks up a drawable by the name stored in userData.background. Android's
                    // getIdentifier returns 0 when no such drawable exists.
                    val identifier = context.resources
                        .getIdentifier(
                            userData.background,
                            "drawable",
                            context.packageName
                        )

                    (binding.icon as ImageView).setBackgroundResource(identifier)
                }
                // The listener is rebuilt on each bind, so a recycled row always refers to the
                // item it currently shows.
                binding.root.setOnClickListener(
                    ItemClickListener(
                        5,
                        callbacks,
                        userData
                    )
                )
            }

            3 -> {
                val userData = data as UICoinData
                val binding = binding as CoinBalanceItemBinding

                binding.title.clearDrawables()
                binding.title.show(badgeId(userData.details), 4)
                binding.title.text = userData.details.short

                // Hidden unless both the converted total and the price data are present.
                binding.convertedTotal.visibility = if (
                    userData.convertedTotal == null ||
                    userData.priceData == null
                ) View.GONE else View.VISIBLE

                // When hidden, the placeholder replaces the amount. Otherwise trailing zeros are
                // stripped without scientific notation: 1.500 becomes "1.5", and 100 stays "100"
                // rather than "1E+2".
                binding.total.text = when (userData.isHided) {
                    true -> getString(R.string.hided_amount)
                    false -> userData.total
                        .stripTrailingZeros()
                        .toPlainString()
                }

                // Shows the price symbol next to the converted total. The hidden flag replaces it
                // with the same placeholder as the total.
                binding.convertedTotal.text = when (userData.isHided) {
                    true -> getString(R.string.hided_amount)
                    false -> getString(
                        R.string.format_currency_near,
                        userData.priceData?.symbol.orEmpty(),
                        userData.convertedTotal?.toPlainString().orEmpty()
                    )
                }

                ImageLoader.get().loadImageUrl(
                    userData.details.icon,
                    binding.icon
                )
            }

            4 -> {
                val userData = data as UICoinTransactionData
                val binding = binding as CoinTransactionItemBinding

                // Both the icon and the tint of the circle behind it come from the transaction
                // status.
                binding.status.setImageResource(userData.transaction.status.icon)

                binding.statusBackground.backgroundTintList = ColorStateList.valueOf(
                    itemView.resources.getColor(userData.transaction.status.color)
                )

                // The rotation starts unless the status icon is tagged as already animating
                if (
                    (binding.status.tag as Boolean?) != true &&
                    userData.transaction.status.animated
                ) binding.status.animation = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    // One full turn every 3000 ms about the icon's centre, at constant speed,
                    // repeated without end. The else branch clears the animation only for
                    // non-animated statuses, so an animated status whose tag is true keeps
                    // whatever animation the view already had.
                    duration = 3000
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                    repeatMode = Animation.RESTART
                } else if (!userData.transaction.status.animated) binding
                    .status.animation = null

                // The date header is hidden only when the previous item is from the same day
                binding.dateText.visibility = if (
                    relativePosition(-1)
                        ?.let { prevPosition ->
                            val prevData = (callbacks as CoinTransactionAdapter)
                                .items.getOrNull(
                                    prevPosition
                                ) as UICoinTransactionData?

                            return@let prevData
                                ?.transaction
                                ?.date
                                ?.let { prevDate ->
                                    formatDate("dd.MM.yyyy", prevDate) !=
                                            formatDate("dd.MM.yyyy", userData.transaction.date)
                                }
                        } != false
                ) View.VISIBLE else View.GONE

                // The visibility above is VISIBLE unless the comparison returns false. A missing
                // previous position, previous item or date gives null, and null != false. Two
                // dates that format to the same dd.MM.yyyy string give false, so the header
                // becomes GONE. The header text is the today string for today's date, and the
                // dotted date otherwise.
                binding.dateText.text = when (
                    userData.transaction.date.isToday()
                ) {
                    true -> getString(R.string.ui_coin_wallet_transaction_date_today)
                    false -> userData.transaction.date.formatDateDotted()
                }

                // The direction supplies both the title string and the drawable placed to the left
                // of the name.
                binding.name.text = getString(userData.transaction.direction.title)

                binding.name.setCompoundDrawablesWithIntrinsicBounds(
                    userData.transaction.direction.icon,
                    0, 0, 0
                )

                // The when covers both directions. Income shows the shortened sender, and Outcome
                // shows the shortened recipient.
                binding.address.text = when (userData.transaction.direction) {
                    TransactionDirection.Income -> getString(
                        R.string.ui_coin_wallet_transaction_address_from,
                        userData.transaction.from.shortenAddress()
                    )

                    TransactionDirection.Outcome -> getString(
                        R.string.ui_coin_wallet_transaction_address_to,
                        userData.transaction.to.shortenAddress()
                    )
                }

                // Unlike the balance row, only convertedTotal has to be present here, so a null
                // currencyInfo still shows the converted line.
                binding.convertedTotal.visibility = if (userData.convertedTotal != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Each branch sets binding.total as a side effect and then yields the text for
                // convertedTotal. When not hidden, total combines the direction's sign, the short
                // form of the scaled amount and the coin's short name.
                binding.convertedTotal.text = when (userData.isHided) {
                    true -> {
                        binding.total.text = getString(R.string.hided_amount)

                        getString(R.string.hided_amount)
                    }
                    false -> {
                        binding.total.text = getString(
                            R.string.ui_coin_wallet_transaction_total_sign,
                            userData.transaction.direction.sign,
                            userData.transaction.total.scaledAmount.toShortAmount().format(),
                            userData.coinDetails.short
                        )

                        getString(
                            R.string.format_currency_near,
                            userData.currencyInfo?.symbol.orEmpty(),
                            userData.convertedTotal?.toPlainString().orEmpty()
                        )
                    }
                }
            }

            else -> {
                // Reached for viewType 5, from the ExternalServiceAdapter constructor.
                val userData = data as UIExternalService
                val binding = binding as ProviderItemBinding

                // Every bind of this branch clears the provider name's drawables before filling
                // the row.
                binding.providerName.clearDrawables()
                ImageLoader.get().loadImageUrl(userData.service.icon, binding.icon as ImageView)
                binding.providerName.text = userData.service.title

                (binding.action as ImageView).setImageResource(
                    if (userData.isSelected) R.drawable.ic_provider_selector
                    else R.drawable.ic_provider_unselected
                )

                (binding.secondaryView as TextView).text = userData.rate
                    ?.describe(8)

                // Only best-rated services get show(ic_best_rate_compound_drawable, 5). The
                // clearDrawables call above runs on every bind of this branch, including for
                // services that are not best-rated.
                if (userData.isBestRated) {
                    binding.providerName.show(R.drawable.ic_best_rate_compound_drawable, 5)
                }
            }
        }
    }
}
