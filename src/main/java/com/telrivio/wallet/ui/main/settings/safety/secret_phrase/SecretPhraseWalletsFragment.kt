/*
 * Shows the wallets as a searchable list and routes a tapped wallet toward its secret phrase. The
 * adapter's items follow viewModel.searchState, which has already applied the search text.
 * openNextStep is the adapter's callback and receives a String id. It reads the action-protection
 * setting and navigates either to the PIN screen with PinType.ProtectAction or straight to the
 * hint screen, passing the same id either way.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSettingsSafetySecretPhraseWalletsListBinding
import com.telrivio.wallet.ui.auth.pin.PinType
import com.walletconnect.HiltFragmentBase
import com.walletconnect.SecretPhraseAdapter
import com.walletconnect.findNavController
import com.walletconnect.navigateSafely
import com.walletconnect.setupSearch
import com.walletconnect.viewBindingFragment
import com.walletconnect.viewModels

class SecretPhraseWalletsFragment : HiltFragmentBase(R.layout.f_settings_safety_secret_phrase_wallets_list, 29) {

    private val viewModel: SecretPhraseViewModel by viewModels()

    private val binding: FSettingsSafetySecretPhraseWalletsListBinding by viewBindingFragment(FSettingsSafetySecretPhraseWalletsListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The function reference hands openNextStep to the adapter as its item callback.
            val adapter = SecretPhraseAdapter(::openNextStep)
            rvRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            rvRecyclerView.adapter = adapter
            // The whole filtered list replaces the adapter's items on each emission.
            viewModel.searchState.observe(viewLifecycleOwner) { adapter.items = it }

            setupSearch(
                this@SecretPhraseWalletsFragment,
                search, viewModel, listOf(buttonBack)
            )

            buttonBack.setOnClickListener { findNavController().navigateUp() }
        }
    }

    // With action protection on, the PIN is asked before the hint screen.
    private fun openNextStep(id: String){
        // A null setting value counts as disabled.
        if(viewModel.settingsManager.protectActionEnabled.value ?: false){
            findNavController().navigateSafely(
                SecretPhraseWalletsFragmentDirections.actionSecretPhraseWalletsFragmentToSecretPhrasePinFragment(PinType.ProtectAction, id)
            )
        }else{
            findNavController().navigateSafely(
                SecretPhraseWalletsFragmentDirections.actionSecretPhraseWalletsFragmentToSecretPhraseHintFragment(id)
            )
        }
    }

}
