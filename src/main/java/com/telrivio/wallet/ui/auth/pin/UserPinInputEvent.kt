package com.telrivio.wallet.ui.auth.pin

/** What the user's PIN input came to, as the main graph's PIN screen (PinAuthFragment) watches it. */
sealed class UserPinInputEvent {
    object CorrectPin : UserPinInputEvent()
}
