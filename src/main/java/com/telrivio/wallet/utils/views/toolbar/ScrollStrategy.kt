package com.telrivio.wallet.utils.views.toolbar

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.walletconnect.FlingScrollableState
import com.walletconnect.FlingThreshold
import com.walletconnect.ScrollableLayoutState
import com.walletconnect.WalletUtils

/** How a collapsing toolbar follows the scroll of the content below it (saved by name). */
enum class ScrollStrategy {
    /** Expands as soon as the content scrolls back. */
    EnterAlways,

    /** Expands to its collapsed height first, fully only when the content reaches its top. */
    EnterAlwaysCollapsed,

    /** Collapses with the content and expands only when the content reaches its top. */
    ExitUntilCollapsed;

    /**
     * The nested scroll that moves [state]'s toolbar: scrolling the body up collapses the toolbar
     * first, scrolling down expands it once the body is back at its top ([ExitUntilCollapsed];
     * [EnterAlwaysCollapsed] expands it before the body scrolls; [EnterAlways] is FlingScrollableState). After a fling the toolbar settles at
     * one end by [flingThreshold] (WalletUtils.awaitSettle), when one is given.
     */
    fun create(
        state: ScrollableLayoutState,
        flingBehavior: FlingBehavior,
        flingThreshold: FlingThreshold?
    ): NestedScrollConnection {
        if (this == EnterAlways) return FlingScrollableState(state, flingBehavior, flingThreshold)
        val toolbarState = state.loader
        val strategy = this
        return object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y < 0 || strategy != ExitUntilCollapsed) {
                    Offset(0f, toolbarState.dispatchRawDelta(available.y))
                } else Offset.Zero

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0) Offset(0f, toolbarState.dispatchRawDelta(available.y)) else Offset.Zero

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                flingThreshold?.let { WalletUtils.awaitSettle(toolbarState, it) }
                return Velocity.Zero
            }
        }
    }
}
