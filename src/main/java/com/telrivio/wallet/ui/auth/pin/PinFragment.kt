/*
 * Shows a Compose PIN screen inside the fragment, and the navigation argument type sets its mode.
 * onCreate passes that type to the view model, and renderContent then chooses one of three views
 * from the view model's live data: success navigation, a spinner, or the PIN screen. Key presses
 * and navigation results go through PinFlowHandler. The biometric prompt is rebuilt when the view
 * is created and on every resume, and a success unlocks only in Auth mode. onPause saves the lock
 * deadline and detaches the back callback, and onResume attaches it again.
 */
package com.telrivio.wallet.ui.auth.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.walletconnect.ButtonClose
import com.walletconnect.HiltFragmentBase
import com.walletconnect.PinFragmentDirections
import com.walletconnect.PinHeader
import com.walletconnect.PinFlowHandler
import com.walletconnect.PinKeyboard
import com.walletconnect.PinPhrase
import com.walletconnect.PinTitle
import com.walletconnect.navigateSafely
import com.walletconnect.enabled
import com.walletconnect.flow
import com.walletconnect.lockedUntil
import com.walletconnect.prefs
import com.walletconnect.remainingTime
import com.walletconnect.unlockTime
import com.walletconnect.waitTime
import com.walletconnect.wallets
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The mode shown on screen follows the view model's pinTypeState, so it can move away from
 * args.type after creation.
 */
open class PinFragment : HiltFragmentBase(R.layout.f_empty, 2) {

    val viewModel by viewModels<PinViewModel>()
    val args by navArgs<PinFragmentArgs>()
    private var backCallback: OnBackPressedCallback? = null
    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before onCreateView, so the view model has the requested mode
        // before any content is composed.
        viewModel.changePinType(args.type)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Back is blocked only in the Create flow: the callback is enabled and its handler is
        // empty, so it consumes the system back press.
        if (args.type == PinType.Create)
            registerBackCallback()

