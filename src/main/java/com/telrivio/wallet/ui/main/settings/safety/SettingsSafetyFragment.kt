package com.telrivio.wallet.ui.main.settings.safety

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSettingsSafetyBinding
import com.telrivio.wallet.ui.main.settings.common.SettingItemType
import com.walletconnect.HiltFragmentBase
import com.walletconnect.SafetyAdapter as ItemAdapter
import com.walletconnect.viewBinding

class SettingsSafetyFragment: HiltFragmentBase(R.layout.f_settings_safety, 25) {

    private val viewModel by viewModels<SettingsSafetyViewModel>()
    private val viewBinding by viewBinding(FSettingsSafetyBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A PIN verified under "unlock" turns the lock over and one under "biometric" turns biometrics
        // over; a cancelled PIN changes nothing.
        setFragmentResultListener("unlock") { _, result ->
            if (result.getBoolean("verified")) viewModel.settingsManager.setBS(viewModel.settingsManager.lockEnabled.value != true)
        }

        setFragmentResultListener("biometric") { _, result ->
            if (result.getBoolean("verified")) viewModel.settingsManager.setS(viewModel.settingsManager.biometricEnabled.value != true)
        }

        viewBinding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        val adapter = ItemAdapter {
            // As the first commit's ActionLambda case 6: the lock opens the PIN screen with its PinType
            // and the "unlock" request, biometrics with "biometric", the secret phrase its wallets.
            if (it.type == SettingItemType.SecretPhrase) {
                findNavController().navigate(R.id.action_settingsSafetyFragment_to_secretPhraseWalletsFragment)
            } else findNavController().navigate(SettingsSafetyFragmentDirections.actionSettingsSafetyFragmentToProtectPinFragment(
                it.pinType, if (it.type == SettingItemType.EnableBiometric) "biometric" else "unlock"
            ))
        }

        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(
                requireContext()
            )
            // this.adapter is RecyclerView's property, and the right side is the local val.
            this.adapter = adapter
        }


        viewModel.state.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

    }
}
