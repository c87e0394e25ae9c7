package com.walletconnect

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.service.common.UIExternalService

// The names the exchange's provider list (SelectExchangeProviderFragment, ProviderClickListener) uses.

/** The Hilt bottom sheets' base (kind 1 the exchange's providers): the first commit's HiltBaseFragment. */
typealias BaseBottomSheetFragment = HiltBaseFragment

/** The sheets' dialog in the given theme. */
class EdgeToEdgeBottomSheetDialog(theme: Int, context: Context) : BottomSheetDialog(context, theme)

/** The views of sh_select_exchange_provider: the list of providers. */
class ShSelectExchangeProviderBinding(val root: View, val recyclerView: RecyclerView) {
    companion object {
        fun bind(root: View) = ShSelectExchangeProviderBinding(root, root.findViewById(R.id.recyclerView)!!)
    }
}

/** A fragment's view binding by [bind], in the (fragment, binder) form. */
fun <T> fragmentViewBinding(fragment: Fragment, bind: (View) -> T) = fragment.viewBinding(bind)

/** Hands [bundle] back under [requestKey] to the screen that listens for it. */
fun Fragment.FragmentChangeHandler(requestKey: String, bundle: Bundle) = setFragmentResult(requestKey, bundle)

/** A bundle of the given pairs. */
fun pairsToBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

/** Whether the service offers the best rate. */
val UIExternalService.isBestRated: Boolean
    get() = bestRated

/** The views of a provider's row (i_exchange_provider): its icon, name, rate and choice mark. */
class ProviderItemBinding(val root: View) {
    val icon: ImageView = root.findViewById(R.id.icon)!!
    val providerName: TextView = root.findViewById(R.id.providerName)!!
    val secondaryView: TextView = root.findViewById(R.id.secondaryView)!!
    val action: ImageView = root.findViewById(R.id.action)!!
}

/** The providers' list, as the exchange's provider sheet names it: ListItemViewHolder's provider rows. */
typealias ProviderAdapter = ExternalServiceAdapter
