package com.walletconnect

// Records the target on the state, then runs the block for the state's current inputs.
internal fun <T> updateTarget(
    state: TargetHolder,
    target: T,
    block: Function3<Any?, Any?, Any?, Any?>,
): suspend () -> Unit = {
    state.setTarget(target)
    collectInputs(TargetInputs(state, 2), TargetBlock(block, state, null))
}
