package com.walletconnect

/**
 * Moves the slot writer to the anchored group and stores the index of the node found there.
 */
object NodeInsertionOperation : ApplierOperation(objects = 2) {
    override fun apply(
        args: ApplierArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val it = args.getObject(0) as Node

        val anchor = args.getObject(1) as GroupAnchor

        @Suppress("UNCHECKED_CAST") val realApplier = applier as Applier<Any?>

        var index = anchor.location
        // A negative location is relative; for example, -3 with slots.k() = 10 gives index 7.
        if(index < 0){
            index += slots.k()
        }

        // The writer only moves forward, so the anchor must lie after the current position.
        StateChecks.checkState(slots.r < index)

        WriterNavigation.advanceTo(slots, realApplier, index)

        // Count the nodes before the current group, starting after the nearest node parent.
        val current = slots.r
        var parent = slots.t
        while (parent >= 0 && !slots.q(parent)) {
            parent = slots.w(parent)
        }
        var group = parent + 1
        var newCount = 0
        while (group < current) {
            // A node group that contains the current group restarts the count from zero.
            if (slots.n(current, group)) {
                if (slots.q(group)) {
                    newCount = 0
                }
                group++
                continue
            }
            // A node counts as one; any other group adds the nodes it holds, and the loop then
            // skips the whole group.
            newCount += if (slots.q(group)) 1 else GroupArrays.nodeCount(slots.b, slots.l(group))
            group += slots.m(group)
        }

        // Walk forward to the anchor, entering groups that contain it and skipping the rest.
        while (slots.r < index) {
            // Groups that contain the anchor are entered; entering a node passes it to the applier
            // and restarts the count.
            if (slots.n(index, slots.r)) {
                val start = slots.r
                if (start < slots.s && GroupArrays.isNode(slots.b, slots.l(start))) {
                    realApplier.c(slots.v(slots.r))
                    newCount = 0
                }
                slots.H()
                continue
            }
            // Groups outside the anchor's path are skipped, and the count they return is added.
            newCount += slots.D()
        }

        // The walk must stop exactly on the anchor.
        StateChecks.checkState(slots.r == index)

        it.realNode = newCount
    }

    override fun getSlotName(slot: Int): String = when (slot) {
        0 -> "effectiveNodeIndexOut"
        1 -> "anchor"
        else -> super.getSlotName(slot)
    }
}
