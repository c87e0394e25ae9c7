package com.walletconnect

/**
 * Navigation that waits for the app to be unlocked (MainActivity's pendingNavigation): each
 * notification's access bundle under its key; MainActivity follows them once the PIN screen reports
 * the unlock, and drops them.
 */
class PendingNavigation {
    @JvmField
    val a = HashMap<Int, NavigationBundle>()
}
