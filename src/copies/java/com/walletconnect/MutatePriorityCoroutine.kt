package com.walletconnect

import androidx.compose.foundation.MutatePriority

/**
 * 挂起函数：在滚动状态的互斥锁下，以指定优先级执行一次滚动变更。
 *
 * @param this@mutatePriorityCoroutine 滚动状态对象
 * @param priority 滚动变更优先级
 * @param block 滚动操作lambda，接受ScrollScope
 */
suspend fun ScrollableState.mutatePriorityCoroutine(
    priority: MutatePriority,
    block: suspend ScrollScope.() -> Unit
) {
    // The block runs with scrollScope as receiver, inside scrollMutex at the given priority. The
    // call suspends until the block finishes.
    scrollMutex.mutateWith(scrollScope, priority) { block() }
}
