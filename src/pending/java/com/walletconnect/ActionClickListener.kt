/*
 * Dispatches a view click to one of several screen or widget actions, chosen by the integer code
 * fixed at construction. Each branch casts the stored instance to the type its code expects, so a
 * code paired with the wrong object fails with ClassCastException at click time. Most codes
 * trigger the host activity's back navigation. The others open a filter screen, hand a redirect
 * result to a caller, toggle an amount view's mode, focus an input with the keyboard, clear or
 * reset a field, or toggle password masking. Nothing is kept between clicks apart from the two
 * constructor values.
 */
package com.walletconnect

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.telrivio.wallet.ui.main.common.currency.SelectCurrencyFragment
import com.telrivio.wallet.ui.main.common.error.ErrorFragment
import com.telrivio.wallet.ui.main.settings.contacts.SettingsContactsFragment
import com.telrivio.wallet.ui.main.settings.main.SettingsMainFragment
import com.telrivio.wallet.ui.main.settings.main.lang.SettingsMainLangFragment
import com.telrivio.wallet.ui.main.settings.notifications.SettingsNotificationsFragment
import com.telrivio.wallet.ui.main.settings.safety.SettingsSafetyFragment
import com.telrivio.wallet.ui.main.settings.safety.activities.details.ActivityDetailsFragment
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.SecretPhraseWalletsFragment
import com.telrivio.wallet.ui.main.settings.theme.SettingsThemeFragment
import com.telrivio.wallet.ui.main.transactions.details.TransactionDetailsFragment
import com.telrivio.wallet.ui.main.transactions.history.TransactionsHistoryFragment
import com.telrivio.wallet.ui.main.wallets.common.select.data.SelectCurrencyResult
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm.BuySellWebViewFragment
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.done.ExchangeDoneFragment
import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView
import com.telrivio.wallet.utils.views.CustomEditEmptyItem
import com.telrivio.wallet.utils.views.CustomEditFilledItem
import com.telrivio.wallet.utils.views.CustomEditItem
import com.telrivio.wallet.utils.views.CustomEditWithTextItem

