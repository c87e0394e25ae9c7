/*
 * Turns one integer, the variant, into one of several single-argument functions behind a shared
 * invoke entry point. Most variants take a Fragment and find a fixed set of child views in its
 * created root by resource ID. They then check the root's layout type and return a typed binding
 * holder. The first ID that resolves to null stops the branch with a NullPointerException naming
 * the resource. Variants 9, 10, 12, 18, 19 and 20 instead map an activity, a wallet list, a
 * scanned string or coin details, and 19 and 20 are routed through sortKey. The companion keeps
 * one preset instance per mapping variant, and a binding variant must only run while the
 * fragment's view exists.
 */
package com.walletconnect

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telrivio.wallet.R
import com.telrivio.wallet.data.activity.ActivityAction
import com.telrivio.wallet.data.activity.ActivityTransaction
import com.telrivio.wallet.data.activity.UserActivity
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.components.QRScanTransformationType
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.common.UIWalletData
import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView
import com.telrivio.wallet.utils.views.CustomActionButton
import com.telrivio.wallet.utils.views.CustomEditItem
import com.telrivio.wallet.utils.views.CustomIconButton
import com.telrivio.wallet.utils.views.CustomMainButton
import com.telrivio.wallet.utils.views.CustomSearchLine
import com.telrivio.wallet.utils.views.CustomTextItem
import com.telrivio.wallet.utils.views.CustomTextPriceItem
import com.telrivio.wallet.utils.views.rate_view.CustomRateView
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.Lambda

