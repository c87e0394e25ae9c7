/*
 * Names four actions for a bottom sheet: initial, hide, show and timed.
 */
package com.telrivio.wallet.managers.connect

enum class WCBottomSheetAction {
  INITIAL,
  HIDE,
  SHOW,
  TIMED
}
