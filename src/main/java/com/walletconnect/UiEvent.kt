package com.walletconnect

/** A one-off event that a screen's view model sends its screen (navigate on, show a message). */
interface UiEvent
