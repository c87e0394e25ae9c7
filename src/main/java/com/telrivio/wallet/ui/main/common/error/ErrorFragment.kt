/*
 * Shows an error screen whose button pops it off the navigation back stack. An optional
 * errorMessage argument replaces the layout's default error text.
 */
package com.telrivio.wallet.ui.main.common.error

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FErrorBinding
import com.walletconnect.StatusBarAwareFragment
import com.walletconnect.viewBindingFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ErrorFragment : StatusBarAwareFragment(R.layout.f_error) {
    private val binding by viewBindingFragment(FErrorBinding::bind)
    private val navArgs by navArgs<ErrorFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorMessage = navArgs.errorMessage
        // With a null message both layout texts stay as inflated; otherwise the message takes the
        // primary text and the secondary text is hidden.
        if (errorMessage != null) {
            binding.errorText.text = errorMessage
            binding.errorSecondaryText.visibility = View.GONE
        }

        binding.errorButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
