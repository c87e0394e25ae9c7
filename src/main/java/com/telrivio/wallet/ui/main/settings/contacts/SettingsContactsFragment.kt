/*
 * Shows a contact page: after the view is created, the web view loads the address stored in the
 * contact_us_url string resource, and the toolbar gets a click listener.
 */
package com.telrivio.wallet.ui.main.settings.contacts

import android.os.Bundle
import android.view.View

import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSettingsContactsBinding
import com.walletconnect.aha
import com.walletconnect.gxc
import com.walletconnect.kd5
import com.walletconnect.rge

class SettingsContactsFragment : kd5(R.layout.f_settings_contacts, 20) {
    // Views
    val viewBinding: FSettingsContactsBinding by rge.z(this, gxc(1))

    // Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setOnClickListener(aha(2, this))
        // The address comes from resources, so it can differ per locale; it is loaded again each
        // time the view is created.
        viewBinding.webView.loadUrl(getString(R.string.contact_us_url))
    }
}
