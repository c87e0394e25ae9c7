/*
 * Shows the signals list backed by SignalViewModel. onViewCreated starts the view model's
 * coroutine and reapplies the stored signal type. It also attaches the RecyclerView adapter with a
 * data observer, observes the signal type, uiState and search LiveData, and wires the buttons and
 * search bar. When notifications are off, it offers a dialog that leads to settings. The observer
 * lives from onViewCreated to onDestroyView, and the back callback is released on pause and detach
 * and handed back on resume.
 */
package com.telrivio.wallet.ui.main.settings.crypto_signals

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSignalsBinding
import com.walletconnect.a
import com.walletconnect.and
import com.walletconnect.b
import com.walletconnect.br7
import com.walletconnect.d
import com.walletconnect.d4b
import com.walletconnect.e
import com.walletconnect.e4b
import com.walletconnect.g4b
import com.walletconnect.gxc
import com.walletconnect.h4b
import com.walletconnect.hz4
import com.walletconnect.i4b
import com.walletconnect.j4b
import com.walletconnect.k
import com.walletconnect.k4b
import com.walletconnect.kd5
import com.walletconnect.l4b
import com.walletconnect.m4b
import com.walletconnect.o4b
import com.walletconnect.on0
import com.walletconnect.r3f
import com.walletconnect.rge
import com.walletconnect.vz3
import com.walletconnect.w7
import com.walletconnect.y18
import com.walletconnect.y4f
import com.walletconnect.ym9
import kotlinx.coroutines.launch

class SignalsFragment : kd5(R.layout.f_signals, 21) {
    // Fields & Views
    var onBackPressedCallback: w7? = null
    val viewModel: SignalViewModel by viewModels()
    val viewBinding: FSignalsBinding by rge.z(this, gxc(2))
    /**
     * The adapter belongs to the fragment, not the view, so it outlives view recreation; for that
     * reason its observer is removed in onDestroyView.
     */
    val adapter = br7(i4b(), m4b(this, 0))
    private var adapterObserver: ym9? = null
    //endregion
    fun resetSignals() {
        // resetSignals sets the type to d4b.b, which unlike c4b.b does not reset search; so the
        // search reset is done here by hand first.
        viewModel.a()
        viewModel.f()
        viewModel.signalTypeState.k(d4b.b)
        on0.m(viewModel, h4b(viewModel, false, null))
    }

    //region Lifecycle

    override fun onPause() {
        // The job is launched with true before super.onPause, whereas resetSignals launches it
        // with false.
        on0.m(viewModel, h4b(viewModel, true, null))
        super.onPause()
        onBackPressedCallback?.b()
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback?.let {
            // The callback is handed back only when one was set; a null field skips this.
            requireActivity().a().b(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This launches the same g4b block as the view model's init, so it runs again on every
        // view creation.
        y4f.a(viewModel).launch(viewModel.h, block = g4b(viewModel, null))
        (viewModel.signalTypeState.d() as e4b?)?.let { viewModel.setSignalType(it) }
        r3f.w(viewLifecycleOwner).launch(block = o4b(this, null))

        viewBinding.rvCoins.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvCoins.adapter = adapter
        adapterObserver = ym9(1, viewBinding).also { adapter.a.registerObserver(it) }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked on recreation.
        viewModel.signalTypeFlow.e(viewLifecycleOwner, hz4(13, m4b(this, 4)))
        viewModel.uiState.e(viewLifecycleOwner, hz4(13, m4b(this, 5)))
        viewBinding.back.setOnClickListener(j4b(this, 0))
        viewBinding.refreshSignals.setOnClickListener(j4b(this, 1))
        viewBinding.TVStatus.setOnClickListener(j4b(this, 2))
        and.c(this, viewBinding.search, viewModel, listOf<View>(viewBinding.title, viewBinding.back))
        viewModel.g.e(viewLifecycleOwner, hz4(13, m4b(this, 1)))
        viewModel.c.e(viewLifecycleOwner, vz3(m4b(this, 2)))
        viewModel.e.e(viewLifecycleOwner, vz3(m4b(this, 3)))
        // This reads the same preference as notificationsEnabledState, so the dialog appears on
        // every view creation while the flag is false.
        if (!y18(viewModel.preferencesManager.a).a()) {
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.ui_dialog_turn_on_notification_permission))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ui_button_go_settings), k4b(0, this))
                .setNegativeButton(R.string.ui_cancel, l4b(0))
                .show()
        }
    }

    override fun onDestroyView() {
        // The observer is removed before super, and the field is cleared so a later call does not
        // remove it twice.
        adapterObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        adapterObserver = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        onBackPressedCallback?.b()
    }
    //endregion
}
