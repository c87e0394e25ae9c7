/*
 * Shows the exchange-done layout through a view binding from rge.z and passes a tap anywhere on
 * its root view to aha(14, this).
 */
package com.telrivio.wallet.ui.main.wallets.wallet.exchange.done

import android.os.Bundle
import android.view.View
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FExchangeDoneBinding
import com.walletconnect.aha
import androidx.fragment.app.Fragment
import com.walletconnect.gxc
import com.walletconnect.rge

class ExchangeDoneFragment : Fragment(R.layout.f_exchange_done) {
    private val binding: FExchangeDoneBinding by rge.z(this, gxc(28))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setOnClickListener(aha(14, this))
    }
}
