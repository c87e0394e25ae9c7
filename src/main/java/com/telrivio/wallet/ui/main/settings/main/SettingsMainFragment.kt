/*
 * Shows the main settings list and routes taps on its rows. onViewCreated wires the share button,
 * listens for a currency result under requestKey, builds the adapter and then feeds it the lists
 * from settingsFlow. Picking the main currency is a round trip: the row opens
 * selectCurrencyFragment with requestKey, and its answer is passed to settingsManager.update.
 */
package com.telrivio.wallet.ui.main.settings.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.common.SettingItemType
import com.telrivio.wallet.ui.main.wallets.common.select.data.CurrencyResult
import com.telrivio.wallet.databinding.FSettingsMainBinding
import com.walletconnect.SettingRow
import com.walletconnect.SettingsClickAction
import com.walletconnect.e
import com.walletconnect.gle
import com.walletconnect.kd5
import com.walletconnect.rge
import com.walletconnect.vb2

class SettingsMainFragment :
    kd5(R.layout.f_settings_main, 22) {

    private lateinit var adapter: vb2
    private val viewModel by viewModels<SettingsMainViewModel>()
    /**
     * The binding lambda calls requireView(), which throws while the fragment has no view, so this
     * is read only from onViewCreated on.
     */
    private val viewBinding: FSettingsMainBinding by rge.z(this) { FSettingsMainBinding.bind(it.requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.shareBtn.setOnClickListener {
            SettingsClickAction.shareApp(this, viewModel.tracker)
        }
        // The currency chosen in the currency list becomes the app's main currency.
        gle.u(this, requestKey) { _, bundle ->
            viewModel.settingsManager.update((bundle.get("CURRENCY") as? CurrencyResult)?.currency?.short)
        }

        // Rows are matched by title: one equal to MainCurrency's title opens the currency list,
        // and any other row navigates to its destination if it has one and does nothing otherwise.
        adapter = vb2 {
            // The main currency row opens the list of fiat currencies, which answers under requestKey.
            if (it.title == SettingItemType.MainCurrency.title) {
                findNavController().navigate(R.id.selectCurrencyFragment, bundleOf("request" to requestKey))
            }
            else it.destination?.let(findNavController()::navigate)
        }

        viewBinding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified name picks the fragment's adapter, since inside apply a plain adapter
            // would mean the RecyclerView's own property.
            adapter = this@SettingsMainFragment.adapter
        }
        // Subscribed only after the adapter is assigned, because each emission goes straight to
        // adapter.submitList.
        viewModel.settingsFlow.e(viewLifecycleOwner) {
            adapter.submitList(it as List<SettingRow>)
        }
    }

    companion object {
        /**
         * The class name keeps the key distinct, e.g. "REQUEST_KEY
         * com.telrivio.wallet.ui.main.settings.main.SettingsMainFragment".
         */
        private val requestKey = "REQUEST_KEY ${SettingsMainFragment::class.java.name}"
    }
}