// Each variant is either a view-binding factory for one fragment layout or a small mapping function.
class FragmentBindingFactory(
    @JvmField val variant: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Picks a layout by variant and returns a binding that holds only the views its caller keeps.
     * Other IDs in a branch are still looked up and their results dropped, so a layout lacking
     * them fails here all the same. Any variant without its own branch falls to the final branch,
     * including the six mapping variants when this is called directly rather than through invoke.
     */
    fun bindFragment(fragment: Fragment): ScreenBinding = when (variant) {
        // Confirmation layout: ten children are required, but title is not passed on, so
        // ConfirmBinding receives the other nine.
        0 -> {
            // requireView throws IllegalStateException when the fragment has no view, for example
            // before onCreateView returns or after onDestroyView, so every branch must run inside
            // the view's lifetime.
            val rootView = fragment.requireView()
            // Every lookup has this shape: findChild's result is cast to the nullable expected
            // type, so a view of another class throws ClassCastException, while a null result
            // reaches the elvis and throws the exception built by missingId.
            val amount =
                ViewFinder.findChild(rootView, R.id.amount) as CustomTextPriceItem?
                    ?: throw rootView.missingId(R.id.amount)
            val back =
                ViewFinder.findChild(rootView, R.id.back) as ImageView?
                    ?: throw rootView.missingId(R.id.back)
            val confirm =
                ViewFinder.findChild(rootView, R.id.confirm) as TextView?
                    ?: throw rootView.missingId(R.id.confirm)
            val currency =
                ViewFinder.findChild(rootView, R.id.currency) as CustomTextItem?
                    ?: throw rootView.missingId(R.id.currency)
            val fee =
                ViewFinder.findChild(rootView, R.id.fee) as CustomTextPriceItem?
                    ?: throw rootView.missingId(R.id.fee)
            val from =
                ViewFinder.findChild(rootView, R.id.from) as CustomTextItem?
                    ?: throw rootView.missingId(R.id.from)
            val progress =
                ViewFinder.findChild(rootView, R.id.progress) as ProgressBar?
                    ?: throw rootView.missingId(R.id.progress)
            val service =
                ViewFinder.findChild(rootView, R.id.service) as CustomTextItem?
                    ?: throw rootView.missingId(R.id.service)
            // title, and in later branches icon, add, search_bar, time and scrollView, is resolved
            // through a second R class rather than the app's own; the cast and error path are
            // unchanged.
            val title =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                    ?: throw rootView.missingId(com.appsflyer.R.id.title)
            val total =
                ViewFinder.findChild(rootView, R.id.total) as CustomTextPriceItem?
                    ?: throw rootView.missingId(R.id.total)
            // The root view must be a ConstraintLayout.
            rootView as ConstraintLayout
            // currency, from and service are all CustomTextItem and amount, fee and total all
            // CustomTextPriceItem, so a swap of these arguments would still compile and silently
            // bind the wrong view.
            ConfirmBinding(amount, back, confirm, currency, fee, from, progress, service, total)
        }
        // Web page layout: back, title and webview must exist, and only back and webview reach
        // WebViewBinding.
        1 -> {
            val rootView = fragment.requireView()
            val back =
                ViewFinder.findChild(rootView, R.id.back) as ImageView?
                    ?: throw rootView.missingId(R.id.back)
            val title =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                    ?: throw rootView.missingId(com.appsflyer.R.id.title)
            // The ID here is webview in lower case, while branch 25 requires webView, a distinct
            // resource name, so a layout accepted by one branch fails in the other.
            val webview =
                ViewFinder.findChild(rootView, R.id.webview) as WebView?
                    ?: throw rootView.missingId(R.id.webview)
            rootView as ConstraintLayout
            WebViewBinding(back, webview)
        }
        // Coin list layout with add and search controls; all eight children found here are passed
        // on, title included, unlike most branches.
        2 -> {
            val rootView = fragment.requireView()
            val add =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.add) as ImageView?
                    ?: throw rootView.missingId(com.appsflyer.R.id.add)
            val back =
                ViewFinder.findChild(rootView, R.id.back) as ImageView?
                    ?: throw rootView.missingId(R.id.back)
            val coins =
                ViewFinder.findChild(rootView, R.id.coins) as RecyclerView?
                    ?: throw rootView.missingId(R.id.coins)
            // done must be a CustomMainButton; a plain TextView under this ID would fail the cast.
            val done =
                ViewFinder.findChild(rootView, R.id.done) as CustomMainButton?
                    ?: throw rootView.missingId(R.id.done)
            val progress =
                ViewFinder.findChild(rootView, R.id.progress) as ProgressBar?
                    ?: throw rootView.missingId(R.id.progress)
            val search =
                ViewFinder.findChild(rootView, R.id.search) as CustomSearchLine?
                    ?: throw rootView.missingId(R.id.search)
            val searchBar =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.search_bar) as LinearLayout?
                    ?: throw rootView.missingId(com.appsflyer.R.id.search_bar)
            val title =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                    ?: throw rootView.missingId(com.appsflyer.R.id.title)
            rootView as ConstraintLayout
            CoinsListBinding(add, back, coins, done, progress, search, searchBar, title)
        }
        // Variants 3, 4 and 6 demand the same three IDs with the same types and differ only in the
        // binding class returned, so a layout passing one passes the other two.
        3 -> {
            val rootView = fragment.requireView()
            val back =
                ViewFinder.findChild(rootView, R.id.back) as ImageView?
                    ?: throw rootView.missingId(R.id.back)
            val safety =
                ViewFinder.findChild(rootView, R.id.safety) as RecyclerView?
                    ?: throw rootView.missingId(R.id.safety)
            val title =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                    ?: throw rootView.missingId(com.appsflyer.R.id.title)
            rootView as ConstraintLayout
            SafetyBinding(back, safety)
        }
        4 -> {
            val rootView = fragment.requireView()
            val back =
                ViewFinder.findChild(rootView, R.id.back) as ImageView?
                    ?: throw rootView.missingId(R.id.back)
            val safety =
                ViewFinder.findChild(rootView, R.id.safety) as RecyclerView?
                    ?: throw rootView.missingId(R.id.safety)
            val title =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                    ?: throw rootView.missingId(com.appsflyer.R.id.title)
            rootView as ConstraintLayout
            SafetyRecyclerBinding(back, safety)
        }
        // Variants 5 and 14 both require back, list and title and keep back and list; they differ
        // only in returning ImageListBinding or ListScreenBinding.
        5 -> {
            val rootView = fragment.requireView()
            val back =
                ViewFinder.findChild(rootView, R.id.back) as ImageView?
                    ?: throw rootView.missingId(R.id.back)
            val list =
                ViewFinder.findChild(rootView, R.id.list) as RecyclerView?
                    ?: throw rootView.missingId(R.id.list)
            val title =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                    ?: throw rootView.missingId(com.appsflyer.R.id.title)
            rootView as ConstraintLayout
            ImageListBinding(back, list)
        }
        6 -> {
            val rootView = fragment.requireView()
            val back =
                ViewFinder.findChild(rootView, R.id.back) as ImageView?
                    ?: throw rootView.missingId(R.id.back)
            val safety =
                ViewFinder.findChild(rootView, R.id.safety) as RecyclerView?
                    ?: throw rootView.missingId(R.id.safety)
            val title =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                    ?: throw rootView.missingId(com.appsflyer.R.id.title)
            rootView as ConstraintLayout
            SafetyListBinding(back, safety)
        }
        // Settings-style list: progress and settings are kept alongside back and list, while title
        // must exist but is dropped.
        7 -> {
            val rootView = fragment.requireView()
            val back =
                ViewFinder.findChild(rootView, R.id.back) as ImageView?
                    ?: throw rootView.missingId(R.id.back)
            val list =
                ViewFinder.findChild(rootView, R.id.list) as RecyclerView?
                    ?: throw rootView.missingId(R.id.list)
            val progress =
                ViewFinder.findChild(rootView, R.id.progress) as ProgressBar?
                    ?: throw rootView.missingId(R.id.progress)
            val settings =
                ViewFinder.findChild(rootView, R.id.settings) as ImageView?
                    ?: throw rootView.missingId(R.id.settings)
            val title =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                    ?: throw rootView.missingId(com.appsflyer.R.id.title)
            rootView as ConstraintLayout
            SettingsListBinding(back, list, progress, settings)
        }
        // Transaction detail layout: sixteen children are required, and status, statusTitle and
        // title are dropped, leaving thirteen for TransactionDetailsBinding.
        8 -> {
            val rootView = fragment.requireView()
            val action =
                ViewFinder.findChild(rootView, R.id.action) as CustomTextItem?
                    ?: throw rootView.missingId(R.id.action)
            val back =
                ViewFinder.findChild(rootView, R.id.back) as ImageView?
                    ?: throw rootView.missingId(R.id.back)
            val country =
                ViewFinder.findChild(rootView, R.id.country) as CustomTextItem?
                    ?: throw rootView.missingId(R.id.country)
            val device =
                ViewFinder.findChild(rootView, R.id.device) as CustomTextItem?
                    ?: throw rootView.missingId(R.id.device)
            val fee =
                ViewFinder.findChild(rootView, R.id.fee) as CustomTextPriceItem?
                    ?: throw rootView.missingId(R.id.fee)
            val from =
                ViewFinder.findChild(rootView, R.id.from) as CustomTextItem?
                    ?: throw rootView.missingId(R.id.from)
            val hash =
                ViewFinder.findChild(rootView, R.id.hash) as CustomTextItem?
                    ?: throw rootView.missingId(R.id.hash)
            // status is checked only for presence and type; its children statusIcon and
            // statusValue are what the binding keeps.
            val status =
                ViewFinder.findChild(rootView, R.id.status) as ConstraintLayout?
                    ?: throw rootView.missingId(R.id.status)
            val statusIcon =
                ViewFinder.findChild(rootView, R.id.statusIcon) as ImageView?
                    ?: throw rootView.missingId(R.id.statusIcon)
            val statusTitle =
                ViewFinder.findChild(rootView, R.id.statusTitle) as TextView?
                    ?: throw rootView.missingId(R.id.statusTitle)
            val statusValue =
                ViewFinder.findChild(rootView, R.id.statusValue) as TextView?
                    ?: throw rootView.missingId(R.id.statusValue)
            val title =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                    ?: throw rootView.missingId(com.appsflyer.R.id.title)
            val to =
                ViewFinder.findChild(rootView, R.id.to) as CustomTextItem?
                    ?: throw rootView.missingId(R.id.to)
            val total =
                ViewFinder.findChild(rootView, R.id.total) as CustomTextPriceItem?
                    ?: throw rootView.missingId(R.id.total)
            // transactionDetails is a ConstraintLayout Group, which controls the visibility of the
            // views it references rather than holding them as children.
            val transactionDetails =
                ViewFinder.findChild(rootView, R.id.transactionDetails) as Group?
                    ?: throw rootView.missingId(R.id.transactionDetails)
            val wallet =
                ViewFinder.findChild(rootView, R.id.wallet) as CustomTextItem?
                    ?: throw rootView.missingId(R.id.wallet)
            rootView as ConstraintLayout
            // Seven arguments (action, country, device, from, hash, to, wallet) are
            // CustomTextItem, so only their position ties each one to the right constructor slot.
            TransactionDetailsBinding(
                action, back, country, device, fee, from, hash, statusIcon,
                statusValue, to, total, transactionDetails, wallet
            )
        }
        // Date range layout with a wallet row: ten children are required, and icon, next, title
        // and walletLabel are dropped, leaving six.
        11 -> {
            val rootView = fragment.requireView()
            val back =
                ViewFinder.findChild(rootView, R.id.back) as ImageView?
                    ?: throw rootView.missingId(R.id.back)
            val endDate =
                ViewFinder.findChild(rootView, R.id.endDate) as CustomTextItem?
                    ?: throw rootView.missingId(R.id.endDate)
            val icon =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.icon) as ImageView?
                    ?: throw rootView.missingId(com.appsflyer.R.id.icon)
            val next =
                ViewFinder.findChild(rootView, R.id.next) as ImageView?
                    ?: throw rootView.missingId(R.id.next)
            val save =
                ViewFinder.findChild(rootView, R.id.save) as TextView?
                    ?: throw rootView.missingId(R.id.save)
            val startDate =
                ViewFinder.findChild(rootView, R.id.startDate) as CustomTextItem?
                    ?: throw rootView.missingId(R.id.startDate)
            val title =
                ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                    ?: throw rootView.missingId(com.appsflyer.R.id.title)
            // Here wallet must be a ConstraintLayout, while branch 8 casts the same ID to
            // CustomTextItem and branch 16 to CustomEditItem, so each layout must declare the type
            // its own branch expects.
            val wallet =
                ViewFinder.findChild(rootView, R.id.wallet) as ConstraintLayout?
                    ?: throw rootView.missingId(R.id.wallet)
            val walletLabel =
                ViewFinder.findChild(rootView, R.id.walletLabel) as TextView?
                    ?: throw rootView.missingId(R.id.walletLabel)
            val walletTitle =
                ViewFinder.findChild(rootView, R.id.walletTitle) as TextView?
                    ?: throw rootView.missingId(R.id.walletTitle)
            rootView as ConstraintLayout
            DatesBinding(back, endDate, save, startDate, wallet, walletTitle)
        }
        // Wallet search layout: view2 has no cast, so any View class satisfies it and only its
        // presence is enforced.
        13 -> {
            val rootView = fragment.requireView()
            val back = ViewFinder.findChild(rootView, R.id.back) as ImageView?
                ?: throw rootView.missingId(R.id.back)
            val search = ViewFinder.findChild(rootView, R.id.search) as CustomSearchLine?
                ?: throw rootView.missingId(R.id.search)
            ViewFinder.findChild(rootView, R.id.view2) ?: throw rootView.missingId(R.id.view2)
            val wallets = ViewFinder.findChild(rootView, R.id.wallets) as RecyclerView?
                ?: throw rootView.missingId(R.id.wallets)
            rootView as ConstraintLayout
            WalletsBinding(back, search, wallets)
        }
        // Same three requirements as variant 5; only the returned class differs.
        14 -> {
            val rootView = fragment.requireView()
            val back = ViewFinder.findChild(rootView, R.id.back) as ImageView?
                ?: throw rootView.missingId(R.id.back)
            val list = ViewFinder.findChild(rootView, R.id.list) as RecyclerView?
                ?: throw rootView.missingId(R.id.list)
            val title = ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                ?: throw rootView.missingId(com.appsflyer.R.id.title)
            rootView as ConstraintLayout
            ListScreenBinding(back, list)
        }
        // Hash detail layout: unlike most branches, title is kept and goes in as the sixth
        // argument of HashDetailsBinding.
        15 -> {
            val rootView = fragment.requireView()
            val back = ViewFinder.findChild(rootView, R.id.back) as ImageView?
                ?: throw rootView.missingId(R.id.back)
            val currency = ViewFinder.findChild(rootView, R.id.currency) as CustomTextItem?
                ?: throw rootView.missingId(R.id.currency)
            val fee = ViewFinder.findChild(rootView, R.id.fee) as CustomTextPriceItem?
                ?: throw rootView.missingId(R.id.fee)
            val from = ViewFinder.findChild(rootView, R.id.from) as CustomTextItem?
                ?: throw rootView.missingId(R.id.from)
            val hash = ViewFinder.findChild(rootView, R.id.hash) as CustomTextItem?
                ?: throw rootView.missingId(R.id.hash)
            val title = ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                ?: throw rootView.missingId(com.appsflyer.R.id.title)
            val to = ViewFinder.findChild(rootView, R.id.to) as CustomTextItem?
                ?: throw rootView.missingId(R.id.to)
            val total = ViewFinder.findChild(rootView, R.id.total) as CustomTextPriceItem?
                ?: throw rootView.missingId(R.id.total)
            rootView as ConstraintLayout
            HashDetailsBinding(back, currency, fee, from, hash, title, to, total)
        }
        // Invoice form: of nine required children, title alone is not passed on.
        16 -> {
            val rootView = fragment.requireView()
            val back = ViewFinder.findChild(rootView, R.id.back) as ImageView?
                ?: throw rootView.missingId(R.id.back)
            val direction = ViewFinder.findChild(rootView, R.id.direction) as CustomTextItem?
                ?: throw rootView.missingId(R.id.direction)
            val endDate = ViewFinder.findChild(rootView, R.id.endDate) as CustomTextItem?
                ?: throw rootView.missingId(R.id.endDate)
            // paste and qrCode must both be CustomIconButton, and they occupy adjacent constructor
            // slots of the same type.
            val paste = ViewFinder.findChild(rootView, R.id.paste) as CustomIconButton?
                ?: throw rootView.missingId(R.id.paste)
            val qrCode = ViewFinder.findChild(rootView, R.id.qrCode) as CustomIconButton?
                ?: throw rootView.missingId(R.id.qrCode)
            val save = ViewFinder.findChild(rootView, R.id.save) as TextView?
                ?: throw rootView.missingId(R.id.save)
            val startDate = ViewFinder.findChild(rootView, R.id.startDate) as CustomTextItem?
                ?: throw rootView.missingId(R.id.startDate)
            val title = ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                ?: throw rootView.missingId(com.appsflyer.R.id.title)
            val wallet = ViewFinder.findChild(rootView, R.id.wallet) as CustomEditItem?
                ?: throw rootView.missingId(R.id.wallet)
            rootView as ConstraintLayout
            InvoiceFormBinding(back, direction, endDate, paste, qrCode, save, startDate, wallet)
        }
        // History screen whose root is itself the SwipeRefreshLayout, so no pullToRefresh ID is
        // looked up and the ConstraintLayout check does not apply.
        17 -> {
            val rootView = fragment.requireView()
            val history = ViewFinder.findChild(rootView, R.id.history) as RecyclerView?
                ?: throw rootView.missingId(R.id.history)
            val progress = ViewFinder.findChild(rootView, R.id.progress) as ProgressBar?
                ?: throw rootView.missingId(R.id.progress)
            // This cast runs after history and progress are found but before settings and title,
            // so a wrong root type throws ClassCastException even when those two children are also
            // absent.
            val pullToRefresh = rootView as SwipeRefreshLayout
            val settings = ViewFinder.findChild(rootView, R.id.settings) as ImageView?
                ?: throw rootView.missingId(R.id.settings)
            val title = ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                ?: throw rootView.missingId(com.appsflyer.R.id.title)
            // title is kept here, as the last argument.
            HistoryBinding(history, progress, pullToRefresh, settings, title)
        }
        // Coin picker with an empty state: addCoinPrimaryText, drag, label and separator must
        // exist but are discarded, leaving four kept views.
        21 -> {
            val rootView = fragment.requireView()
            ViewFinder.findChild(rootView, R.id.addCoinPrimaryText) as TextView?
                ?: throw rootView.missingId(R.id.addCoinPrimaryText)
            val buyBtn = ViewFinder.findChild(rootView, R.id.buyBtn) as TextView?
                ?: throw rootView.missingId(R.id.buyBtn)
            ViewFinder.findChild(rootView, R.id.drag) as ImageView? ?: throw rootView.missingId(R.id.drag)
            val emptyStateGroup = ViewFinder.findChild(rootView, R.id.emptyStateGroup) as ConstraintLayout?
                ?: throw rootView.missingId(R.id.emptyStateGroup)
            ViewFinder.findChild(rootView, R.id.label) as TextView? ?: throw rootView.missingId(R.id.label)
            val recyclerView = ViewFinder.findChild(rootView, R.id.recyclerView) as RecyclerView?
                ?: throw rootView.missingId(R.id.recyclerView)
            val search = ViewFinder.findChild(rootView, R.id.search) as CustomSearchLine?
                ?: throw rootView.missingId(R.id.search)
            // separator has no cast, so any View class is accepted under this ID.
            ViewFinder.findChild(rootView, R.id.separator) ?: throw rootView.missingId(R.id.separator)
            // The root must be a RelativeLayout here, not a ConstraintLayout.
            rootView as RelativeLayout
            EmptyStateBinding(buyBtn, emptyStateGroup, recyclerView, search)
        }
        // Coin detail screen, the largest branch: thirty IDs are required and twenty-four reach
        // CoinDetailBinding. actionButtonGroup, balanceView, emptyListMessageLayout, listLayout
        // and the two noTransactions texts are checked only.
        22 -> {
            val rootView = fragment.requireView()
            ViewFinder.findChild(rootView, R.id.actionButtonGroup) as LinearLayout?
                ?: throw rootView.missingId(R.id.actionButtonGroup)
            val appBarLayout = ViewFinder.findChild(rootView, R.id.appBarLayout) as AppBarLayout?
                ?: throw rootView.missingId(R.id.appBarLayout)
            val back = ViewFinder.findChild(rootView, R.id.back) as ImageView?
                ?: throw rootView.missingId(R.id.back)
            val backSecondary = ViewFinder.findChild(rootView, R.id.backSecondary) as ImageView?
                ?: throw rootView.missingId(R.id.backSecondary)
            val balance = ViewFinder.findChild(rootView, R.id.balance) as TextView?
                ?: throw rootView.missingId(R.id.balance)
            ViewFinder.findChild(rootView, R.id.balanceView) as ConstraintLayout?
                ?: throw rootView.missingId(R.id.balanceView)
            val buyBtn = ViewFinder.findChild(rootView, R.id.buyBtn) as TextView?
                ?: throw rootView.missingId(R.id.buyBtn)
            // buySellBtn, exchangeBtn, receiveBtn and sendBtn all share CustomActionButton, so
            // their constructor order must match exactly.
            val buySellBtn = ViewFinder.findChild(rootView, R.id.buySellBtn) as CustomActionButton?
                ?: throw rootView.missingId(R.id.buySellBtn)
            val coinImage = ViewFinder.findChild(rootView, R.id.coinImage) as ImageView?
                ?: throw rootView.missingId(R.id.coinImage)
            val coinShort = ViewFinder.findChild(rootView, R.id.coinShort) as TextView?
                ?: throw rootView.missingId(R.id.coinShort)
            val telrivioRateView = ViewFinder.findChild(rootView, R.id.telrivioRateView) as CustomRateView?
                ?: throw rootView.missingId(R.id.telrivioRateView)
            val emptyListMessageGroup = ViewFinder.findChild(rootView, R.id.emptyListMessageGroup) as Group?
                ?: throw rootView.missingId(R.id.emptyListMessageGroup)
            ViewFinder.findChild(rootView, R.id.emptyListMessageLayout) as ConstraintLayout?
                ?: throw rootView.missingId(R.id.emptyListMessageLayout)
            val exchangeBtn = ViewFinder.findChild(rootView, R.id.exchangeBtn) as CustomActionButton?
                ?: throw rootView.missingId(R.id.exchangeBtn)
            val iconSettings = ViewFinder.findChild(rootView, R.id.iconSettings) as ImageView?
                ?: throw rootView.missingId(R.id.iconSettings)
            val iconSubscribePriceAlert =
                ViewFinder.findChild(rootView, R.id.iconSubscribePriceAlert) as ImageView?
                    ?: throw rootView.missingId(R.id.iconSubscribePriceAlert)
            ViewFinder.findChild(rootView, R.id.listLayout) as ConstraintLayout?
                ?: throw rootView.missingId(R.id.listLayout)
            ViewFinder.findChild(rootView, R.id.noTransactionsPrimaryText) as TextView?
                ?: throw rootView.missingId(R.id.noTransactionsPrimaryText)
            ViewFinder.findChild(rootView, R.id.noTransactionsSecondaryText) as TextView?
                ?: throw rootView.missingId(R.id.noTransactionsSecondaryText)
            val progress = ViewFinder.findChild(rootView, R.id.progress) as ProgressBar?
                ?: throw rootView.missingId(R.id.progress)
            // Unlike variant 17, the SwipeRefreshLayout here is a child found by ID, and the root
            // must still be a ConstraintLayout.
            val pullToRefresh = ViewFinder.findChild(rootView, R.id.pullToRefresh) as SwipeRefreshLayout?
                ?: throw rootView.missingId(R.id.pullToRefresh)
            val receiveBtn = ViewFinder.findChild(rootView, R.id.receiveBtn) as CustomActionButton?
                ?: throw rootView.missingId(R.id.receiveBtn)
            val scaledBalance = ViewFinder.findChild(rootView, R.id.scaledBalance) as TextView?
                ?: throw rootView.missingId(R.id.scaledBalance)
            val sendBtn = ViewFinder.findChild(rootView, R.id.sendBtn) as CustomActionButton?
                ?: throw rootView.missingId(R.id.sendBtn)
            val titleText = ViewFinder.findChild(rootView, R.id.titleText) as TextView?
                ?: throw rootView.missingId(R.id.titleText)
            val titleTransaction = ViewFinder.findChild(rootView, R.id.titleTransaction) as TextView?
                ?: throw rootView.missingId(R.id.titleTransaction)
            val titleTransactionSecondary =
                ViewFinder.findChild(rootView, R.id.titleTransactionSecondary) as TextView?
                    ?: throw rootView.missingId(R.id.titleTransactionSecondary)
            val toolbar = ViewFinder.findChild(rootView, R.id.toolbar) as ConstraintLayout?
                ?: throw rootView.missingId(R.id.toolbar)
            val toolbarGroup = ViewFinder.findChild(rootView, R.id.toolbarGroup) as Group?
                ?: throw rootView.missingId(R.id.toolbarGroup)
            val transactionRecycler = ViewFinder.findChild(rootView, R.id.transactionRecycler) as RecyclerView?
                ?: throw rootView.missingId(R.id.transactionRecycler)
            rootView as ConstraintLayout
            // Many arguments share a type (TextView, ImageView, CustomActionButton, Group), so
            // argument order alone ties each view to its constructor slot.
            CoinDetailBinding(
                appBarLayout, back, backSecondary, balance, buyBtn, buySellBtn,
                coinImage, coinShort, telrivioRateView, emptyListMessageGroup, exchangeBtn,
                iconSettings, iconSubscribePriceAlert, progress, pullToRefresh, receiveBtn,
                scaledBalance, sendBtn, titleText, titleTransaction, titleTransactionSecondary,
                toolbar, toolbarGroup, transactionRecycler
            )
        }
        // Currency swap form: thirty IDs are required and fourteen are kept. The two EditText
        // fields, their containers, titles and buttons are only checked.
        23 -> {
            val rootView = fragment.requireView()
            val back = ViewFinder.findChild(rootView, R.id.back) as ImageView?
                ?: throw rootView.missingId(R.id.back)
            // borderLine has no cast, so any View class passes.
            ViewFinder.findChild(rootView, R.id.borderLine)
                ?: throw rootView.missingId(R.id.borderLine)
            ViewFinder.findChild(rootView, R.id.currencyGet) as ConstraintLayout?
                ?: throw rootView.missingId(R.id.currencyGet)
            ViewFinder.findChild(rootView, R.id.currencyGetTitle) as TextView?
                ?: throw rootView.missingId(R.id.currencyGetTitle)
            ViewFinder.findChild(rootView, R.id.currencySend) as ConstraintLayout?
                ?: throw rootView.missingId(R.id.currencySend)
            ViewFinder.findChild(rootView, R.id.currencySendTitle) as TextView?
                ?: throw rootView.missingId(R.id.currencySendTitle)
            ViewFinder.findChild(rootView, R.id.editGet) as EditText?
                ?: throw rootView.missingId(R.id.editGet)
            ViewFinder.findChild(rootView, R.id.editSend) as EditText?
                ?: throw rootView.missingId(R.id.editSend)
            ViewFinder.findChild(rootView, R.id.get) as ConstraintLayout?
                ?: throw rootView.missingId(R.id.get)
            ViewFinder.findChild(rootView, R.id.getButton) as ImageView?
                ?: throw rootView.missingId(R.id.getButton)
            // getView and sendView are the amount inputs kept for SwapBinding, while get and send
            // below are only ConstraintLayout containers; branch 26 instead requires get and send
            // themselves to be CustomMultiCurrencyAmountView.
            val getView = ViewFinder.findChild(rootView, R.id.getView) as CustomMultiCurrencyAmountView?
                ?: throw rootView.missingId(R.id.getView)
            val next = ViewFinder.findChild(rootView, R.id.next) as CustomMainButton?
                ?: throw rootView.missingId(R.id.next)
            val progress = ViewFinder.findChild(rootView, R.id.progress) as ProgressBar?
                ?: throw rootView.missingId(R.id.progress)
            val providerIcon = ViewFinder.findChild(rootView, R.id.providerIcon) as ImageView?
                ?: throw rootView.missingId(R.id.providerIcon)
            val providerLabel = ViewFinder.findChild(rootView, R.id.providerLabel) as TextView?
                ?: throw rootView.missingId(R.id.providerLabel)
            val providerName = ViewFinder.findChild(rootView, R.id.providerName) as TextView?
                ?: throw rootView.missingId(R.id.providerName)
            ViewFinder.findChild(rootView, R.id.providerWarning) as ImageView?
                ?: throw rootView.missingId(R.id.providerWarning)
            // The ID is providersState here but providerState in branch 26, so the two layouts
            // need differently named views.
            val providersState = ViewFinder.findChild(rootView, R.id.providersState) as TextView?
                ?: throw rootView.missingId(R.id.providersState)
            val rateContainer = ViewFinder.findChild(rootView, R.id.rateContainer) as ConstraintLayout?
                ?: throw rootView.missingId(R.id.rateContainer)
            ViewFinder.findChild(rootView, R.id.rateLayout) as ConstraintLayout?
                ?: throw rootView.missingId(R.id.rateLayout)
            val rateLine = ViewFinder.findChild(rootView, R.id.rateLine) as TextView?
                ?: throw rootView.missingId(R.id.rateLine)
            ViewFinder.findChild(rootView, R.id.send) as ConstraintLayout?
                ?: throw rootView.missingId(R.id.send)
            ViewFinder.findChild(rootView, R.id.sendButton) as ImageView?
                ?: throw rootView.missingId(R.id.sendButton)
            val sendView = ViewFinder.findChild(rootView, R.id.sendView) as CustomMultiCurrencyAmountView?
                ?: throw rootView.missingId(R.id.sendView)
            val swap = ViewFinder.findChild(rootView, R.id.swap) as ImageView?
                ?: throw rootView.missingId(R.id.swap)
            ViewFinder.findChild(rootView, R.id.textView) as TextView?
                ?: throw rootView.missingId(R.id.textView)
            val title = ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                ?: throw rootView.missingId(com.appsflyer.R.id.title)
            ViewFinder.findChild(rootView, R.id.titleGet) as TextView?
                ?: throw rootView.missingId(R.id.titleGet)
            ViewFinder.findChild(rootView, R.id.titleSend) as TextView?
                ?: throw rootView.missingId(R.id.titleSend)
            val unavailablePairWarning =
                ViewFinder.findChild(rootView, R.id.unavailablePairWarning) as ConstraintLayout?
                    ?: throw rootView.missingId(R.id.unavailablePairWarning)
            rootView as ConstraintLayout
            SwapBinding(
                back,
                getView,
                next,
                progress,
                providerIcon,
                providerLabel,
                providerName,
                providersState,
                rateContainer,
                rateLine,
                sendView,
                swap,
                title,
                unavailablePairWarning,
            )
        }
        // Address confirmation layout: twelve children are required, and arrow and time are
        // dropped, leaving ten.
        24 -> {
            val rootView = fragment.requireView()
            val address = ViewFinder.findChild(rootView, R.id.address) as CustomTextItem?
                ?: throw rootView.missingId(R.id.address)
            val amountGet = ViewFinder.findChild(rootView, R.id.amountGet) as CustomTextPriceItem?
                ?: throw rootView.missingId(R.id.amountGet)
            val amountSend = ViewFinder.findChild(rootView, R.id.amountSend) as CustomTextPriceItem?
                ?: throw rootView.missingId(R.id.amountSend)
            ViewFinder.findChild(rootView, R.id.arrow) as ImageView? ?: throw rootView.missingId(R.id.arrow)
            val back = ViewFinder.findChild(rootView, R.id.back) as ImageView?
                ?: throw rootView.missingId(R.id.back)
            val iconFrom = ViewFinder.findChild(rootView, R.id.iconFrom) as ImageView?
                ?: throw rootView.missingId(R.id.iconFrom)
            val iconTo = ViewFinder.findChild(rootView, R.id.iconTo) as ImageView?
                ?: throw rootView.missingId(R.id.iconTo)
            // next is cast to TextView here, while branches 23, 26 and 27 require a
            // CustomMainButton under the same ID.
            val next = ViewFinder.findChild(rootView, R.id.next) as TextView?
                ?: throw rootView.missingId(R.id.next)
            val progress = ViewFinder.findChild(rootView, R.id.progress) as ProgressBar?
                ?: throw rootView.missingId(R.id.progress)
            val provider = ViewFinder.findChild(rootView, R.id.provider) as CustomTextItem?
                ?: throw rootView.missingId(R.id.provider)
            ViewFinder.findChild(rootView, com.appsflyer.R.id.time) as TextView?
                ?: throw rootView.missingId(com.appsflyer.R.id.time)
            val title = ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                ?: throw rootView.missingId(com.appsflyer.R.id.title)
            rootView as ConstraintLayout
            AddressBinding(
                address,
                amountGet,
                amountSend,
                back,
                iconFrom,
                iconTo,
                next,
                progress,
                provider,
                title,
            )
        }
        // Second web layout: title is required and dropped, and back and webView are paired into
        // WebImagePair.
        25 -> {
            val rootView = fragment.requireView()
            val back = ViewFinder.findChild(rootView, R.id.back) as ImageView?
                ?: throw rootView.missingId(R.id.back)
            ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                ?: throw rootView.missingId(com.appsflyer.R.id.title)
            val webView = ViewFinder.findChild(rootView, R.id.webView) as WebView?
                ?: throw rootView.missingId(R.id.webView)
            rootView as ConstraintLayout
            WebImagePair(back, webView)
        }
        // Exchange form: nineteen IDs are required and twelve are kept. borderLine, exchangeWith,
        // providerWarning, scrollView, textView, time and title are checked only.
        26 -> {
            val rootView = fragment.requireView()
            val back = ViewFinder.findChild(rootView, R.id.back) as ImageView?
                ?: throw rootView.missingId(R.id.back)
            ViewFinder.findChild(rootView, R.id.borderLine)
                ?: throw rootView.missingId(R.id.borderLine)
            ViewFinder.findChild(rootView, R.id.exchangeWith) as TextView?
                ?: throw rootView.missingId(R.id.exchangeWith)
            val get = ViewFinder.findChild(rootView, R.id.get) as CustomMultiCurrencyAmountView?
                ?: throw rootView.missingId(R.id.get)
            val next = ViewFinder.findChild(rootView, R.id.next) as CustomMainButton?
                ?: throw rootView.missingId(R.id.next)
            val progress = ViewFinder.findChild(rootView, R.id.progress) as ProgressBar?
                ?: throw rootView.missingId(R.id.progress)
            val providerLogo = ViewFinder.findChild(rootView, R.id.providerLogo) as ImageView?
                ?: throw rootView.missingId(R.id.providerLogo)
            val providerName = ViewFinder.findChild(rootView, R.id.providerName) as TextView?
                ?: throw rootView.missingId(R.id.providerName)
            val providerState = ViewFinder.findChild(rootView, R.id.providerState) as TextView?
                ?: throw rootView.missingId(R.id.providerState)
            val providerView = ViewFinder.findChild(rootView, R.id.providerView) as ConstraintLayout?
                ?: throw rootView.missingId(R.id.providerView)
            ViewFinder.findChild(rootView, R.id.providerWarning) as ImageView?
                ?: throw rootView.missingId(R.id.providerWarning)
            val rateLine = ViewFinder.findChild(rootView, R.id.rateLine) as TextView?
                ?: throw rootView.missingId(R.id.rateLine)
            // The root cast sits before the scrollView lookup, so a non-ConstraintLayout root
            // throws ClassCastException before the last seven children are checked.
            rootView as ConstraintLayout
            ViewFinder.findChild(rootView, com.appsflyer.R.id.scrollView) as ScrollView?
                ?: throw rootView.missingId(com.appsflyer.R.id.scrollView)
            val send = ViewFinder.findChild(rootView, R.id.send) as CustomMultiCurrencyAmountView?
                ?: throw rootView.missingId(R.id.send)
            val swap = ViewFinder.findChild(rootView, R.id.swap) as ImageView?
                ?: throw rootView.missingId(R.id.swap)
            ViewFinder.findChild(rootView, R.id.textView) as TextView? ?: throw rootView.missingId(R.id.textView)
            ViewFinder.findChild(rootView, com.appsflyer.R.id.time) as TextView?
                ?: throw rootView.missingId(com.appsflyer.R.id.time)
            ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                ?: throw rootView.missingId(com.appsflyer.R.id.title)
            val unavailablePairWarning =
                ViewFinder.findChild(rootView, R.id.unavailablePairWarning) as ConstraintLayout?
                    ?: throw rootView.missingId(R.id.unavailablePairWarning)
            // get goes in as the second argument and send as the tenth. Both are
            // CustomMultiCurrencyAmountView, so swapping them would compile.
            ExchangeViewModel2(
                back,
                get,
                next,
                progress,
                providerLogo,
                providerName,
                providerState,
                providerView,
                rateLine,
                send,
                swap,
                unavailablePairWarning,
            )
        }
        // Send and receive review layout: thirteen children are required, and arrow, time and
        // title are dropped, leaving ten.
        27 -> {
            val rootView = fragment.requireView()
            val amountGet = ViewFinder.findChild(rootView, R.id.amountGet) as CustomTextPriceItem?
                ?: throw rootView.missingId(R.id.amountGet)
            val amountSend = ViewFinder.findChild(rootView, R.id.amountSend) as CustomTextPriceItem?
                ?: throw rootView.missingId(R.id.amountSend)
            ViewFinder.findChild(rootView, R.id.arrow) as ImageView? ?: throw rootView.missingId(R.id.arrow)
            val back = ViewFinder.findChild(rootView, R.id.back) as ImageView?
                ?: throw rootView.missingId(R.id.back)
            val fee = ViewFinder.findChild(rootView, R.id.fee) as CustomTextPriceItem?
                ?: throw rootView.missingId(R.id.fee)
            val from = ViewFinder.findChild(rootView, R.id.from) as CustomTextItem?
                ?: throw rootView.missingId(R.id.from)
            val iconFrom = ViewFinder.findChild(rootView, R.id.iconFrom) as ImageView?
                ?: throw rootView.missingId(R.id.iconFrom)
            val iconTo = ViewFinder.findChild(rootView, R.id.iconTo) as ImageView?
                ?: throw rootView.missingId(R.id.iconTo)
            val next = ViewFinder.findChild(rootView, R.id.next) as CustomMainButton?
                ?: throw rootView.missingId(R.id.next)
            val progress = ViewFinder.findChild(rootView, R.id.progress) as ProgressBar?
                ?: throw rootView.missingId(R.id.progress)
            ViewFinder.findChild(rootView, com.appsflyer.R.id.time) as TextView?
                ?: throw rootView.missingId(com.appsflyer.R.id.time)
            ViewFinder.findChild(rootView, com.appsflyer.R.id.title) as TextView?
                ?: throw rootView.missingId(com.appsflyer.R.id.title)
            val to = ViewFinder.findChild(rootView, R.id.to) as CustomTextItem?
                ?: throw rootView.missingId(R.id.to)
            rootView as ConstraintLayout
            // amountGet, amountSend and fee are all CustomTextPriceItem and from and to are both
            // CustomTextItem, so a swap within either group still compiles.
            SendReceiveBinding(
                amountGet,
                amountSend,
                back,
                fee,
                from,
                iconFrom,
                iconTo,
                next,
                progress,
                to,
            )
        }
        // Result message layout: three children are required, and only done is kept.
        28 -> {
            val rootView = fragment.requireView()
            val done = ViewFinder.findChild(rootView, R.id.done) as CustomMainButton?
                ?: throw rootView.missingId(R.id.done)
            ViewFinder.findChild(rootView, R.id.exchangePrimaryMessage) as TextView?
                ?: throw rootView.missingId(R.id.exchangePrimaryMessage)
            ViewFinder.findChild(rootView, R.id.imageView) as ImageView?
                ?: throw rootView.missingId(R.id.imageView)
            rootView as ConstraintLayout
            ExchangeMessageBinding(done)
        }
        else -> {
            // Fallback for every variant without a branch: drag, label and recyclerView under a
            // ConstraintLayout root. Variant 21 needs the same three IDs but a RelativeLayout
            // root, so one layout cannot satisfy both.
            val rootView = fragment.requireView()
            ViewFinder.findChild(rootView, R.id.drag) as ImageView? ?: throw rootView.missingId(R.id.drag)
            ViewFinder.findChild(rootView, R.id.label) as TextView? ?: throw rootView.missingId(R.id.label)
            val recyclerView = ViewFinder.findChild(rootView, R.id.recyclerView) as RecyclerView?
                ?: throw rootView.missingId(R.id.recyclerView)
            rootView as ConstraintLayout
            RecyclerViewRef(recyclerView)
        }
    }

    /**
     * Returns a Comparable key for one coin. Variant 19 yields a Boolean that is true when
     * CoinKeys.find(details.key_2) is non-null, and Boolean orders false before true; every other
     * variant, 20 included, yields details.long. For example, under HAS_KEY_FILTER a coin whose
     * key_2 is found gives true and one whose key_2 is not found gives false, so an ascending
     * comparison puts the second coin first.
     */
    fun sortKey(details: CoinDetails): Comparable<*> = when (variant) {
        19 -> CoinKeys.find(details.key_2) != null
        else -> details.long
    }

    /**
     * Entry point when an instance is used as a function value: mapping variants are answered
     * inline and anything else is treated as a fragment to bind. The suppression covers the
     * List<WalletData> cast, whose element type is erased at runtime, so a list of another element
     * type fails only when map reads an element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (variant) {
        // A null p1 gives null. A non-null p1 must be a UserActivity or the cast throws, and a
        // UserActivity that is not an ActivityAction also gives null rather than failing.
        9 -> (p1 as UserActivity?).let { it as? ActivityAction }?.action
        // Same null and type rules as variant 9, but it selects ActivityTransaction and returns
        // its transaction.
        10 -> (p1 as UserActivity?).let { it as? ActivityTransaction }?.transaction
        // Builds one UIWalletData per WalletData from id, title and background, keeping list
        // order. An empty list maps to an empty list, and a null p1 throws at the non-null cast.
        12 -> (p1 as List<WalletData>).map { wallet -> UIWalletData(wallet.id, wallet.title, wallet.background) }
        // p1 must be a non-null String, and the result is whatever transform returns for this
        // transformation type.
        18 -> QRScanTransformationType.WalletConnectAndCoinAddressTransformationType(p1 as String)
            .transform()
        // Both variants go through sortKey, which only treats 19 specially, so LONG_SELECTOR
        // returns details.long.
        19, 20 -> sortKey(p1 as CoinDetails)
        else -> bindFragment(p1 as Fragment)
    }

    /**
     * Builds, but does not throw, the exception for a child whose lookup returned null; each
     * caller throws it. getResourceName turns the integer ID into its package:type/name form and
     * throws Resources.NotFoundException itself if the ID is unknown to these resources.
     */
    private fun View.missingId(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    /**
     * Preset instances for the six mapping variants. Each holds only its immutable variant, so one
     * instance serves every caller.
     */
    companion object {
        // JvmField exposes each preset as a static field on the outer class for Java callers,
        // instead of through a getter on the companion.
        @JvmField
        val ACTION_MAPPER: FragmentBindingFactory = FragmentBindingFactory(9)

        @JvmField
        val TRANSACTION_MAPPER: FragmentBindingFactory = FragmentBindingFactory(10)

        @JvmField
        val WALLET_MAPPER: FragmentBindingFactory = FragmentBindingFactory(12)

        @JvmField
        val ADDRESS_TRANSFORM: FragmentBindingFactory = FragmentBindingFactory(18)

        // HAS_KEY_FILTER and LONG_SELECTOR both take CoinDetails and differ only in the key
        // sortKey returns.
        @JvmField
        val HAS_KEY_FILTER: FragmentBindingFactory = FragmentBindingFactory(19)

        @JvmField
        val LONG_SELECTOR: FragmentBindingFactory = FragmentBindingFactory(20)
    }
}
