/*
 * Reuses the PIN entry screen as a one-off check that returns to the caller. A correct PIN goes
 * through onCancel, which clears the PIN-required and visible flags, marks the PIN verified, pops
 * this screen and posts verified=true under the caller's requestKey. Back press only navigates up,
 * so it changes no flags and posts no result.
 */
package com.telrivio.wallet.ui.main.common.pin

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.ui.auth.pin.PinFragment
import com.telrivio.wallet.ui.auth.pin.UserPinInputEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PinAuthFragment : PinFragment() {

    // Registered on resume and removed on pause.
    private var backPressedCallback: OnBackPressedCallback? = null

    private val navArgs by navArgs<PinAuthFragmentArgs>()

    override fun observeFlow() {
        viewModel.pinInputEvent.observe(viewLifecycleOwner) { userPinInputEvent ->
            if (userPinInputEvent is UserPinInputEvent.CorrectPin) {
                onCancel()
            }
        }
    }

    override fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        backPressedCallback = callback
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }

    override fun onCancel() {
        viewModel.authState.pinRequired.postValue(false)
        viewModel.setPinVerified(true)
        viewModel.authState.pinVisible.setValue(false)
        findNavController().navigateUp()
        // The result goes to the activity's fragment manager, so only a listener registered there
        // under the same requestKey receives it, and it is delivered once that listener's
        // lifecycle is at least started.
        requireActivity().supportFragmentManager.setFragmentResult(
            navArgs.requestKey,
            bundleOf("verified" to true)
        )
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback?.remove()
    }

    override fun onResume() {
        super.onResume()
        registerBackCallback()
    }
}
