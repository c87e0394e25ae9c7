/*
 * Drives the screen showing one user activity. In onCreate it passes the navigation argument to
 * activityLiveData.k, before onViewCreated runs. onViewCreated then hands seven view model sources
 * to listeners, each with viewLifecycleOwner. It also sets four click listeners: three are
 * CopyClickListener2 instances told apart only by their first argument. The four sources that take
 * only the binding use ob with indices 0 to 3; the three that use pb with indices 0 to 2 also
 * receive the fragment.
 */
package com.telrivio.wallet.ui.main.settings.safety.activities.details

import android.os.Bundle
import android.view.View
import com.telrivio.wallet.R
import com.walletconnect.ab
import com.walletconnect.aha
import com.walletconnect.bb
import com.walletconnect.e
import com.walletconnect.k
import com.walletconnect.gxc
import com.walletconnect.hz4
import com.walletconnect.jo6
import com.walletconnect.kd5
import com.walletconnect.CopyClickListener2
import com.walletconnect.ob
import com.walletconnect.pb
import com.walletconnect.FragmentAccessor
import com.walletconnect.qp9
import com.walletconnect.qu7
import com.walletconnect.rge
import com.walletconnect.uhe
import com.walletconnect.v54
import com.walletconnect.ywc
import com.walletconnect.za

class ActivityDetailsFragment : kd5(R.layout.f_settings_activity_details, 27) {

    val viewModel: ActivityDetailsViewModel by run {
        val owner = jo6.a(LazyThreadSafetyMode.NONE, ywc(10, FragmentAccessor(this, 21)))
        uhe.b(this, qp9.a(ActivityDetailsViewModel::class.java), za(owner, 1), ab(owner, 1), bb(this, owner, 1))
    }

    private val viewBinding: v54 by rge.z(this, gxc(8))

    /**
     * Built by qu7 from the ActivityDetailsFragmentArgs class and a FragmentAccessor; its first
     * read happens in onCreate.
     */
    private val navArgs: ActivityDetailsFragmentArgs by qu7(qp9.a(ActivityDetailsFragmentArgs::class.java), FragmentAccessor(this, 20))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance in onCreate rather than onViewCreated, so recreating
        // only the view does not pass the argument again.
        viewModel.activityLiveData.k(navArgs.activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding member b gets its listener from aha(7, this).
        viewBinding.b.setOnClickListener(aha(7, this))

        val binding = viewBinding

        viewModel.activity.e(viewLifecycleOwner, hz4(19, ob(binding, 0)))

        viewModel.statusLabel.e(viewLifecycleOwner, hz4(19, ob(binding, 1)))

        viewModel.fiatAmount.e(viewLifecycleOwner, hz4(19, ob(binding, 2)))

        viewModel.typeLabel.e(viewLifecycleOwner, hz4(19, ob(binding, 3)))

        // Unlike the ob listeners above, pb also receives the fragment.
        viewModel.counterpartyInfo.e(viewLifecycleOwner, hz4(19, pb(0, binding, this)))

        viewModel.coinIcon.e(viewLifecycleOwner, hz4(19, pb(1, binding, this)))

        viewModel.feeInfo.e(viewLifecycleOwner, hz4(19, pb(2, binding, this)))

        // All three listeners share the same binding and fragment; only the leading index 0, 1 or
        // 2 differs.
        binding.j.setOnClickListener(CopyClickListener2(0, binding, this))
        binding.f.setOnClickListener(CopyClickListener2(1, binding, this))
        binding.g.setOnClickListener(CopyClickListener2(2, binding, this))
    }
}
