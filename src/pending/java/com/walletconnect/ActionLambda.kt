/*
 * A single one-argument callback that serves many unrelated UI and engine actions, picking its
 * behaviour from caseId and casting the untyped target and argument to the types that case needs.
 * invoke(Any?) is the entry point: some cases compute a result inline, others forward to helpers
 * (onToggled, onPinEvent, isFilterActive) or to typed invoke overloads for statements, URLs,
 * errors and lists, which switch on caseId again. caseId and target are fixed at construction, so
 * an instance always performs the same action. A mismatched id and target fails with
 * ClassCastException on the first call.
 */
package com.walletconnect

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.material.ModalBottomSheetValue
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.connect.WalletConnectData
import com.telrivio.wallet.data.lang.LangOption
import com.telrivio.wallet.data.theme.ThemeOption
import com.telrivio.wallet.managers.connect.WCBottomSheetType
import com.telrivio.wallet.managers.connect.WCModalBottomSheetState
import com.telrivio.wallet.managers.transactions.filter.Direction
import com.telrivio.wallet.managers.transactions.filter.TransactionsFilter
import com.telrivio.wallet.ui.auth.pin.PinEvent
import com.telrivio.wallet.ui.auth.pin.PinType
import com.telrivio.wallet.ui.components.QRScanValidatorType
import com.telrivio.wallet.ui.main.settings.common.SettingItemBackgroundStyle
import com.telrivio.wallet.ui.main.settings.common.SettingItemType
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectFragment
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectViewModel
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.telrivio.wallet.ui.main.settings.safety.SettingsSafetyFragment
import com.telrivio.wallet.ui.main.settings.safety.SettingsSafetyNavigation
import com.telrivio.wallet.ui.main.settings.safety.pin.ProtectActionPinFragment
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.pin.SecretPhrasePinFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveFragment
import com.walletconnect.android.internal.common.scope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ActionLambda(
    @JvmField val caseId: Int,
    @JvmField val target: Any,
) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * Used by cases 14 and 15. It reports whether a transactions filter differs from its default:
     * a second wallet is set, the direction is not All, or either date is not today. A null filter
     * gives false.
     */
    fun isFilterActive(filter: TransactionsFilter?): Boolean {
        if (filter == null) return false

        // Both branches test the same conditions, so the result is the same for 14 and 15.
        val hasFilters = if (caseId == 14) {
            filter.secondWallet != null ||
                filter.direction != Direction.All ||
                !InvoiceComposables.isToday(filter.startDate) ||
                !InvoiceComposables.isToday(filter.endDate)
        } else {
            filter.secondWallet != null ||
                filter.direction != Direction.All ||
                !InvoiceComposables.isToday(filter.startDate) ||
                !InvoiceComposables.isToday(filter.endDate)
        }

        return hasFilters
    }

    /**
     * Case 8 drives ProtectActionPinFragment; case 10, and any other id routed here, drives
     * SecretPhrasePinFragment.
     */
    fun onPinEvent(it: PinEvent) {
        when (caseId) {
            8 -> {
                val fragment = target as ProtectActionPinFragment
                when (it) {
                    PinEvent.Verified -> fragment.onPinVerified()
                    // Stepping back and finishing PIN creation both leave through the activity's
                    // back dispatcher, and the null-safe calls do nothing when the fragment has no
                    // activity.
                    PinEvent.StepBack, PinEvent.Created -> {
                        fragment.activity?.backPressedDispatcher()?.onBackPressed()
                    }
                    else -> {}
                }
            }
            else -> {
                val fragment = target as SecretPhrasePinFragment
                when (it) {
                    // On the secret phrase screen a verified PIN calls onCancel, and Created or
                    // any other event is ignored.
                    PinEvent.Verified -> fragment.onCancel()
                    PinEvent.StepBack -> {
                        fragment.activity?.backPressedDispatcher()?.onBackPressed()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Cases 7 and 13 switch a settings icon between selected and default, and 19 shows or hides a
     * progress view. A null flag throws at the non-null assertion.
     */
    fun onToggled(it: Boolean?) {
        when (caseId) {
            7 -> {
                val binding = target as SettingsListBinding
                binding.settingsIcon.setImageResource(
                    if (it!!) R.drawable.ic_settings_selected else R.drawable.ic_settings_default
                )
            }
            13 -> {
                val binding = target as HistoryBinding
                binding.settingsIcon.setImageResource(
                    if (it!!) R.drawable.ic_settings_selected else R.drawable.ic_settings_default
                )
            }
            else -> {
                val binding = target as ProgressBinding
                binding.progress.visibility = if (it!!) View.VISIBLE else View.GONE
            }
        }
    }

    override operator fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Returns true only when the sheet type is not ERROR and the new value is not
            // Expanded. For example, a non-error sheet moving to Hidden gives true, and an ERROR
            // sheet gives false for every value.
            0 -> {
                val modalBottomSheetValue = p1 as ModalBottomSheetValue
                val state = target as WCModalBottomSheetState
                state.bottomSheetType != WCBottomSheetType.ERROR &&
                    modalBottomSheetValue != ModalBottomSheetValue.Expanded
            }
            1 -> {
                // Validates scanned QR text as WalletConnect or coin address data, with the
                // invalid-QR message from resources, and returns validate()'s result.
                val qrData = p1 as String
                val fragment = target as WalletConnectFragment
                QRScanValidatorType.WalletConnectAndCoinAddressValidateType(
                    qrData, fragment.getString(R.string.ui_qr_invalid)
                ).validate()
            }
            2 -> {
                val connectData = p1 as WalletConnectData
                val viewModel = target as WalletConnectViewModel
                // Finds the local wallet for the session address under the Ethereum key; when none
                // matches, name and id fall back to empty strings.
                val wallet = viewModel.walletManager.findWalletByAddress(
                    connectData.address, CoinKeyUtilsKt.ethereumKey
                )
                val walletName = wallet?.title ?: ""
                val walletUid = wallet?.id ?: ""
                // The icon is the first entry of the session metadata icons, or null when the
                // metadata or its icon list is missing.
                UIWalletConnectData(
                    connectData.serviceName,
                    connectData.serviceUrl,
                    connectData.serviceIconUrl,
                    connectData.date,
                    connectData.address,
                    CollectionJoiner.toList(connectData.networks),
                    connectData.session,
                    walletName,
                    walletUid,
                    connectData.session.metaData?.icons?.let { CollectionJoiner.firstItem(it) } as String?,
                    connectData.verifyContext
                )
            }
            3 -> {
                val coin = p1 as CoinDetails?
                val binding = target as ConfirmBinding
                // With a null coin both parts render through string templates as the text null.
                val base = "${coin?.long} (${coin?.short})"
                // resId is null when there is no coin, so the layout change below is skipped and
                // showCoinBadge receives null.
                val resId = coin?.let { CoinKeyUtilsKt.badgeId(it) }
                with(binding.coinItem.binding) {
                    val valueView = value as TextView
                    if (resId != null) {
                        // With a badge the value wraps its content instead of stretching to its constraint
                        val layoutParams = valueView.layoutParams as ConstraintLayoutParams
                        layoutParams.anchorId = -1
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        valueView.layoutParams = layoutParams
                    }
                    valueView.text = base
                    // Any earlier badge is removed before showCoinBadge runs, so rebinding the
                    // same view starts from the plain text.
                    TextViewBadges.clearBadge(valueView)
                    TextViewBadges.showCoinBadge(valueView, resId, 4)
                }
                Unit
            }
            4 -> {
                // Builds language rows: index 0 gets Top, the last index Bottom, the rest Center,
                // and only the row whose id matches the selection gets the check icon. With three
                // languages the styles are Top, Center, Bottom. A single language gets Top because
                // index 0 is tested first.
                val selectedOption = p1 as LangOption
                val values = LangOption.values()
                values.mapIndexed { index, option ->
                    SettingItemData(
                        backgroundStyle = when (index) {
                            0 -> SettingItemBackgroundStyle.Top
                            values.size - 1 -> SettingItemBackgroundStyle.Bottom
                            else -> SettingItemBackgroundStyle.Center
                        },
                        label = LabelItem(
                            title = option.title,
                            icon = if (selectedOption.id == option.id)
                                R.drawable.ic_option_selection else null
                        ),
                        action = OptionAction(option)
                    )
                }.toMutableList()
            }
            5 -> {
                // Cases 5, 9 and 17 pass the list to the List overload, which asserts it is
                // non-null.
                invoke(p1 as List<*>?)
            }
            6 -> {
                val item = p1 as SettingItemData
                val fragment = target as SettingsSafetyFragment
                // Only SettingButtonItem actions are handled; any other action or button type does
                // nothing.
                when ((item.action as? SettingButtonItem)?.buttonType) {
                    SettingItemType.Unlock -> {
                        fragment.viewModel.safetyManager.run {
                            protectState.setValue(protectState.getValue())
                            // A null hasPin counts as no PIN, so the user is sent to create one
                            // with the "unlock" argument; otherwise the existing PIN is asked for.
                            val isUnlocked = hasPin.getValue() == true
                            if (isUnlocked) {
                                SafeNavigation.navigateSafely(
                                    NavFragments.findNavController(fragment),
                                    SettingsSafetyNavigation.pinAction(PinType.ProtectAction, "unlock")
                                )
                            } else if (!isUnlocked) {
                                SafeNavigation.navigateSafely(
                                    NavFragments.findNavController(fragment),
                                    SettingsSafetyNavigation.pinAction(PinType.Create, "unlock")
                                )
                            }
                        }
                    }
                    SettingItemType.Biometric -> {
                        fragment.viewModel.safetyManager.run {
                            // Biometric always asks for the existing PIN, without checking hasPin.
                            protectState.setValue(protectState.getValue())
                            SafeNavigation.navigateSafely(
                                NavFragments.findNavController(fragment),
                                SettingsSafetyNavigation.pinAction(PinType.ProtectAction, "biometric")
                            )
                        }
                    }
                    SettingItemType.SecretPhrase -> {
                        NavActions.navigate(
                            R.id.action_settingsSafetyFragment_to_secretPhraseWalletsFragment,
                            NavFragments.findNavController(fragment)
                        )
                    }
                    else -> {}
                }
                Unit
            }
            7 -> {
                onToggled(p1 as Boolean?)
            }
            8 -> {
                onPinEvent(p1 as PinEvent)
            }
            9 -> {
                invoke(p1 as List<*>?)
            }
            10 -> {
                onPinEvent(p1 as PinEvent)
            }
            11 -> {
                // Same row layout as the language list, built from ThemeOption values and matched
                // on the selected theme id.
                val selectedOption = p1 as ThemeOption
                val options = ThemeOption.values()

                options.mapIndexed { index, option ->
                    SettingItemData(
                        backgroundStyle = when (index) {
                            0 -> SettingItemBackgroundStyle.Top
                            options.size - 1 -> SettingItemBackgroundStyle.Bottom
                            else -> SettingItemBackgroundStyle.Center
                        },
                        label = LabelItem(
                            title = option.title,
                            icon = if (selectedOption.id == option.id)
                                R.drawable.ic_option_selection else null
                        ),
                        action = OptionAction(option)
                    )
                }.toMutableList()
            }
            12 -> {
                val amplitude = target as OffsetState
                // The offset is read as a Number, converted to float and rounded, then passed with
                // a fixed 0 as the second argument. The result is the BitUtils wrapper, not Unit.
                BitUtils(
                    UiHelpers.packIntPair(
                        MathHelpers.roundToInt((amplitude.offset.value as Number).toFloat()), 0
                    )
                )
            }
            13 -> {
                onToggled(p1 as Boolean?)
            }
            14 -> {
                isFilterActive(p1 as TransactionsFilter?)
            }
            15 -> {
                isFilterActive(p1 as TransactionsFilter?)
            }
            16 -> {
                invoke(p1 as String)
            }
            17 -> {
                invoke(p1 as List<*>?)
            }
            18 -> {
                invoke(p1 as String)
            }
            19 -> {
                onToggled(p1 as Boolean?)
            }
            20 -> {
                val dialog = target as DialogController
                dialog.dismiss()
                dialog.release()
                Unit
            }
            21 -> {
                // Clamps the delta to the index bounds and keeps the fractional rest for the next call
                val value = (p1 as Number).toFloat()
                val column = target as Channel2
                // Negative input is capped at minIndex minus the current index, and positive input
                // at maxIndex minus it. For example, current 1, min 0 and value -3 give -1.
                val deltaPixel = if (value < 0) {
                    max(column.minIndex().toFloat() - column.currentIndex(), value)
                } else {
                    min(column.maxIndex().toFloat() - column.currentIndex(), value)
                }
                // Example: remainder 0.4, current index 5, max 10 and value 2.3 give delta 2.3 and
                // sum 2.7. The index becomes 7 and the remainder 0.7. toInt truncates toward zero,
                // so a sum of -1.6 moves one step down and keeps -0.6.
                val pixelDelixLong = column.remainder + deltaPixel
                val intValue = pixelDelixLong.toInt()
                // Only an exact zero sum skips the update; a sum such as 0.3 rewrites the same
                // index and stores 0.3 as the remainder.
                if (abs(pixelDelixLong) > 0) {
                    column.indexState.value = column.currentIndex() + intValue
                    column.remainder = pixelDelixLong - intValue
                }
                // Returns the clamped delta rather than the number of whole steps applied.
                deltaPixel
            }
            22 -> {
                val o = p1
                val binding = target as TypeFilter
                // True when the argument is an instance of the stored type; a null argument gives
                // false.
                binding.type.isInstance(o)
            }
            23 -> {
                invoke(p1 as Throwable)
            }
            24 -> {
                invoke(p1 as Throwable)
            }
            25 -> {
                invoke(p1 as Throwable)
            }
            26 -> {
                invoke(p1 as Throwable)
            }
            27 -> {
                invoke(p1 as Disposable2)
            }
            28 -> {
                invoke(p1 as Disposable2)
            }
            else -> {
                invoke(p1 as Disposable2)
            }
        }
    }

    /**
     * Binds statement parameters by position: case 28 binds the key at 1 and a string value at 2,
     * while 27 and any id outside 0 to 28 bind a single key at 1.
     */
    fun invoke(statement: Disposable2) {
        when (caseId) {
            27 -> {
                val helper = target as SingleKeyQuery
                statement.bindLong(1, helper.key)
            }
            28 -> {
                val helper = target as PairQuery
                statement.bindLong(1, helper.key)
                statement.bindString(2, helper.value)
            }
            else -> {
                val helper = target as SingleKeyQuery
                statement.bindLong(1, helper.key)
            }
        }
    }

    /**
     * Case 16 loads the URL in the bound WebView. Case 18, or any other id, opens it through
     * ACTION_VIEW from the receive fragment, and startActivity throws ActivityNotFoundException
     * when no app can handle it.
     */
    fun invoke(url: String) {
        when (caseId) {
            16 -> {
                val binding = target as WebImagePair
                binding.webView.loadUrl(url)
            }
            else -> {
                val fragment = target as ReceiveFragment
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * Cases 23, 24 and the default emit the error from their engine inside a coroutine on the
     * shared scope, so this returns before the emission happens. Case 25 logs the error at once
     * instead.
     */
    fun invoke(error: Throwable) {
        when (caseId) {
            23 -> {
                val helper = target as PairingEngine
                scope.launch {
                    helper.emitError(error)
                }
            }
            24 -> {
                val helper = target as SignEngine
                scope.launch {
                    helper.emitError(error)
                }
            }
            25 -> {
                val helper = target as EngineDependencies
                helper.logger.error(error)
            }
            else -> {
                val helper = target as RelayEngine
                scope.launch {
                    helper.emitError(error)
                }
            }
        }
    }

    /**
     * Case 5 replaces the settings adapter's items and 9 submits to an items adapter. Case 17
     * submits to the exchange provider fragment's adapter and does nothing when that adapter is
     * null, because the safe call skips its argument, assertion included.
     */
    fun invoke(list: List<*>?) {
        when (caseId) {
            5 -> {
                val adapter = target as SettingsListAdapter
                adapter.setItems(list!!)
            }
            9 -> {
                val adapter = target as ItemsAdapter
                adapter.submitList(list!!)
            }
            else -> {
                val fragment = target as SelectExchangeProviderFragment
                fragment.adapter?.submitList(list!!)
            }
        }
    }
}
