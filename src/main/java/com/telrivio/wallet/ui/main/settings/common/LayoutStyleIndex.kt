/*
 * Gives each settings row layout style a fixed integer value.
 */
package com.telrivio.wallet.ui.main.settings.common

enum class LayoutStyleIndex(val value: Int) {
  Button(1),
  CenterButton(2),
  Toggle(3),
}
