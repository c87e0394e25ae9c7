package com.telrivio.wallet.app

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper's due tasks until [done] holds, at most [tries] times with [pauseMillis] between
 * (work on the app's IO threads posts back to it); true when [done] held.
 */
fun settleMainLooper(tries: Int, pauseMillis: Long, done: () -> Boolean): Boolean {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(pauseMillis)
    }
    return false
}

/**
 * Closes [this] database once the transactions already handed to it have ended: a screen's coroutine that
 * is cancelled as the screen goes still finishes the write it began, which would fail on a closed database.
 */
fun androidx.room.RoomDatabase.closeWhenIdle() {
    java.util.concurrent.FutureTask { }.also { transactionExecutor.execute(it) }.get(10, java.util.concurrent.TimeUnit.SECONDS)
    close()
}
