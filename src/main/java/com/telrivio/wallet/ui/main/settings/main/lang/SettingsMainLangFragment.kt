/*
 * Shows the language list and saves the user's choice. The view model's language LiveData feeds
 * the adapter. Tapping a row stores that row's lang through the view model's settingsManager, then
 * pops back to the previous screen.
 */
package com.telrivio.wallet.ui.main.settings.main.lang

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSettingsMainLangBinding
import com.walletconnect.HiltFragmentBase
import com.walletconnect.LanguageAdapter as ItemAdapter
import com.walletconnect.viewBinding

class SettingsMainLangFragment: HiltFragmentBase(R.layout.f_settings_main_lang, 23) {

    private val viewModel: SettingsMainLangViewModel by viewModels()
    private val viewBinding by viewBinding(FSettingsMainLangBinding::bind)
    private lateinit var adapter: ItemAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // This has to be assigned before the recycler view and the observer below use it. Reading
        // a lateinit field before it is set throws.
        adapter = ItemAdapter {
            viewModel.settingsManager.setLang(it.lang)
            findNavController().popBackStack()
        }

        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(
                requireContext()
            )
            // The label is needed because inside with(recyclerView) a bare adapter is the
            // RecyclerView's own property, so the line would assign it to itself.
            adapter = this@SettingsMainLangFragment.adapter
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // if the fragment stays on the back stack.
        viewModel.language.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }


    }

}
