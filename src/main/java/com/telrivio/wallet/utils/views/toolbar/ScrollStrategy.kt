package com.telrivio.wallet.utils.views.toolbar

/** How a collapsing toolbar follows the scroll of the content below it (saved by name). */
enum class ScrollStrategy {
    /** Expands as soon as the content scrolls back. */
    EnterAlways,

    /** Expands to its collapsed height first, fully only when the content reaches its top. */
    EnterAlwaysCollapsed,

    /** Collapses with the content and expands only when the content reaches its top. */
    ExitUntilCollapsed
}
