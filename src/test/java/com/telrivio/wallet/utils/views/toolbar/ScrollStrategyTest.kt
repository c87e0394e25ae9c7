/*
 * Calls the enter-always strategy's nested-scroll callbacks directly against a
 * CollapsingToolbarState of maxHeight 100. It checks how much of an upward scroll the toolbar
 * takes, and where a zero-velocity fling leaves it.
 */
package com.telrivio.wallet.utils.views.toolbar

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.walletconnect.ScrollableLayoutState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The enter-always toolbar (FlingScrollableState): a scroll up folds it, a fling settles it by the threshold. */
@RunWith(RobolectricTestRunner::class)
class ScrollStrategyTest {

    @Test
    fun enterAlwaysFoldsOnScrollUpAndSettlesOpenOrFoldedAfterAFling() = runBlocking {
        val toolbar = CollapsingToolbarState().apply { maxHeight = 100 }
        // Hands back the whole velocity as unconsumed, so any settling after a fling comes from
        // the snap step under SnapConfig's defaults and not from fling motion.
        val noFling = object : FlingBehavior {
            override suspend fun ScrollScope.performFling(initialVelocity: Float) = initialVelocity
        }
        val scroll = ScrollStrategy.EnterAlways.create(ScrollableLayoutState(toolbar), noFling, SnapConfig())

        // The toolbar starts open at 100 and takes all of the -30, leaving 70, which the zero
        // fling snaps back open to 100.
        assertEquals(-30f, scroll.onPreScroll(Offset(0f, -30f), NestedScrollSource.UserInput).y)
        assertEquals(70f, toolbar.offset())
        scroll.onPostFling(Velocity.Zero, Velocity.Zero)
        assertEquals(100f, toolbar.offset())

        // This takes 80 of the 100 off, leaving 20, which snaps folded to 0. So the default
        // threshold lies between 20 and 70.
        scroll.onPreScroll(Offset(0f, -80f), NestedScrollSource.UserInput)
        scroll.onPostFling(Velocity.Zero, Velocity.Zero)
        assertEquals(0f, toolbar.offset())
    }
}
