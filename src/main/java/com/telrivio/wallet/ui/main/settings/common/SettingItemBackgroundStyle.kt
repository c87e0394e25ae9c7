/*
 * Pairs each settings row background with its drawable and whether the row draws a border and
 * keeps a margin.
 */
package com.telrivio.wallet.ui.main.settings.common

import com.telrivio.wallet.R

enum class SettingItemBackgroundStyle(val resId: Int, val hasBorder: Boolean, val hasMargin: Boolean) {
  Top(R.drawable.background_settings_top, true, false),
  Bottom(R.drawable.background_settings_bottom, false, true),
  Center(R.drawable.background_settings_center, true, false),
  Single(R.drawable.background_settings_single, false, true),
  Gradient(R.drawable.background_settings_gradient, false, true);
}
