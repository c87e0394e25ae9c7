package com.telrivio.wallet.ui.main.settings.safety

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSettingsSafetyBinding
import com.walletconnect.HiltFragmentBase
import com.walletconnect.SafetyAdapter as ItemAdapter
import com.walletconnect.viewBinding

class SettingsSafetyFragment: HiltFragmentBase(R.layout.f_settings_safety, 25) {

    private val viewModel by viewModels<SettingsSafetyViewModel>()
    private val viewBinding by viewBinding(FSettingsSafetyBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any result under "unlock" turns on setBS and any result under "biometric" turns on setS.
        // The result contents are ignored.
        setFragmentResultListener("unlock") { _, _ ->
            viewModel.settingsManager.setBS(true)
        }

        setFragmentResultListener("biometric") { _, _ ->
            viewModel.settingsManager.setS(true)
        }

        viewBinding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        val adapter = ItemAdapter {
            // Every row opens the PIN screen with its PinType and the "unlock" request.
            findNavController().navigate(SettingsSafetyFragmentDirections.actionSettingsSafetyFragmentToProtectPinFragment(
                it, "unlock"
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
