/*
 * Fills a RecyclerView from SettingsThemeViewModel.themeState, with the view model resolved lazily
 * against an owner built on first use. onViewCreated sets a click listener on binding view a,
 * creates the vb2 adapter, attaches it with a vertical LinearLayoutManager, and only then
 * subscribes to themeState.
 */
package com.telrivio.wallet.ui.main.settings.theme

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.walletconnect.ab
import com.walletconnect.aha
import com.walletconnect.bb
import com.walletconnect.FSettingsThemeBinding
import com.walletconnect.e
import com.walletconnect.gxc
import com.walletconnect.hz4
import com.walletconnect.jo6
import com.walletconnect.ld5
import com.walletconnect.nva
import com.walletconnect.FragmentAccessor
import com.walletconnect.rge
import com.walletconnect.uhe
import com.walletconnect.vb2
import com.walletconnect.ywc
import com.walletconnect.za

class SettingsThemeFragment : ld5(R.layout.f_settings_theme, 1) {
    private val viewBinding: FSettingsThemeBinding by rge.z(this, gxc(14))
    internal val viewModel: SettingsThemeViewModel by run {
        // Store owner for the view model, resolved lazily on first use
        val owner = jo6.a(LazyThreadSafetyMode.NONE, ywc(14, FragmentAccessor(this, 28)))
        uhe.b(this, SettingsThemeViewModel::class, za(owner, 5), ab(owner, 5), bb(this, owner, 5))
    }

    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: vb2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.a.setOnClickListener(aha(9, this))
        adapter = vb2(nva(this, 0))
        viewBinding.b.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.b.adapter = adapter

        // Subscribed after the adapter and layout manager are attached, and scoped to
        // viewLifecycleOwner, so it follows the current view rather than the fragment.
        viewModel.themeState.e(viewLifecycleOwner, hz4(22, nva(this, 1)))
    }
}
