package com.walletconnect

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.lifecycle.ViewModel

/** The base of the view models a screen drives with its events [E] into its state [S] (EnterPhraseViewModel). */
abstract class MessageBase<E, S> : ViewModel()

/** What a screen tells its view model (the enter-phrase screen's Init, Input, Paste). */
abstract class ViewEvent

/** Compose's state holders and text ranges, by the short names the screens' view models use. */
object BooleanSink {
    /** mutableStateOf(value): a value a screen reads and redraws on. */
    @JvmStatic
    fun <T> holderOf(value: T): MutableState<T> = mutableStateOf(value)

    /** TextRange(start, end): a text field's selection (the cursor when both are equal). */
    @JvmStatic
    fun range(start: Int, end: Int): TextRange = TextRange(start, end)
}
