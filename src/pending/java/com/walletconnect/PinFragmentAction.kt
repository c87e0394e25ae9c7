/*
 * Runs one of three pin-screen actions chosen by type: 0 navigates up, 1 drops the last pin
 * character, and any other value starts biometric authentication. The biometric path finds or adds
 * a TaskHolder fragment under the "androidx.biometric.BiometricFragment" tag. It then fills that
 * fragment's view model with the prompt info, crypto object and negative button text. Finally it
 * confirms the device credential, posts a delayed prompt, or shows the prompt at once.
 */
package com.walletconnect

import android.os.Build
import android.util.Log
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.pin.PinFragment

/**
 * Handle click on the BIOMETRIC/ BACKSPACE BUTTON and go back if --click from Back Arrow action
 */
class PinFragmentAction(
    private val fragment: PinFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        if (type == 0) {
            fragment.findNavController().navigateUp()
        } else if (type == 1) {
            val model = fragment.viewModel
            // The guard keeps substring from getting a negative end on an empty pin; for example,
            // "1234" becomes "123" in both the model field and pinState.
            if (model.pin.length > 0) {
                val pin = model.pin
                val trimmed = pin.substring(0, pin.length - 1)
                model.pin = trimmed
                model.pinState.value = trimmed
            }
        } else {
            val biometricPrompt = fragment.biometricPrompt
            val promptInfo = fragment.promptInfo
            val fragmentManager = biometricPrompt.clientFragmentManager

            // Each guard below logs and returns, so nothing is shown when the fragment manager is
            // missing or has already saved its state.
            if (fragmentManager == null) {
                Log.e(
                    "BiometricPromptCompat",
                    "Unable to start authentication. Client fragment manager was null."
                )
                return
            }

            if (fragmentManager.isStateSaved) {
                Log.e(
                    "BiometricPromptCompat",
                    "Unable to start authentication. Called after onSaveInstanceState()."
                )
                return
            }

            // Reuse the BiometricFragment already attached to the client, if any
            var biometricFragment = fragmentManager.findFragmentByTag(
                "androidx.biometric.BiometricFragment"
            ) as TaskHolder?
            if (biometricFragment == null) {
                biometricFragment = TaskHolder()
                fragmentManager.beginTransaction()
                    .add(biometricFragment, "androidx.biometric.BiometricFragment")
                    .commitAllowingStateLoss()
                // Runs the add at once, so the new fragment is attached and its activity can be
                // read just below.
                fragmentManager.executePendingTransactions()
            }

            val hostActivity = biometricFragment.activity
            if (hostActivity == null) {
                Log.e(
                    "BiometricFragment",
                    "Not launching prompt. Client activity was null."
                )
                return
            }

            biometricFragment.viewModel.promptInfo = promptInfo

            var allowedAuthenticators = promptInfo.allowedAuthenticators
            if (allowedAuthenticators == 0) {
                // 255 = BIOMETRIC_WEAK, 33023 = BIOMETRIC_WEAK | DEVICE_CREDENTIAL
                allowedAuthenticators = if (promptInfo.isDeviceCredentialAllowed) 33023 else 255
            }

            // Below API 30, BIOMETRIC_STRONG (15) gets a generated crypto object
            biometricFragment.viewModel.cryptoObject =
                if (Build.VERSION.SDK_INT < 30 && allowedAuthenticators == 15)
                    CryptoObjects.create()
                else
                    null

            biometricFragment.viewModel.negativeButtonText =
                if (biometricFragment.isManagingDeviceCredentialButton())
                    biometricFragment.getString(R.string.confirm_device_credential_password)
                else
                    null

            // Credential confirmation runs only when the fragment manages the credential button
            // and canAuthenticate is nonzero, with awaitingResult set first. Otherwise the prompt
            // is posted after 600 ms if the view model asks for a delay, or shown now.
            if (biometricFragment.isManagingDeviceCredentialButton()
                && BiometricAvailability(ContextSupplier(0, hostActivity)).canAuthenticate() != 0
            ) {
                biometricFragment.viewModel.awaitingResult = true
                biometricFragment.launchConfirmCredential()
            } else if (biometricFragment.viewModel.isDelayingPrompt) {
                biometricFragment.handler.postDelayed(
                    FragmentAuthenticationKt(biometricFragment), 600L
                )
            } else {
                biometricFragment.showPrompt()
            }
        }
    }
}
