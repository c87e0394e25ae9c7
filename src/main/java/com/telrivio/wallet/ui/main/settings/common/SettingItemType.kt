/*
 * Lists the kinds of settings entries, each tied to the string resource used as its title. The
 * entries cover top-level sections, items inside them, notification toggles and safety options.
 */
package com.telrivio.wallet.ui.main.settings.common

import androidx.annotation.StringRes
import com.telrivio.wallet.R

/**
 * title must be a string resource id, not a literal text value.
 */
enum class SettingItemType(
  @StringRes val title: Int,
) {
  Wallet(title = R.string.ui_wallet),
  Safety(title = R.string.ui_safety),
  MainSettings(title = R.string.ui_main_settings),

  WalletConnect(title = R.string.ui_wallet_connect),
  CryptoSignalPro(title = R.string.ui_signals),
  Notifications(title = R.string.ui_notifications),
  Theme(title = R.string.ui_theme),
  RateUs(title = R.string.ui_rate_us),
  Share(title = R.string.ui_share),
  Contact(title = R.string.ui_contact_us),

  AllActivity(title = R.string.ui_all_activity),

  BlockingApp(title = R.string.ui_blocking_app),
  MainCurrency(title = R.string.ui_main_currency),
  Language(title = R.string.ui_language),

  NotificationsAll(title = R.string.ui_notifications_all),
  NotificationsChatMessages(title = R.string.ui_notification_chat_message),
  NotificationsChatRequest(title = R.string.ui_notification_chat_requests),
  NotificationsIncome(title = R.string.ui_notifications_income),
  NotificationsOutcome(title = R.string.ui_notifications_outcome),
  /**
   * This shares its title string with CryptoSignalPro, so the title alone cannot tell these two
   * entries apart.
   */
  NotificationsCryptoSignal(title = R.string.ui_signals),

  SecretPhrase(title = R.string.ui_safety_secret_phrase),
  EnableBiometric(title = R.string.ui_safety_enable_biometric),
}
