/*
 * Filters a flow by type. Each value passed to emit is tested against the one type that
 * filterIndex selects, and only matching values go on to the downstream collector. filterIndex is
 * fixed at construction, so every call to emit takes the same branch. Indices 0 to 28 each name a
 * type, and any other index falls through to HideMenuAction.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [downstream] only the values whose type is the one chosen by [filterIndex];
 * all other values are dropped.
 */
class IntentFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val filterIndex: Int,
) : FlowCollector<Any?> {

    /**
     * A matching value is forwarded by suspending on downstream.emit, so this call waits for the
     * downstream collector. A non-matching value returns at once without emitting anything. Null
     * never passes an is check against these types, so null is always dropped.
     */
    override suspend fun emit(value: Any?) {
        // The branch chosen here depends only on filterIndex, not on the value. For example, with
        // filterIndex 2, a ChatIntent.DownloadFile is forwarded and a ChatIntent.SendCoin is
        // dropped.
        when (filterIndex) {
            0 -> {
                if (value is ChatIntent.SendCoin) downstream.emit(value)
            }

            1 -> {
                if (value is ChatIntent.AudioClick) downstream.emit(value)
            }

            2 -> {
                if (value is ChatIntent.DownloadFile) downstream.emit(value)
            }

            3 -> {
                if (value is ChatIntent.DeleteErrorMessage) downstream.emit(value)
            }

            4 -> {
                if (value is DismissOversizeDialogAction) downstream.emit(value)
            }

            5 -> {
                if (value is SendReadMessageEvent) downstream.emit(value)
            }

            6 -> {
                if (value is ChatIntent.SetReplyMessage) downstream.emit(value)
            }

            7 -> {
                if (value is SendAmountSheetVisibility) downstream.emit(value)
            }

            8 -> {
                if (value is ShowSendConfirmBottomSheetAction) downstream.emit(value)
            }

            9 -> {
                if (value is ChatKeyWrapper) downstream.emit(value)
            }

            10 -> {
                if (value is ChatIntent.OnImageFromClipBoard) downstream.emit(value)
            }

            11 -> {
                if (value is ChatNameWrapper) downstream.emit(value)
            }

            12 -> {
                if (value is ChangeAudioProgress) downstream.emit(value)
            }

            13 -> {
                if (value is ChatUnitWrapper) downstream.emit(value)
            }

            14 -> {
                if (value is ChatIntent.ReactionsIntent.SetSearchText) downstream.emit(value)
            }

            15 -> {
                if (value is CloseSearch) downstream.emit(value)
            }

            16 -> {
                if (value is ChatIntent.ReactionsIntent.SetReaction) downstream.emit(value)
            }

            17 -> {
                if (value is ChatIntent.ReactionsIntent.RemoveReaction) downstream.emit(value)
            }

            18 -> {
                if (value is ChatImageWrapper) downstream.emit(value)
            }

            19 -> {
                // An is check also accepts subtypes, so any value whose class extends or
                // implements the chosen type is forwarded here and in the other branches.
                if (value is ChatScreenIntent) downstream.emit(value)
            }

            20 -> {
                if (value is ChatInputIntent) downstream.emit(value)
            }

            21 -> {
                if (value is SendAction) downstream.emit(value)
            }

            22 -> {
                if (value is ChatMenuIntent) downstream.emit(value)
            }

            23 -> {
                if (value is ChatEventIntent) downstream.emit(value)
            }

            24 -> {
                if (value is ChatIntentSignal) downstream.emit(value)
            }

            25 -> {
                if (value is ChatTextWrapper) downstream.emit(value)
            }

            26 -> {
                if (value is ChatIntent.ChangeAudioSpeed) downstream.emit(value)
            }

            27 -> {
                if (value is RefreshIntent) downstream.emit(value)
            }

            28 -> {
                if (value is PauseAudio) downstream.emit(value)
            }

            else -> {
                // This branch handles every index outside 0 to 28, including negative numbers. For
                // example, filterIndex 29 and filterIndex -1 both forward only HideMenuAction
                // values.
                if (value is HideMenuAction) downstream.emit(value)
            }
        }
    }
}
