/*
 * Implements one-argument functions whose behavior is picked by the integer type tag. invoke casts
 * its argument to the type that tag expects and derives a result from it, such as SQLite statement
 * results, view lookups, a clamped cache-control policy or a capitalized string. The companion
 * holds shared instances for tags 6–14 and 16–29, so tags 0–5 and 15 need the constructor. String
 * tags route through the invoke(String) overload, and list tags route through requireList.
 */
package com.walletconnect

import android.view.View
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.ChatMessage
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

class DispatchFunction3(val type: Int) : LambdaBase(1), Function1<Any?, Any?> {

    companion object {
        val PARENT_VIEW_FINDER = DispatchFunction3(6)
        val SAVED_STATE_OWNER_FINDER = DispatchFunction3(7)
        val UNIT_SIGNAL = DispatchFunction3(8)
        val PROVIDER_SOURCE_CAST = DispatchFunction3(9)
        val CAPITALIZE_FIRST = DispatchFunction3(10)
        val LOGGER_INTERCEPTORS = DispatchFunction3(11)
        val EVENT_TRACKER = DispatchFunction3(12)
        val JSON_STRING_CLEAN = DispatchFunction3(13)
        val MAX_AGE_CONVERTER = DispatchFunction3(14)
        val LIST_GUARD_A = DispatchFunction3(16)
        val LIST_GUARD_B = DispatchFunction3(17)
        val LIST_GUARD_C = DispatchFunction3(18)
        val LIST_GUARD_D = DispatchFunction3(19)
        val LIST_GUARD_E = DispatchFunction3(20)
        val LIST_GUARD_F = DispatchFunction3(21)
        val STRING_PASS_A = DispatchFunction3(22)
        val STRING_PASS_B = DispatchFunction3(23)
        val STRING_PASS_C = DispatchFunction3(24)
        val MESSAGE_CONTENT = DispatchFunction3(25)
        val STRING_HASH = DispatchFunction3(26)
        val LIST_GUARD_G = DispatchFunction3(27)
        val LIST_GUARD_H = DispatchFunction3(28)
        val MAP_KEYS = DispatchFunction3(29)
    }

    /**
     * Each branch casts p with as, so an argument of the wrong type throws ClassCastException.
     * Tags with no branch, including 29, fall to else.
     */
    override fun invoke(p: Any?): Any? = when (type) {

        0 -> {
            val db = p as SupportSQLiteDatabase
            db.isWriteAheadLoggingEnabled
        }

        1 -> {
            val db = p as SupportSQLiteDatabase
            db.path
        }

        // Only checks that p is a database, then returns null.
        2 -> {
            p as SupportSQLiteDatabase
            null
        }

        3 -> {
            val stmt = p as SupportSQLiteStatement
            // execute() yields no value, so the branch returns null explicitly.
            stmt.execute()
            null
        }

        4 -> {
            val stmt = p as SupportSQLiteStatement
            // Returns the row ID of the inserted row, or -1 when the insert fails.
            stmt.executeInsert()
        }

        5 -> {
            val stmt = p as SupportSQLiteStatement
            // Returns the number of rows the statement changed.
            stmt.executeUpdateDelete()
        }

        6 -> {
            val view = p as View
            // Yields null when the parent is not a View, as at the top of a view tree.
            view.parent as? View
        }

        7 -> {
            val view = p as View
            // Yields null when the tag is missing or holds a different type.
            view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
        }

        8 -> {
            p as FragmentBinding
            Unit
        }

        9 -> p as ProviderSource

        // Goes through the String overload, which capitalizes the first character.
        10 -> invoke(p as String)

        11 -> {
            val logger = p as Logger2
            ArrayList<Any?>().apply {
                val composeClsExists = ClassAvailabilityUtils.isClassAvailable("androidx.compose.ui.node.Owner", null)
                // The Compose interceptor is added only when both classes are found.
                // ViewTargetResolver is always added, and always last.
                if (composeClsExists && ClassAvailabilityUtils.isClassAvailable("com.amplitude.android.internal.locators.ComposeViewTargetLocator", null)) {
                    add(ComposeInterceptor(logger))
                }
                add(ViewTargetResolver())
            }
        }

        12 -> {
            val message = p as AmplitudePlugin
            val m: BusEvent? = message as? BusEvent
            // Messages that are not a BusEvent are ignored. The flush is launched on the owner's
            // scope, so this returns before it runs.
            if (m != null) {
                (m as RelayClient).owner().scope.launch(
                    context = (m as RelayClient).owner().dispatcher,
                    block = PipelineFlushCoroutine(m as RelayClient, null)
                )
            }
            Unit
        }

        13 -> {
            val json = p as JSONObject
            val obj = json.toString()
            // Strips NUL characters from the serialized JSON.
            StringReplaceUtils.replace(obj, "\u0000", "", false)
        }

        14 -> {
            val ow = p as MaxAgeValue
            val t = CacheControlBuilder()
            val duration = ow.value()
            val unit = ow.unit()
            // A negative duration throws IllegalArgumentException.
            require(duration >= 0) { "maxAge < 0: $duration" }
            val durationSeconds = unit.toSeconds(duration.toLong())
            // Clamps to Int range. For example, 30 days is 2,592,000 seconds and fits, while 100
            // years is 3,153,600,000 seconds and becomes Int.MAX_VALUE.
            t.maxAgeSeconds = if (durationSeconds > 2147483647L) Int.MAX_VALUE else durationSeconds.toInt()
            t.build()
        }

        15 -> {
            p as String
            Unit
        }

        16, 17, 18, 19, 20, 21 -> {
            val list = p as List<Any?>
            requireList(list)
        }

        22 -> invoke(p as String)
        23 -> invoke(p as String)
        24 -> invoke(p as String)

        25 -> {
            (p as ChatMessage).text
        }

        26 -> {
            val str = p as String
            LogUtils.extractUrl(str)
        }

        27, 28 -> {
            val list = p as List<Any?>
            requireList(list)
        }

        else -> {
            val map = p as Map<*, *>
            map.keys
        }
    }

    /**
     * Every branch returns the list unchanged, whatever the tag.
     */
    fun requireList(list: List<Any?>): List<Any?> = when (type) {
        16 -> list
        17 -> list
        18 -> list
        19 -> list
        20 -> list
        21 -> list
        27 -> list
        else -> list
    }

    fun invoke(s: String): CharSequence {
        return when (type) {
            // Uppercases only the first character with Locale.ROOT, so "abc" becomes "Abc" and an
            // empty string is returned as is.
            10 -> {
                var s2 = s
                if (s2.length > 0) {
                    val char = s2[0]
                    val str = char.toString()
                    val locale1 = Locale.ROOT
                    val str2 = str.uppercase(locale1)
                    val substring = s2.substring(1)
                    str2 + substring
                } else {
                    s2
                }
            }
            // Tags other than 10 return the input unchanged.
            22 -> s
            23 -> s
            else -> s
        }
    }
}
