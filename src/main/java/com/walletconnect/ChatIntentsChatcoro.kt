package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

/*
 * The chat screen's intents that its per-type filter (IntentFilterCollector) and mapper
 * (SharedFlowCollector2) pick out of the intent stream, and the screen's callbacks build.
 * Their shapes are the ones those callers show; the ones no caller builds carry nothing.
 */

/** A UI event of the chat screen (ChangeAudioProgress): one of its intents. */
typealias ChatUiEvent = ChatIntent

/** The peer's messages on screen were read: a read receipt goes back (the first commit's `dl1`, "SendReadMessage"). */
typealias SendReadMessageEvent = dl1

/** Shows (true) or hides the coin selector after the send-amount sheet closes (SheetTransitionAction). */
data class ChatKeyWrapper(val value: Boolean) : ChatIntent

/** Expands (true) or folds the emoji panel (SelectMessageAction folds it when a selection closes). */
data class ChatNameWrapper(val value: Boolean) : ChatIntent

/** A flag intent with no value, sent from the chat's top-bar actions (IntentLambda case 9). */
object ChatUnitWrapper : ChatIntent

/** Shows (true) or hides the keyboard. */
data class ChatImageWrapper(val value: Boolean) : ChatIntent

/** The measured height of the chat's top block (FloatSizeCallback). */
data class ChatTextWrapper(val value: Float) : ChatIntent

/** The chat screen's own intents, kinds of ChatIntent the filter passes on as a group. */
interface ChatScreenIntent : ChatIntent

interface ChatInputIntent : ChatIntent

interface ChatMenuIntent : ChatIntent

interface ChatEventIntent : ChatIntent

interface ChatIntentSignal : ChatIntent

/** Reload the screen's data (IntentLambda case 10). */
object RefreshIntent : ChatIntent
