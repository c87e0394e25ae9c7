/*
 * Names four PIN screen events: logging out, verifying, creating, and stepping back.
 */
package com.telrivio.wallet.ui.auth.pin

enum class PinEvent {
    Logout,
    Verified,
    Created,
    StepBack
}
