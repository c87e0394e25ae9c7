/*
 * Handles clicks and list updates for the notification settings screen. Arity 0 takes a clicked
 * setting item. For each of the six notification button types, it flips the stored preference and
 * passes the new value to the settings manager. The all-notifications switch flips only when
 * notification access is enabled; otherwise a dialog offers to open the settings. Any other arity
 * submits a new item list to the fragment's adapter.
 */
package com.walletconnect

import android.app.AlertDialog

import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.common.SettingItemType
import com.telrivio.wallet.ui.main.settings.notifications.SettingsNotificationsFragment
import kotlin.jvm.internal.Lambda

internal class NotificationSettingsAction(
    val fragment: SettingsNotificationsFragment,
    val arity: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (arity) {
            0 -> {
                val item = p1 as SettingItemData

                // Non-button items, and button types not listed below, fall into the empty branch,
                // so clicking them does nothing.
                when ((item.content as? SettingButtonItem)?.buttonType) {
                    SettingItemType.NOTIFICATIONS_ALL -> {
                        val preferences = fragment.viewModel.preferences
                        // Without notification access the dialog is shown and the
                        // all-notifications preference stays unchanged.
                        if (NotificationAccess(preferences.context).isEnabled()) {
                            val i = fragment.viewModel.settingsManager
                            val store = i.preferences
                            // The order is toggle, refresh the manager, then read the stored value
                            // back and emit it, so listeners receive the value as it is after the
                            // toggle.
                            store.allNotifications.toggle()
                            i.refresh()
                            val enabled = store.allNotifications.get() as Boolean
                            store.allNotificationsChanges.emit(enabled)
                        } else {
                            AlertDialog.Builder(fragment.requireContext())
                                .setMessage(fragment.getString(R.string.ui_dialog_turn_on_notification_permission))
                                .setCancelable(true)
                                .setPositiveButton(
                                    fragment.getString(R.string.ui_button_go_settings),
                                    OpenSettingsListener(1, fragment)
                                )
                                .setNegativeButton(R.string.ui_cancel, DismissListener(1))
                                .show()
                        }
                    }

                    SettingItemType.NOTIFICATIONS_INCOME -> {
                        // Every remaining type follows the same order: flip the preference, read
                        // it back, and publish that read value to the matching manager state, so
                        // the published value matches what is stored.
                        val i = fragment.viewModel.settingsManager
                        i.preferences.income.toggle()
                        val value = i.preferences.income.get()
                        i.incomeEnabled.update(value)
                    }

                    SettingItemType.NOTIFICATIONS_OUTCOME -> {
                        val i = fragment.viewModel.settingsManager
                        i.preferences.outcome.toggle()
                        val value = i.preferences.outcome.get()
                        i.outcomeEnabled.update(value)
                    }

                    SettingItemType.NOTIFICATIONS_CRYPTO_SIGNAL -> {
                        val i = fragment.viewModel.settingsManager
                        i.preferences.cryptoSignal.toggle()
                        val value = i.preferences.cryptoSignal.get()
                        i.cryptoSignalEnabled.update(value)
                    }

                    SettingItemType.NOTIFICATIONS_CHAT_MESSAGES -> {
                        val i = fragment.viewModel.settingsManager
                        i.preferences.chatMessages.toggle()
                        val value = i.preferences.chatMessages.get()
                        i.chatMessagesEnabled.update(value)
                    }

                    SettingItemType.NOTIFICATIONS_CHAT_REQUESTS -> {
                        val i = fragment.viewModel.settingsManager
                        i.preferences.chatRequests.toggle()
                        val value = i.preferences.chatRequests.get()
                        i.chatRequestsEnabled.update(value)
                    }

                    else -> {}
                }

                return Unit
            }

            else -> {
                // Any arity other than 0 treats the argument as the full list of rows to show.
                val items = p1 as List<SettingRVItem>
                fragment.adapter.submitItems(items)

                return Unit
            }
        }
    }

}
