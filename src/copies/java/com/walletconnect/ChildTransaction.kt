/*
 * A nested transaction: it counts itself active on its parent when built and deactivates once, on
 * finish or on a successful commit. Commit applies its changes against the parent's current id,
 * then, under the lock, hands its modified set, id, previous ids and pins over to the parent.
 */
package com.walletconnect

import java.util.Arrays

internal class ChildTransaction(
    mode: Int,
    connectedComponent: ItemRequest,
    registertableLambda: (Int) -> Unit,
    unregistertableLambda: (Int) -> Unit,
    val parent: Transaction,
) : Transaction(mode, connectedComponent, registertableLambda, unregistertableLambda) {
    /**
     * Guards nestedDeactivated so the parent hears of this child at most once, whichever of finish
     * or commit comes first.
     */
    var closed = false

    init {
        parent.nestedActivated()
    }

    override fun finish() {
        if (!finished) {
            super.finish()
            if (!closed) {
                closed = true
                parent.nestedDeactivated()
            }
        }
    }

    override fun commit(): BaseSpec {
        // A child cannot commit once its parent has been applied or finished.
        when {
            parent.applied -> return CommitFailure()
            parent.finished -> return CommitFailure()
        }

        val modified = this.modified
        val committed = id

        // Mutations are taken before the lock, and only when a modified set exists.
        val mutations = if (modified != null) takeMutationsOf(parent, this, parent.invalid()) else null

        synchronized(lock) {
            validateOpen(this)
            if (modified != null && modified.size != 0) {
                val current = parent.currentId()
                val result = innerApply(current, mutations, parent.invalid())
                // A failed apply returns at once, leaving applied false and the child still active
                // on the parent.
                if (result != CommitSuccess) return result
                val root = parent.modifiedSet()
                // The parent either adds these entries to its own set or adopts this set outright,
                // in which case the child drops its reference.
                if (root != null) {
                    root.addAll(modified)
                } else {
                    parent.replaceModified(modified)
                    this.modified = null
                }
            } else {
                release()
            }
            if (parent.currentId() < committed) parent.advance()
            parent.updateInvalid(parent.invalid().clear(committed).andNot(previousIds))
            parent.recordPrevious(committed)
            // Hand this child's pinning over to the parent.
            val pinning = pinningId
            // Reset so that only the parent holds the pin; for example, parent pins [4, 7] plus
            // pinning 9 give [4, 7, 9].
            pinningId = -1
            if (pinning >= 0) {
                val pinned = parent.pinnedIds
                val appended = Arrays.copyOf(pinned, pinned.size + 1)
                appended[pinned.size] = pinning
                parent.pinnedIds = appended
            }
            parent.recordPrevious(previousIds)
            if (pinnedIds.isNotEmpty()) {
                val nestedMerge = parent.pinnedIds
                // Child pins go after the parent's; if the parent has none, it takes the child's
                // array itself.
                parent.pinnedIds = if (nestedMerge.isNotEmpty()) {
                    val result = IntArray(nestedMerge.size + pinnedIds.size)
                    System.arraycopy(nestedMerge, 0, result, 0, nestedMerge.size)
                    System.arraycopy(pinnedIds, 0, result, nestedMerge.size, pinnedIds.size)
                    result
                } else {
                    pinnedIds
                }
            }
        }
        applied = true
        if (!closed) {
            closed = true
            parent.nestedDeactivated()
        }
        return CommitSuccess
    }
}
