package com.walletconnect

class DragStateUpdater(
    private val maxDrag: Float,
    private val offsetState: CameraOption,
    private val anchorState: CameraOption,
) : (r09, Float) -> Unit {

    override fun invoke(change: r09, dragAmount: Float) {
        change.a()
        val newOffset = currentOffset(offsetState) + dragAmount
        // Clamped to -maxDrag..0, e.g. maxDrag 100, offset -90, drag -30 gives -100.
        offsetState.value = newOffset.coerceIn(-maxDrag, 0f)
        // True only at the clamped end.
        anchorState.value = currentOffset(offsetState) <= -maxDrag
    }
}
