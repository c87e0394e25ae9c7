/*
 * Lists notification toggles taken from the view model's combined uiState. Each toggle is routed
 * by its NotificationsDefaults id to a settings-manager setter, a permission request or the system
 * notification settings. On each resume the fragment runs SettingsNotificationsSyncer in the view
 * lifecycle scope. While the view exists, it also collects the protect-wallet preference and
 * rewrites the selected flag of the row at index 7.
 */
package com.telrivio.wallet.ui.main.settings.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSettingsNotificationsBinding
import com.walletconnect.HiltFragmentBase
import com.walletconnect.ItemAdapter
import com.walletconnect.NotificationsDefaults
import com.walletconnect.SettingsNotificationsSyncer
import com.walletconnect.moveToNotificationSettings
import com.walletconnect.requestNotificationPermission
import com.walletconnect.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SettingsNotificationsFragment: HiltFragmentBase(R.layout.f_settings_notifications, 24) {

    private val viewModel by viewModels<SettingsNotificationsViewModel>()
    private val viewBinding by viewBinding(FSettingsNotificationsBinding::bind)
    private lateinit var adapter: ItemAdapter

    fun getVM() = viewModel

    /**
     * onResume comes after onViewCreated, so viewLifecycleOwner is available here, and the
     * launched job ends with the view.
     */
    override fun onResume() {
        super.onResume()
        // Back from the system's notification settings, the screen follows what they now allow.
        viewLifecycleOwner.lifecycleScope.launch { SettingsNotificationsSyncer(this@SettingsNotificationsFragment).syncNotifications() }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.imageView.setOnClickListener {
            findNavController().popBackStack()
        }

        // The pair is destructured into id and value. The ProtectWallet branch ignores value and
        // opens system settings instead, and Default does nothing.
        adapter = ItemAdapter { (id, value) ->
            when(id) {
                NotificationsDefaults.Others -> {
                    viewModel.settingsManager.setO(value)
                }
                NotificationsDefaults.ChatRequests -> {
                    // The setting is stored right after the request call, and its outcome isn't
                    // checked here.
                    requireContext().requestNotificationPermission()
                    viewModel.settingsManager.setCR(value)
                }
                NotificationsDefaults.Incoming -> {
                    viewModel.settingsManager.setI(value)
                }
                NotificationsDefaults.NewAssets -> {
                    viewModel.settingsManager.setNA(value)
                }
                NotificationsDefaults.Outcome -> {
                    viewModel.settingsManager.setOU(value)
                }
                NotificationsDefaults.ProtectWallet -> {
                    requireContext().moveToNotificationSettings()
                }
                NotificationsDefaults.Default -> {

                }
            }
        }

        with(viewBinding.recyclerView){
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed because a bare adapter here is the RecyclerView's own property.
            adapter = this@SettingsNotificationsFragment.adapter
        }

        // Both this observer and the collector below submit lists, so whichever runs last decides
        // what the adapter shows.
        viewModel.uiState.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished block when a newer value arrives. A null
            // preference counts as false. For example, true sets selected on index 7 and keeps the
            // other rows as they are.
            viewModel.preferencesManager.getUserProtectWallet().collectLatest { data ->
                val new = viewModel.uiState.value?.mapIndexed { index, ddata ->
                    if (index == 7) ddata.copy(selected = data == true) else ddata
                }
                // If uiState has no value yet, new is null and the adapter's list is cleared.
                adapter.submitList(new)
            }
        }

    }

}
