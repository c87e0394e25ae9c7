package com.walletconnect

/** What SendStepAction's kind 2 hands its callback when text was entered and its flag is off; it carries nothing. */
object SendInputEvent
