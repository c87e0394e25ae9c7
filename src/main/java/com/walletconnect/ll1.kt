package com.walletconnect

/**
 * The chat screen's intent: what the screen hands the chat view model (send a message, click an
 * audio, set a reaction ...). Kotlin callers name it ChatIntent.
 */
interface ll1
