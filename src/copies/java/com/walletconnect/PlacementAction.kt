/*
 * Places the outer coordinator's lookahead delegate at the stored position. The placement scope
 * comes from the wrapping coordinator, and the host view's scope is used when that lookup yields
 * null.
 */
package com.walletconnect

import kotlin.jvm.internal.Lambda

class PlacementAction(
    val delegate: PlacementDelegate,
    val owner: LayoutOwner,
    val position: Long
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val delegate = this.delegate
        val scope = if (LayoutChecks.isLookaheadRoot(delegate.layoutNode)) {
            delegate.outerCoordinator().wrappedBy?.placementScope
        } else {
            delegate.outerCoordinator().wrappedBy?.lookaheadDelegate()?.placementScope
        }

        val placementScope = scope ?: (this.owner as ComposeHostView).getPlacementScope()
        val lookahead = delegate.outerCoordinator().lookaheadDelegate()
        // The !! throws if the outer coordinator has no lookahead delegate.
        ChildPlacementScope.place(placementScope, lookahead!!, this.position)
    }
}
