/*
 * Visits descriptors in one of two constructor-chosen modes that share a caller-supplied state
 * holder. In mode 0 it keeps the first predicate-accepted descriptor in the MutableRef and stops
 * traversal once one is stored. In mode 1 a hit sets the flag in the BooleanArray and ends
 * traversal; result() returns whichever state applies.
 */
package com.walletconnect

// Mode 0 keeps the first descriptor accepted by the predicate; mode 1 records whether any visited node matched.
internal class FirstMatchFinder : ScopeVisitor {
    private val mode: Int
    private val state: Any?
    private val predicate: (Any?) -> Boolean

    constructor(
        state: MutableRef,
        predicate: (Any?) -> Boolean,
    ) {
        this.mode = 0
        this.state = state
        this.predicate = predicate
    }

    constructor(
        predicate: (Any?) -> Boolean,
        state: BooleanArray,
    ) {
        this.mode = 1
        this.predicate = predicate
        this.state = state
    }

    override fun visit(descriptor: Any?) {
        if (mode == 0) {
            val ref = state as MutableRef
            if (ref.value == null && predicate.invoke(descriptor)) {
                ref.value = descriptor
            }
        }
    }

    override fun shouldContinue(descriptor: Any?): Boolean {
        if (mode == 0) {
            return (state as MutableRef).value == null
        }
        // Mode 1 tests the predicate here rather than in visit, so a descriptor counts when the
        // traverser asks whether to continue past it.
        if (predicate.invoke(descriptor)) {
            (state as BooleanArray)[0] = true
        }
        return !(state as BooleanArray)[0]
    }

    override fun result(): Any? {
        if (mode == 0) {
            return (state as MutableRef).value as CallableMemberDescriptor?
        }
        return (state as BooleanArray)[0]
    }
}
