/*
 * Immutable state for the connect bottom sheet; defaults give a hidden initial sheet, and changes
 * come from copy.
 */
package com.telrivio.wallet.managers.connect

data class WCModalBottomSheetState(
    val bottomSheetContent: WCBottomSheetContent = WCBottomSheetContent.InitialSheetContent,
    val bottomSheetType: WCBottomSheetType = WCBottomSheetType.INITIAL,
    val bottomSheetActionType: WCBottomSheetAction = WCBottomSheetAction.INITIAL,
    val isPossibleToDisplay: Boolean = false
)