        return ComposeView(requireContext()).apply {
            setContent {
                renderContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The palette's dark ground under the screen's light texts, in both themes.
        view.setBackgroundResource(R.color.palette_near_black)

        viewModel.enteredPinFlow.observe(viewLifecycleOwner) { pin ->
        }
        viewModel.navigationFlow.observe(viewLifecycleOwner) { success ->
            PinFlowHandler(this, 1)(success)
        }
        setupBiometric()
        observeFlow()
    }

    override fun onResume() {
        super.onResume()
        setupBiometric()
        // The flag is true only while an Auth screen is resumed, and onCancel clears it again for
        // Auth.
        viewModel.settingsManager.enabled.value = args.type == PinType.Auth
        backCallback?.apply { requireActivity().onBackPressedDispatcher.addCallback(this) }
    }

    override fun onPause() {
        // Persist the moment until which PIN entry stays locked
        val timer = viewModel.pinTimer
        // This turns the remaining countdown into an absolute deadline and stores it in prefs. For
        // example, remainingTime 30000 ms at clock T gives lockedUntil T + 30000.
        timer.unlockTime = System.currentTimeMillis() + timer.remainingTime
        timer.prefs.lockedUntil.set(timer.unlockTime)
        // Together with the re-add in onResume, this keeps the back callback active only while the
        // fragment is resumed.
        backCallback?.remove()
        super.onPause()
    }

    @Composable
    private fun renderContent() {
        val progress by viewModel.progressState.observeAsState()
        val success by viewModel.successState.observeAsState()
        // Success wins over progress. It goes to finish setup as a protected action, asks to save
        // the PIN only in the restore flow, and then closes the activity.
        if (success == true) {
            navigateSafely(
                findNavController(),
                PinFragmentDirections.actionSelectPinToFinishSetup(
                    isProtectedAction = true,
                    savePin = args.isRestore
                )
            )
            requireActivity().finish()
        } else if (progress == true) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // args.type is only the starting value until the view model emits a mode.
            val pinType by viewModel.pinTypeState.observeAsState(args.type)
            val waitTime by viewModel.pinTimer.waitTime.collectAsState()
            val error by viewModel.errorState.observeAsState()
            Box {
                renderBackButton(pinType)
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PinHeader()
                    // Only an explicit true counts as an error, so a null error state shows the
                    // normal title.
                    renderTitle(pinType, waitTime, error == true)
                    renderPhrase(error == true)
                    renderPinPad(pinType, waitTime)
                }
            }
        }
    }

    @Composable
    private fun renderBackButton(pinType: PinType) {
        Box(modifier = Modifier.height(44.dp)) {
            if (pinType.backEnabled) {
                ButtonClose {
                    onCancel()
                }
            } else {
                Spacer(modifier = Modifier.size(44.dp))
            }
        }
    }

    @Composable
    private fun renderTitle(pinType: PinType, waitTime: Long, isError: Boolean) {
        Spacer(Modifier.height(24.dp))
        // The countdown title is shown only in Auth mode. For example, waitTime 95000 ms gives 1
        // minute and 95 − 60 = 35 seconds, so the title shows "01:35".
        val title = if (waitTime > 0 && pinType == PinType.Auth) {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(waitTime)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(waitTime) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(waitTime))
            val time = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            stringResource(R.string.ui_pin_try_after, time)
        } else {
            // Create and Confirm use the same string for both titles, so an error leaves their
            // title unchanged.
            stringResource(if (isError) pinType.errorTitleId else pinType.titleId)
        }
        PinTitle(title)
    }

    @Composable
    private fun renderPhrase(success: Boolean) {
        val phrase by viewModel.pinPhrase().observeAsState("")
        Spacer(Modifier.height(20.dp))
        PinPhrase(phrase = phrase, noAccess = success)
    }

    @Composable
    private fun renderPinPad(pinType: PinType, waitTime: Long) {
        Spacer(Modifier.height(48.dp))
        PinKeyboard(
            pinType = pinType,
            biometricEnabled = viewModel.pinStore.wallets.value,
            enabled = waitTime <= 0,
            onCheckInput = { digit -> PinFlowHandler(this, 0)(digit) },
            onSetBiometric = { promptInfo?.let { biometricPrompt?.authenticate(it) } },
            onCancel = { onCancel() }
        )
    }

    /**
     * Each call replaces the previous prompt and info. The main executor makes the callback run on
     * the UI thread.
     */
    private fun setupBiometric() {
        val executor = ContextCompat.getMainExecutor(requireContext())
        val callback = object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationSucceeded(unauthorized: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(unauthorized)
                // This checks the current mode rather than args.type, so a biometric success in
                // any other mode is ignored here.
                if (viewModel.pinTypeState.value == PinType.Auth) {
                    viewModel.unlockWithBiometric()
                }
            }
        }

        biometricPrompt = BiometricPrompt(this, executor, callback)
        promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(getString(R.string.ui_biometric_title))
            setSubtitle(getString(R.string.ui_biometric_subtitle))
            setNegativeButtonText(getString(R.string.ui_biometric_negative_button))
        }.build()
    }

    open fun observeFlow() {
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
        }
    }

    /**
     * The new callback is enabled and its handler is empty, so it swallows back presses. Any
     * earlier callback is removed first.
     */
    open fun registerBackCallback() {
        backCallback?.remove()
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }.also { callback -> requireActivity().onBackPressedDispatcher.addCallback(callback) }
    }

    /**
     * Reached from the close button, which only ProtectAction shows, and from the keypad's cancel.
     * It uses the same destination as success but with isProtectedAction and savePin false. In
     * Auth mode it first clears both settings flags and calls updateAttempts(true).
     */
    open fun onCancel() {
        if (args.type == PinType.Auth) {
            viewModel.settingsManager.enabled.value = false
            viewModel.updateAttempts(true)
            viewModel.settingsManager.flow.value = false
        }
        navigateSafely(
            findNavController(), PinFragmentDirections.actionSelectPinToFinishSetup(
                isProtectedAction = false,
                savePin = false
            )
        )
        requireActivity().finish()
    }

}
