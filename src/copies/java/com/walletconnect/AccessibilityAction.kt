package com.walletconnect

/**
 * An accessibility action with an optional label.
 */
data class AccessibilityAction(
        val label: String?,
        val action: Listener2?
)
