package com.walletconnect

/** A chat change that a Java action reduces through ChatReducer (OversizeFileAction). */
interface ChatAction : ChatStateReducer
