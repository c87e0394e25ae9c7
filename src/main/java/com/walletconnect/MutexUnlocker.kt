/*
 * Marks the task done, then releases its mutex.
 */
package com.walletconnect

fun GuardedTask.unlockMutex() {
    isDone = true
    mutex.unlock()
}
