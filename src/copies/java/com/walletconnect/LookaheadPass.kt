/*
 * Tracks the lookahead measure and placement state of one layout node, with
 * layoutDelegate.layoutState as the shared state that each step sets and then resets. measure
 * records how the parent uses the node and then calls remeasureLookahead, which runs the lookahead
 * measure while reads are observed and reports whether the size changed. placeAt either reruns
 * lookahead placement while reads are observed, or only shifts the lookahead delegate and calls
 * placeSelf. placeSelf assigns a place order and then calls layoutChildren, which remeasures
 * pending children, runs any pending lookahead layout and recalculates alignment lines. attach and
 * detach recurse into the children's lookahead passes.
 */
package com.walletconnect

import androidx.compose.ui.node.`LayoutNode$LayoutState` as LayoutState
import androidx.compose.ui.node.`LayoutNode$UsageByParent` as UsageByParent
import androidx.compose.ui.node.b

class LookaheadPass(val layoutDelegate: layoutDelegateType) :
    Paint3(), AlignmentOwner, MeasurableLayout {
    @JvmField
    var parentData: Any? = layoutDelegate.measurePassDelegate.parentData

    override fun getParentData(): Any? = parentData

    /**
     * placeAt compares each new position with this one and overwrites it at the end of every call
     * that gets past the require check.
     */
    var lastPosition: Long = PackedOffset.Zero

    var previousPlaceOrder: Int = Int.MAX_VALUE

    /**
     * measure sets this from the parent's layoutState: InMeasureBlock for Measuring or
     * LookaheadMeasuring, InLayoutBlock for LayingOut or LookaheadLayingOut, and NotUsed when
     * there is no parent.
     */
    var measuredByParent: UsageByParent = UsageByParent.NotUsed

    // set to true once place has been called
    var isPlaced = false

    /**
     * placeSelf sets this to true and placeAt clears it; layoutChildren reads the same flag on the
     * inner lookahead delegate.
     */
    var isPlacingForAlignment = false

    /**
     * This is true only while calculateLookaheadAlignment calls the lookahead delegate; during
     * that window layoutChildren runs a pending layout only if lookaheadLayoutPendingForAlignment
     * is set.
     */
    var isMeasuringInParent = false

    val lookaheadPassDelegate = ZoneOffsetField(this)

    override fun getAlignmentLines(): AlignmentLineTracker {
        return lookaheadPassDelegate
    }

    var isLookaheadMeasured = false
    var lastLookaheadConstraints: ConstraintsValue? = null

    val childLookaheadNodes = ObjectArrayList2(arrayOfNulls<LookaheadPass>(16))
    var isAttached = false
    var isPlacedByParent = false
    var needsLookaheadLayout = true
    var isLayingOutChildren = false
    var parentDataDirty = true
    /**
     * Int.MAX_VALUE means no order has been assigned yet; placeSelf fills it from the parent's
     * counter, or with 0 when there is no parent.
     */
    var placeOrder: Int = Int.MAX_VALUE

    override fun isPlacedInLayout(): Boolean = isAttached

    /**
     * The !! means every child must already have a lookaheadPass; a child without one throws a
     * NullPointerException.
     */
    override fun forEachChildLookahead(block: (AlignmentOwner) -> Unit) {
        val children = layoutDelegate.layoutNode.u()
        for (i in 0 until children.size) {
            block((children.content[i] as b).T0.lookaheadPass!!)
        }
    }

    override fun layoutChildren() {
        isLayingOutChildren = true
        val alignmentLines: AlignmentLineTracker = lookaheadPassDelegate
        alignmentLines.recalculateQueryOwner()
        val delegate = layoutDelegate
        val node = delegate.layoutNode
        // Step one: each child with lookahead measure pending whose p() is InMeasureBlock is
        // remeasured with its own last lookahead constraints, and b.N is called on this node only
        // when the child's size changed.
        if (delegate.lookaheadLayoutPending) {
            // Children measured in the measure block with pending lookahead measure are remeasured first.
            val children = node.u()
            for (i in 0 until children.size) {
                val child = children.content[i] as b
                if (child.T0.lookaheadMeasurePending && child.p() == UsageByParent.InMeasureBlock) {
                    val childDelegate = child.T0
                    val childPass = childDelegate.lookaheadPass!!
                    // The child must have been lookahead-measured before, so that
                    // lastLookaheadConstraints is set; otherwise !! throws.
                    val constraints = childDelegate.lookaheadPass?.lastLookaheadConstraints!!
                    if (childPass.remeasureLookahead(constraints.value)) {
                        b.N(node, false, 3)
                    }
                }
            }
        }
        val lookahead = getRulerScope().lookaheadDelegate!!
        // Because && binds tighter than ||, the layout runs when it is pending for alignment, or
        // when it is pending and neither this pass is inside calculateLookaheadAlignment nor the
        // inner delegate is placing for alignment.
        if (delegate.lookaheadLayoutPendingForAlignment ||
            !isMeasuringInParent && !lookahead.isPlacingForAlignment && delegate.lookaheadLayoutPending
        ) {
            // The flag is cleared before the task runs, so anything inside the task that sets it
            // again leaves it true afterwards.
            delegate.lookaheadLayoutPending = false
            val previousState = delegate.layoutState
            // The saved state is restored after the task, so measure calls made by the task see
            // LookaheadLayingOut and record InLayoutBlock.
            delegate.layoutState = LayoutState.LookaheadLayingOut
            val owner = OwnerLookup.requireOwner(node)
            // The flag is reset before the task, so the check after the task reflects only
            // coordinate reads made during this run.
            delegate.setLookaheadCoordinatesAccessedDuringPlacement(false)
            val snapshotObserver = (owner as AndroidOwnerView).snapshotObserver
            val task = NodeTask(5, this, lookahead, delegate)
            // The task runs with its reads observed, using the lookahead-specific commit callback
            // when node.s is non-null and the regular layout callback otherwise.
            snapshotObserver.observeReads(
                node,
                if (node.s != null) snapshotObserver.onCommitAffectingLookaheadLayout
                else snapshotObserver.onCommitAffectingLayout,
                task
            )
            delegate.layoutState = previousState
            if (delegate.lookaheadCoordinatesAccessedDuringPlacement && lookahead.isPlacingForAlignment) {
                requestLayout()
            }
            delegate.lookaheadLayoutPendingForAlignment = false
        }
        if (alignmentLines.usedDuringParentLayout) {
            alignmentLines.previousUsedDuringParentLayout = true
        }
        // Alignment lines are recalculated only when they are both dirty and required; if either
        // is false they are left as they are.
        if (alignmentLines.dirty && alignmentLines.required) {
            alignmentLines.recalculate()
        }
        isLayingOutChildren = false
    }

    /**
     * b.N runs only on the transition from detached to attached while lookahead measure is
     * pending, so repeated attach calls do not repeat it. A child is attached recursively, and b.Q
     * is called on it, only when its s() is not Int.MAX_VALUE.
     */
    fun attach() {
        val wasAttached = isAttached
        isAttached = true
        val delegate = layoutDelegate
        if (!wasAttached && delegate.lookaheadMeasurePending) {
            b.N(delegate.layoutNode, true, 2)
        }
        val children = delegate.layoutNode.u()
        for (i in 0 until children.size) {
            val child = children.content[i] as b
            if (child.s() != Int.MAX_VALUE) {
                child.T0.lookaheadPass!!.attach()
                b.Q(child)
            }
        }
    }

    /**
     * Recursion stops at nodes that are already detached; unlike attach, every child is visited
     * regardless of s().
     */
    fun detach() {
        if (isAttached) {
            isAttached = false
            val children = layoutDelegate.layoutNode.u()
            for (i in 0 until children.size) {
                (children.content[i] as b).T0.lookaheadPass!!.detach()
            }
        }
    }

    override fun getRulerScope(): InnerCoordinator = layoutDelegate.layoutNode.S0.innerCoordinator

    /**
     * The method descends only when childrenAccessingLookaheadCoordinatesDuringPlacement is
     * positive. Each child that read lookahead coordinates during placement and has no layout
     * pending gets M(false), and the same check then repeats inside that child's own subtree.
     */
    fun invalidateParentLayout() {
        if (layoutDelegate.childrenAccessingLookaheadCoordinatesDuringPlacement > 0) {
            val children = layoutDelegate.layoutNode.u()
            for (i in 0 until children.size) {
                val child = children.content[i] as b
                child.T0.run {
                    if ((lookaheadCoordinatesAccessedDuringPlacement ||
                                lookaheadCoordinatesAccessedDuringModifierPlacement) && !layoutPending
                    ) {
                        child.M(false)
                    }
                    lookaheadPass?.invalidateParentLayout()
                }
            }
        }
    }

    /**
     * Runs before every intrinsic query. After b.N, P0 is inferred only while it is still NotUsed:
     * a Measuring parent gives InMeasureBlock and a LayingOut parent gives InLayoutBlock. Any
     * other parent state, including LookaheadMeasuring, copies the parent's P0.
     */
    fun ensureUsageByParent() {
        with(layoutDelegate) {
            b.N(layoutNode, false, 3)
            val parent = layoutNode.r()
            if (parent != null && layoutNode.P0 == UsageByParent.NotUsed) {
                layoutNode.P0 = when (parent.T0.layoutState) {
                    LayoutState.Measuring -> UsageByParent.InMeasureBlock
                    LayoutState.LayingOut -> UsageByParent.InLayoutBlock
                    else -> parent.P0
                }
            }
        }
    }

    fun placeSelf() {
        isPlacingForAlignment = true
        val parent = layoutDelegate.layoutNode.r()
        if (!isAttached) {
            attach()
            // First time attached, it may be in the middle of layout
            if (isPlacedByParent && parent != null) {
                // A node that is attached for the first time while isPlacedByParent is set calls
                // M(false) on its parent.
                parent.M(false)
            }
        }

        if (parent != null) {
            if (!isPlacedByParent) {
                val parentState = parent.T0.layoutState
                // This child node is placed during layout pass, see if placeOrder needs to be
                // updated
                if (parentState == LayoutState.LayingOut ||
                    parentState == LayoutState.LookaheadLayingOut
                ) {
                    // For example, if the parent's counter is 2, this node gets 2 and the next
                    // sibling gets 3. Calling this again in the same parent layout before
                    // placeOrder is reset to Int.MAX_VALUE throws.
                    if (placeOrder == Int.MAX_VALUE) {
                        with(parent.T0) {
                            placeOrder = nextChildLookaheadPlaceOrder
                            nextChildLookaheadPlaceOrder++
                        }
                    } else {
                        // This node has been placed already. It shouldn't be placed again.
                        throw IllegalStateException("Place was called on a node " +
                                "which was placed already")
                    }
                }
            }
        } else {
            // A node with no parent always gets order 0.
            placeOrder = 0
        }

        layoutChildren()
    }

    /**
     * layoutState is LookaheadLayingOut for the whole call and is then set to Idle, not to the
     * state it had before the call.
     */
    override fun placeAt(
        position: Long,
        zIndex: Float,
        layerBlock: ((Any?) -> Unit)?
    ) {
        val delegate = layoutDelegate
        require(!delegate.layoutNode.b1) { "place is called on a deactivated node" }
        delegate.layoutState = LayoutState.LookaheadLayingOut
        isPlaced = true
        isPlacingForAlignment = false
        // A move marks lookahead layout as pending only if coordinates were read during placement,
        // since those reads depend on the position; invalidateParentLayout runs on every move.
        if (!PackedOffset.sameValue(position, lastPosition)) {
            if (delegate.lookaheadCoordinatesAccessedDuringModifierPlacement ||
                delegate.lookaheadCoordinatesAccessedDuringPlacement
            ) {
                delegate.lookaheadLayoutPending = true
            }
            invalidateParentLayout()
        }

        val layoutNode = delegate.layoutNode
        val owner = OwnerLookup.requireOwner(layoutNode)

        // The full placement task runs when layout is pending or the node was never attached;
        // otherwise the branch below only moves the delegate and calls placeSelf.
        if (delegate.lookaheadLayoutPending || !isAttached) {
            delegate.setLookaheadCoordinatesAccessedDuringModifierPlacement(false)
            lookaheadPassDelegate.usedByModifierLayout = false
            val snapshotObserver = (owner as AndroidOwnerView).snapshotObserver
            val task = LookaheadPlaceTask(delegate, owner, position)
            snapshotObserver.observeReads(
                layoutNode,
                if (layoutNode.s != null) snapshotObserver.onCommitAffectingLookaheadLayoutModifier
                else snapshotObserver.onCommitAffectingLayoutModifier,
                task
            )
        } else {
            // Only moves the lookahead delegate to the new position, shifted by its apparent offset.
            val lookahead = delegate.getOuterCoordinator().getLookaheadDelegate()!!
            val apparentToRealOffset = lookahead.apparentToRealOffset
            val y = PackedOffset.getY(position)
            // x and y are added separately, with x held in the high 32 bits. For example, position
            // (10, 20) with apparentToRealOffset (3, -4) gives realPosition (13, 16).
            val realPosition = OffsetPacking.pack(
                (position shr 32).toInt() + (apparentToRealOffset shr 32).toInt(),
                PackedOffset.getY(apparentToRealOffset) + y
            )
            // The parent layout and alignment lines are invalidated only when the real position
            // actually changes.
            if (!PackedOffset.sameValue(lookahead.position, realPosition)) {
                lookahead.position = realPosition
                val coordinator = lookahead.coordinator
                coordinator.layoutNode.T0.lookaheadPass?.invalidateParentLayout()
                LookaheadAwarePlaceable.invalidateAlignmentLinesFromPositionChange(coordinator)
            }
            placeSelf()
        }
        lastPosition = position
        delegate.layoutState = LayoutState.Idle
    }

    override fun getWidth(): Int {
        // This !! throws if the outer coordinator has no lookahead delegate; getHeight has the
        // same requirement.
        return layoutDelegate.getOuterCoordinator().getLookaheadDelegate()!!.getWidth()
    }

    override fun getHeight(): Int {
        return layoutDelegate.getOuterCoordinator().getLookaheadDelegate()!!.getHeight()
    }

    override fun getParentLookahead(): AlignmentOwner? {
        val parent = layoutDelegate.layoutNode.r()
        return parent?.T0?.lookaheadPass
    }

    /**
     * This will manually remeasure the node with the given lookahead [constraints].
     * Returns true when the lookahead size changed.
     */
    fun remeasureLookahead(constraints: Long): Boolean {
        val delegate = layoutDelegate
        val layoutNode = delegate.layoutNode
        require(!layoutNode.b1) { "measure is called on a deactivated node" }
        val parent = layoutNode.r()
        // Once R0 is true on the parent it becomes true here, and this method never clears it.
        layoutNode.R0 = layoutNode.R0 || (parent != null && parent.R0)
        // Shortcut: when no lookahead measure is pending and the constraints equal the last ones,
        // the subtree is force-measured through X (if X is non-null), S() is called and false is
        // returned. In that case the stored constraints and size are left as they were.
        if (!layoutNode.T0.lookaheadMeasurePending) {
            val lastConstraints = lastLookaheadConstraints
            if (lastConstraints != null &&
                ConstraintsValue.sameValue(lastConstraints.value, constraints)
            ) {
                val owner = layoutNode.X
                if (owner != null) {
                    (owner as AndroidOwnerView).forceMeasureTheSubtree(layoutNode, true)
                }
                layoutNode.S()
                return false
            }
        }
        lastLookaheadConstraints = ConstraintsValue(constraints)

        setMeasurementConstraints(constraints)
        lookaheadPassDelegate.usedByModifierMeasurement = false
        forEachChildLookahead {
            it.getAlignmentLines().usedDuringParentMeasurement = false
        }
        // On a first measure the Int.MIN_VALUE pair makes the result true unless the measured
        // width and height are both Int.MIN_VALUE.
        val lastLookaheadSize =
            if (isLookaheadMeasured) measuredSize else SizePacking.packTwoInts(Int.MIN_VALUE, Int.MIN_VALUE)
        isLookaheadMeasured = true
        val lookaheadDelegate = delegate.getOuterCoordinator().getLookaheadDelegate()
        // The check fails after lastLookaheadConstraints and isLookaheadMeasured are already
        // updated, but before layoutState or any pending flag changes.
        check(lookaheadDelegate != null) {
            "Lookahead result from lookaheadRemeasure cannot be null"
        }
        delegate.layoutState = LayoutState.LookaheadMeasuring
        delegate.lookaheadMeasurePending = false
        val snapshotObserver = (OwnerLookup.requireOwner(layoutNode) as AndroidOwnerView).snapshotObserver
        val task = LookaheadMeasureTask(delegate, constraints)
        snapshotObserver.observeReads(
            layoutNode,
            if (layoutNode.s != null) snapshotObserver.onCommitAffectingLookaheadMeasure
            else snapshotObserver.onCommitAffectingMeasure,
            task
        )
        // After measuring, lookahead layout is always pending. The outermost lookahead root also
        // marks its regular layout as pending, while every other node marks its regular measure as
        // pending instead.
        delegate.lookaheadLayoutPending = true
        delegate.lookaheadLayoutPendingForAlignment = true
        if (LookaheadRoots.isOutermostLookaheadRoot(layoutNode)) {
            delegate.layoutPending = true
            delegate.layoutPendingForAlignment = true
        } else {
            delegate.measurePending = true
        }
        delegate.layoutState = LayoutState.Idle

        setMeasuredSize(SizePacking.packTwoInts(lookaheadDelegate.measuredWidth, lookaheadDelegate.measuredHeight))
        // The result is true when either dimension differs. For example, a previous size of 100x50
        // and a new size of 100x60 returns true.
        return (lastLookaheadSize shr 32).toInt() != lookaheadDelegate.measuredWidth ||
                SizeUnpacking.height(lastLookaheadSize) != lookaheadDelegate.measuredHeight
    }

    /**
     * Records how the parent uses this node, then calls remeasureLookahead and returns this pass
     * as the placeable, discarding the size-changed flag.
     */
    override fun measure(constraints: Long): Paint3 {
        with(layoutDelegate) {
            // detachedFromParentLookaheadPass is cleared only when the parent is in
            // LookaheadMeasuring or LookaheadLayingOut; in every other state it is left unchanged.
            if (layoutNode.r()?.T0?.layoutState != LayoutState.LookaheadMeasuring) {
                if (layoutNode.r()?.T0?.layoutState == LayoutState.LookaheadLayingOut) {
                    detachedFromParentLookaheadPass = false
                }
            } else {
                detachedFromParentLookaheadPass = false
            }

            val parent = layoutNode.r()
            if (parent != null) {
                // When measuredByParent is not NotUsed, a repeated measure passes only if
                // layoutNode.R0 is true; otherwise it throws IllegalStateException.
                check(
                    measuredByParent == UsageByParent.NotUsed ||
                            layoutNode.R0
                ) {
                    "measure() may not be called multiple times on " +
                            "the same Measurable. If you want to get the content " +
                            "size of the Measurable before calculating the " +
                            "final constraints, please use methods like " +
                            "minIntrinsicWidth()/maxIntrinsicWidth() and " +
                            "minIntrinsicHeight()/maxIntrinsicHeight()"
                }
                val parentDelegate = parent.T0
                measuredByParent = when (parentDelegate.layoutState) {
                    LayoutState.LookaheadMeasuring, LayoutState.Measuring ->
                        {
                            UsageByParent.InMeasureBlock
                        }

                    LayoutState.LookaheadLayingOut, LayoutState.LayingOut ->
                        {
                            UsageByParent.InLayoutBlock
                        }

                    else -> {
                        throw IllegalStateException(
                            "Measurable could be only measured from the parent's measure or " +
                                    "layout block." +
                                    " Parents state is ${parentDelegate.layoutState}"
                        )
                    }
                }
            } else {
                measuredByParent = UsageByParent.NotUsed
            }

            // If the layoutNode need to infer its usageByParent, infer if from parent
            if (layoutNode.P0 == UsageByParent.NotUsed) {
                layoutNode.d()
            }
        }

        remeasureLookahead(constraints)
        return this
    }

    override fun minIntrinsicWidth2(height: Int): Int {
        ensureUsageByParent()
        return layoutDelegate.getOuterCoordinator().getLookaheadDelegate()!!.minIntrinsicWidth2(height)
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        ensureUsageByParent()
        return layoutDelegate.getOuterCoordinator().getLookaheadDelegate()!!.maxIntrinsicWidth(height)
    }

    override fun minIntrinsicHeight(width: Int): Int {
        ensureUsageByParent()
        return layoutDelegate.getOuterCoordinator().getLookaheadDelegate()!!.minIntrinsicHeight(width)
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        ensureUsageByParent()
        return layoutDelegate.getOuterCoordinator().getLookaheadDelegate()!!.maxIntrinsicHeight(width)
    }

    override fun requestRemeasure() {
        b.N(layoutDelegate.layoutNode, false, 3)
    }

    override fun requestLayout() {
        layoutDelegate.layoutNode.M(false)
    }

    override fun calculateLookaheadAlignment(line: FieldType): Int {
        // Records whether the line is queried during the parent's lookahead measure or layout.
        val parent = layoutDelegate.layoutNode.r()
        // The parent's state decides which usage flag is set: LookaheadMeasuring sets
        // usedDuringParentMeasurement, LookaheadLayingOut sets usedDuringParentLayout, and any
        // other state sets neither.
        if (parent?.T0?.layoutState == LayoutState.LookaheadMeasuring) {
            lookaheadPassDelegate.usedDuringParentMeasurement = true
        } else if (layoutDelegate.layoutNode.r()?.T0?.layoutState == LayoutState.LookaheadLayingOut) {
            lookaheadPassDelegate.usedDuringParentLayout = true
        }
        isMeasuringInParent = true

        val result = layoutDelegate.getOuterCoordinator().getLookaheadDelegate()!!.calculateLookaheadAlignment(line)
        isMeasuringInParent = false
        return result
    }
}
