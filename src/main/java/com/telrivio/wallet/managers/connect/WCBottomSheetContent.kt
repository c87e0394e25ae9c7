/*
 * Wraps each WCContent kind in its own sheet case and adds an initial case with no payload, so a
 * when over this sealed class covers five cases.
 */
package com.telrivio.wallet.managers.connect

sealed class WCBottomSheetContent {
  data class Transaction (val content: WCContent.Transaction) : WCBottomSheetContent()

  data class Connect (val content: WCContent.Connect) : WCBottomSheetContent()

  data class Sign (val content: WCContent.Sign) : WCBottomSheetContent()

  data class ErrorSheetContent (val content: WCContent.Error) : WCBottomSheetContent()

  data object InitialSheetContent : WCBottomSheetContent()

}
