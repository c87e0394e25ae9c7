/*
 * Enumerates five sheet kinds that parallel the WCBottomSheetContent cases.
 */
package com.telrivio.wallet.managers.connect

enum class WCBottomSheetType {
  CONNECT, SIGN, TRANSACTION, ERROR, INITIAL;
}
