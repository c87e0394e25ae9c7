/*
 * Drives the settings screen that lists user activities. onViewCreated sets two click listeners
 * and builds the ActivityAdapter, whose row callback is openDetails. It hands view model sources
 * (filteredActivities, summaries and pagedSource.e.e) to listeners, each passed with
 * viewLifecycleOwner. openDetails wraps the chosen UserActivity in an action from
 * ActivitiesFragmentDirections, whose bundle ActivityDetailsFragmentArgs later reads back.
 */
package com.telrivio.wallet.ui.main.settings.safety.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.telrivio.wallet.data.activity.UserActivity
import com.walletconnect.ab
import com.walletconnect.bb
import com.walletconnect.e
import com.walletconnect.gxc
import com.walletconnect.hz4
import com.walletconnect.jo6
import com.walletconnect.kd5
import com.walletconnect.l8e
import com.walletconnect.nuc
import com.walletconnect.ActivityAdapter
import com.walletconnect.FragmentAccessor
import com.walletconnect.qp9
import com.walletconnect.rge
import com.walletconnect.t54
import com.walletconnect.uhe
import com.walletconnect.wa
import com.walletconnect.xa
import com.walletconnect.ActivitiesObserver
import com.walletconnect.ywc
import com.walletconnect.za

class ActivitiesFragment : kd5(R.layout.f_settings_activities, 26) {

    /**
     * Created lazily with LazyThreadSafetyMode.NONE, so it is unsynchronized and must only be read
     * from the main thread, as onViewCreated does.
     */
    private val viewModel: ActivitiesViewModel by run {
        val owner = jo6.a(LazyThreadSafetyMode.NONE, ywc(9, FragmentAccessor(this, 19)))
        uhe.b(this, qp9.a(ActivitiesViewModel::class.java), za(owner, 0), ab(owner, 0), bb(this, owner, 0))
    }

    val viewBinding: t54 by rge.z(this, gxc(7))

    lateinit var adapter: ActivityAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding
        binding.d.setOnClickListener(wa(this, 0))
        binding.a.setOnClickListener(wa(this, 1))

        // Each source below receives viewLifecycleOwner rather than the fragment itself, wrapped
        // in an hz4 built with the same first argument 18.
        viewModel.filteredActivities.e(viewLifecycleOwner, hz4(18, nuc(7, binding)))

        val listBinding = viewBinding
        // Assigned before the two ActivitiesObserver instances receive this; because adapter is
        // lateinit, any read before this assignment would throw
        // UninitializedPropertyAccessException.
        adapter = ActivityAdapter(xa(viewModel), ::openDetails)

        viewModel.summaries.e(viewLifecycleOwner, hz4(18, ActivitiesObserver(this, 0)))

        listBinding.b.layoutManager =
            LinearLayoutManager(requireContext())
        listBinding.b.adapter = adapter

        viewModel.pagedSource.e.e(viewLifecycleOwner, hz4(18, ActivitiesObserver(this, 1)))
    }

    /**
     * Passed to the adapter as a function reference; it builds the action through the companion
     * factory and hands it, with rge.s(this), to l8e.j.
     */
    private fun openDetails(activity: UserActivity) {
        l8e.j(
            rge.s(this),
            ActivitiesFragmentDirections.actionSettingsActivitiesFragmentToSettingsActivityDetailsFragment(
                activity
            )
        )
    }
}
