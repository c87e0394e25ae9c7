/*
 * Runs a fling in three stages: pre-fling through the scroll dispatcher, the drag state's own
 * drag, then post-fling. It combines values with TimeHolder.add and returns the input plus the
 * drag and post-fling amounts.
 */
package com.walletconnect

internal class SumDurationCoroutine(private val dragState: DragState2) :
    suspend (TimeHolder) -> TimeHolder {

    override suspend fun invoke(extra: TimeHolder): TimeHolder {
        val dispatcher = dragState.scrollDispatcher
        val d1 = TimeHolder.add(extra.value, dispatcher.dispatchPreFling(extra.value).value)
        val consumedByDrag = dragState.drag(d1).value
        val remainingAfterDrag = TimeHolder.add(d1, consumedByDrag)
        val fling = dragState.scrollDispatcher.dispatchPostFling(remainingAfterDrag, consumedByDrag).value
        return TimeHolder(TimeHolder.add(extra.value, TimeHolder.add(consumedByDrag, fling)))
    }
}
