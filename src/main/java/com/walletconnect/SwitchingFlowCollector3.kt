/*
 * Routes each incoming value through one of thirty branches, chosen by the mode fixed at
 * construction, so each instance acts as a single flow operator. Most branches are type filters
 * that pass matching values on unchanged and silently drop the rest. Modes 14 to 18 map
 * personalization intents and save signals to state changes, modes 1 and 2 turn size data into a
 * ComponentSize, and modes 3 and 4 reduce chat lists to a flag or a URL list.
 */
package com.walletconnect

import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupIntent
import com.telrivio.wallet.ui.auth.personalization.PartialStateChange
import com.telrivio.wallet.ui.auth.personalization.PersonalizationIntent
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import org.dalvetec.android.library.ConsentState

/**
 * Collector that, depending on [mode], filters values by type or condition,
 * or maps them, before passing them on to [downstream].
 */
class SwitchingFlowCollector3(
    @JvmField
    val downstream: FlowCollector<Any>,
    @JvmField
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Empty maps are dropped and non-empty ones are passed on as they are; a null or
            // non-map value makes the cast throw.
            0 -> if ((value as Map<*, *>).isEmpty()) Unit else { downstream.emit(value) }
            1 -> {
                val size = value as FloatSize
                ((size).let { if (it == FloatSize.Unspecified) ComponentSize.ZERO else {
                    // Both sides must be at least 0.5, or nothing is emitted; NaN fails this test
                    // too. For example, 10.6 by Infinity gives Pixels(11) and DefaultDimension,
                    // while 10.4 by 0.3 is dropped. Unspecified alone becomes ComponentSize.ZERO.
                    if (it.width >= 0.5f && it.height >= 0.5f) ComponentSize(
                        if (it.width.isFinite()) Pixels(it.width.roundToInt()) else DefaultDimension,
                        if (it.height.isFinite()) Pixels(it.height.roundToInt()) else DefaultDimension,
                    ) else null
                } })?.let { value2 -> downstream.emit(value2) }
            }
            2 -> {
                // A zero h or g drops the value; otherwise each side uses Pixels only when its
                // flag, d or c, is true.
                val constraints = value as hk2
                (if (constraints.h == 0 || constraints.g == 0) null else { ComponentSize(if (constraints.d) Pixels(constraints.h) else DefaultDimension, if (constraints.c) Pixels(constraints.g) else DefaultDimension) })?.let { value2 -> downstream.emit(value2) }
            }
            3 -> {
                // Emits true when at least one conversation is unread and not DENIED; an empty
                // list emits false.
                downstream.emit((((value as List<*>).any { conversation -> (conversation as ChatConversation).consentState != ConsentState.DENIED && !conversation.isRead })))
            }
            4 -> {
                // Messages for which extractUrl returns null are skipped, so an empty or URL-free
                // list emits an empty list.
                downstream.emit(((value as List<*>).mapNotNull { LogUtils.extractUrl((it as ChatMessage).text) }))
            }
            5 -> if (value !is ConfirmBackupIntent.Init) Unit else { downstream.emit(value) }
            6 -> if (value !is ConfirmBackupIntent.Input) Unit else { downstream.emit(value) }
            7 -> if (value !is ConfirmBackupIntent.TestEnded) Unit else { downstream.emit(value) }
            8 -> if (value !is InitialState) Unit else { downstream.emit(value) }
            9 -> if (value !is PersonalizationIntent.Choose) Unit else { downstream.emit(value) }
            10 -> if (value !is PersonalizationInitOut) Unit else { downstream.emit(value) }
            11 -> if (value !is PersonalizationIntent.Input) Unit else { downstream.emit(value) }
            12 -> if (value !is SaveRequested) Unit else { downstream.emit(value) }
            13 -> if (value !is PersonalizationIntent.Continue) Unit else { downstream.emit(value) }
            // Modes 14 to 18 cast without checking, so they need input already narrowed to the
            // right type, for example by modes 9 to 13; any other type throws.
            14 -> {
                val intent = value as PersonalizationIntent.Choose
                downstream.emit((PartialStateChange.WalletBackground.ChosenBackground(intent.chosenBackground)))
            }
            15 -> {
                // The cast only checks the type; the value itself is discarded and a constant is
                // emitted.
                value as PersonalizationInitOut
                downstream.emit((PersonalizationReady))
            }
            16 -> {
                val intent = value as PersonalizationIntent.Input
                downstream.emit((PartialStateChange.InputWalletName.Input(intent.input)))
            }
            17 -> {
                value as SaveRequested
                downstream.emit(SaveDone)
            }
            18 -> {
                val intent = value as PersonalizationIntent.Continue
                downstream.emit((PartialStateChange.Saver.SaveSuccess(intent.personalization)))
            }
            19 -> if (value !is ChatDismiss) Unit else { downstream.emit(value) }
            20 -> if (value !is ChatIntent.Init) Unit else { downstream.emit(value) }
            21 -> if (value !is ChatFlowSourceAlt) Unit else { downstream.emit(value) }
            22 -> if (value !is ChatIntent.ResendErrorMessage) Unit else { downstream.emit(value) }
            23 -> if (value !is ChatIntent.OnSelectMessage) Unit else { downstream.emit(value) }
            24 -> if (value !is ChatIntent.ReloadImage) Unit else { downstream.emit(value) }
            25 -> if (value !is ChatIntent.ReloadAudio) Unit else { downstream.emit(value) }
            26 -> if (value !is ChatIntent.SendPhotoList) Unit else { downstream.emit(value) }
            27 -> if (value !is ShowIntent) Unit else { downstream.emit(value) }
            28 -> if (value !is HideIntent) Unit else { downstream.emit(value) }
            else -> if (value !is ChatIntent.SendFileList) Unit else { downstream.emit(value) }
        }
    }
}
