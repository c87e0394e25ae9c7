package com.telrivio.wallet.app

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.cancelAndJoin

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
 * Ends Room's work on [this] database as a test ends. Room runs each query of the app's flows, each refresh that sets
 * them querying again and each suspending transaction in the database's own scope (its query context): cancelling it
 * keeps any of them from starting, and joining it waits for those already running. The connection stays open, as the
 * app itself leaves it: flows that the app collects in its own long-lived scopes (ChatDialogRepository's message list
 * on Dispatchers.IO) outlive the test, and one woken by a last write checks that the database is open and then uses it
 * (Room's compatibility path), a check that a close from here can't be ordered against.
 */
fun androidx.room.RoomDatabase.endRoomWork() {
    kotlinx.coroutines.runBlocking { kotlinx.coroutines.withTimeout(10_000) { getQueryContext()[kotlinx.coroutines.Job]!!.cancelAndJoin() } }
}