// Click handler shared by several screens; [type] selects what is done with [instance].
class ActionClickListener(val type: Int, val instance: Any) :
    View.OnClickListener {
    /**
     * The clicked view argument is never read, because every action works on instance, so the
     * listener can be attached to any view.
     */
    override fun onClick(view: View?) {
        // Codes 0 through 22 have fixed targets. Any other value, negatives included, falls to the
        // password toggle at the end.
        when (type) {
            0 -> {
                with(instance as SelectCurrencyFragment) {
                    // If the fragment is detached, activity is null and the click does nothing.
                    // Otherwise the back press goes through the dispatcher, so registered back
                    // callbacks are given the event before default handling.
                    activity?.apply {
                        onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }

            // Does the same back navigation as code 0. Codes 1 to 10, 13 and 14 differ only in the
            // fragment type they cast to.
            1 -> {
                with(instance as ErrorFragment) {
                    activity?.run {
                        onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }

            2 -> {
                with(instance as SettingsContactsFragment) {
                    activity?.run {
                        onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }

            3 -> {
                with(instance as SettingsMainFragment) {
                    activity?.run {
                        onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }

            4 -> {
                with(instance as SettingsMainLangFragment) {
                    activity?.run {
                        onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }

            5 -> {
                with(instance as SettingsNotificationsFragment) {
                    activity?.run {
                        onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }

            6 -> {
                with(instance as SettingsSafetyFragment) {
                    activity?.run {
                        onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }

            7 -> {
                with(instance as ActivityDetailsFragment) {
                    activity?.run { onBackPressedDispatcher?.onBackPressed() }
                }
            }

            8 -> {
                with(instance as SecretPhraseWalletsFragment) {
                    activity?.run { onBackPressedDispatcher?.onBackPressed() }
                }
            }

            9 -> {
                with(instance as SettingsThemeFragment) {
                    activity?.run { onBackPressedDispatcher?.onBackPressed() }
                }
            }

            10 -> {
                with(instance as TransactionDetailsFragment) {
                    activity?.run { onBackPressedDispatcher?.onBackPressed() }
                }
            }

            11 -> {
                with(instance as TransactionsHistoryFragment) {
                    // Opening the filter screen is delegated to a helper called on the fragment
                    // class, with the fragment itself as argument.
                    TransactionsHistoryFragment.openFilterScreen(this)
                }
            }

            12 -> {
                with(instance as SelectCurrencyBottomSheetFragment) {
                    // Publishes a redirection result under the request key "redirect", with its
                    // bundle entry also keyed "redirect", for whichever listener registered that
                    // key.
                    setFragmentResult(
                        "redirect",
                        bundleOf("redirect" to SelectCurrencyResult.RedirectionResult())
                    )
                    // Dismissal is posted 150 ms later on the fragment's view. If the view is
                    // already null, the result is still sent but the sheet is not dismissed here.
                    view?.postDelayed({ dismiss() }, 150L)
                }
            }

            13 -> {
                with(instance as BuySellWebViewFragment) {
                    activity?.run {
                        onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }

            14 -> {
                with(instance as ExchangeDoneFragment) {
                    activity?.run { onBackPressedDispatcher?.onBackPressed() }
                }
            }

            15 -> {
                with(instance as CustomMultiCurrencyAmountView) {
                    // Mode switching is done by a helper on the view's class, called with the
                    // clicked view itself.
                    CustomMultiCurrencyAmountView.toggleEnterMode(this)
                }
            }

            16 -> {
                with(instance as CustomEditEmptyItem) {
                    // Focus is taken first, then the keyboard is shown. Codes 16 to 18 repeat
                    // these steps on different item types.
                    binding.edit.requestFocus()
                    binding.edit.showKeyboard()
                }
            }

            17 -> {
                with(instance as CustomEditFilledItem) {
                    binding.edit.requestFocus()
                    binding.edit.showKeyboard()
                }
            }

            18 -> {
                with(instance as CustomEditItem) {
                    binding.edit.requestFocus()
                    binding.edit.showKeyboard()
                }
            }

            19 -> {
                with(instance as CustomEditWithTextItem) {
                    binding.edit.requestFocus()
                    with(binding.edit) {
                        // Moves the caret after the last character so typing appends. For example,
                        // text of length 5 gives selection 5.
                        setSelection(text.length)
                    }
                    binding.edit.showKeyboard()
                }
            }

            20 -> {
                with(instance as CustomEditBase) {
                    reset()
                }
            }

            21 -> {
                with(instance as SearchField) {
                    // When editText is null, neither the clear nor refresh runs. Otherwise the
                    // text is emptied in place and refresh follows.
                    editText?.let {
                        it.text?.clear()
                        refresh()
                    }
                }
            }

            22 -> {
                with(instance as ClearableField) {
                    clear()
                }
            }

            else -> {
                // This fallback branch flips the text view between masked and plain display.
                with(instance as PasswordField) {
                    textView?.apply {
                        // The caret position is read before the transformation changes so it can
                        // be restored afterwards. selectionEnd is -1 when there is no selection,
                        // and the check below skips that case.
                        val currentPos = selectionEnd
                        // Masked text becomes plain through a null transformation. Anything else
                        // becomes masked with the shared PasswordTransformationMethod instance.
                        transformationMethod = if (
                            textView?.transformationMethod is PasswordTransformationMethod
                        ) {
                            null
                        } else {
                            PasswordTransformationMethod.getInstance()
                        }

                        if (currentPos >= 0) {
                            textView?.setSelection(currentPos)
                        }
                        // refresh runs only when textView is non-null, since the call sits inside
                        // the apply block.
                        refresh()
                    }
                }
            }
        }
    }
}
