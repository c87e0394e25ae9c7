/*
 * Holds a keyboard controller, a late-set actions config and optional state.
 */
package com.walletconnect

class KeyboardActionsHandler(
    val delegate: KeyboardController,
) : KeyboardActionContext {
    lateinit var keyboardActions: KeyboardActionsConfig
    var keyboardState: Host? = null
}
