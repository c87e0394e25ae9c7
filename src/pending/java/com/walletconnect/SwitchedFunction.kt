/*
 * Wraps a single action and reshapes its argument according to a numeric kind before forwarding
 * it. For packed integer pairs one half is mapped, numbers are scaled down, and text, amounts and
 * booleans are wrapped in screen-specific intents or events. Ids are drawn from a shared registry
 * under its lock. invoke does the switching and delegates to per-shape helpers, several of which
 * switch on kind again.
 */
package com.walletconnect

import android.graphics.Bitmap
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupIntent
import com.telrivio.wallet.ui.auth.personalization.PersonalizationIntent
import com.telrivio.wallet.ui.auth.restore.RestoreEvent

class SwitchedFunction(val kind: Int, val action: (Any?) -> Any?) : Function1<Any?, Any?> {

    private fun registerScope(p1: Any?): IdScope {
        val scope = action(p1 as IdSet) as IdScope
        synchronized(IdRegistry.lock) {
            IdRegistry.openIds = IdRegistry.openIds.plusId(scope.id())
        }
        return scope
    }

    fun invokeScaled(value: Long): Any? {
        return when (kind) {
            // Integer division truncates: for kinds other than 6, 2,500,000 becomes 2, while kind
            // 6 passes the value unchanged.
            6 -> action(value / 1L)
            else -> action(value / 1000000L)
        }
    }

    fun forwardEvent(event: EventArg) {
        action(event)
    }

    fun onValueChanged(value: AmountValue) {
        // Values containing a line break are dropped.
        if (value.content.text.replace("\n", "").length >= value.content.text.length) {
            when (kind) {
                14 -> action(PersonalizationIntent.Input(value))
                else -> action(value)
            }
        }
    }

    fun onToggle(checked: Boolean) {
        when (kind) {
            17 -> action(VisibilityEvent(checked))
            18 -> action(EnabledEvent(checked))
            19 -> action(ToggleEvent(checked))
            else -> action(checked)
        }
    }

    fun fail(): Nothing = throw NullPointerException()

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> Pack(mapPacked((p1 as Pack).packed))
            1 -> Pack(mapPacked((p1 as Pack).packed))
            2 -> Pack(mapPacked((p1 as Pack).packed))
            3 -> Pack(mapPacked((p1 as Pack).packed))
            // Kinds 4 and 5 map only the second half and rebuild the result with a zero first
            // half.
            4 -> OffsetPack(mapToOffset((p1 as Pack).packed))
            5 -> OffsetPack(mapToOffset((p1 as Pack).packed))
            6 -> invokeScaled((p1 as Number).toLong())
            // Kind 7 never returns a value: if the check does not throw, fail() does.
            7 -> { ArgumentGuard.check(p1); fail() }
            9 -> invokeScaled((p1 as Number).toLong())
            10 -> {
                val invalid = p1 as IdSet
                // The postfix increment hands out the current id and advances the counter inside
                // the same lock.
                val id = synchronized(IdRegistry.lock) { IdRegistry.nextId++ }
                NestedIdScope(id, invalid, action)
            }
            11 -> registerScope(p1)
            // Passing a String selects the invoke(text: String) overload below, not this method,
            // so there is no recursion.
            13 -> { invoke(p1 as String); Unit }
            14 -> { onValueChanged(p1 as AmountValue); Unit }
            15 -> { invoke(p1 as String); Unit }
            16 -> { invoke(p1 as String); Unit }
            17 -> { onToggle(p1 as Boolean); Unit }
            18 -> { onToggle(p1 as Boolean); Unit }
            19 -> { onToggle(p1 as Boolean); Unit }
            20 -> { forwardEvent(p1 as EventArg); Unit }
            21 -> { forwardEvent(p1 as EventArg); Unit }
            22 -> { forwardEvent(p1 as EventArg); Unit }
            23 -> { invoke(p1 as String); Unit }
            24 -> { onToggle(p1 as Boolean); Unit }
            25 -> { onToggle(p1 as Boolean); Unit }
            26 -> {
                val bitmap = p1 as Bitmap?
                if (bitmap != null) {
                    action(bitmap)
                }
                Unit
            }
            27 -> { invoke(p1 as String); Unit }
            28 -> { onValueChanged(p1 as AmountValue); Unit }
            else -> { onToggle(p1 as Boolean); Unit }
        }
    }

    fun mapToOffset(packed: Long): Long {
        return OffsetPackOps.pack(0, (action(Pack.second(packed)) as Number).toInt())
    }

    // The upper 32 bits hold the first value, the lower 32 bits the second.
    fun mapPacked(packed: Long): Long {
        return when (kind) {
            // Kinds 0 and 2 map the first value and the other kinds map the second. With a
            // doubling action, first 3 and second 5 become 6 and 5 for kind 0, and 3 and 10 for
            // kind 1.
            0 -> PackOps.pack((action((packed shr 32).toInt()) as Number).toInt(), Pack.second(packed))
            1 -> PackOps.pack((packed shr 32).toInt(), (action(Pack.second(packed)) as Number).toInt())
            2 -> PackOps.pack((action((packed shr 32).toInt()) as Number).toInt(), Pack.second(packed))
            else -> PackOps.pack((packed shr 32).toInt(), (action(Pack.second(packed)) as Number).toInt())
        }
    }

    fun invoke(text: String) {
        when (kind) {
            13 -> action(ConfirmBackupIntent.Input(text))
            15 -> action(text)
            16 -> action(RestoreEvent.Input(text))
            // Kind 23 passes the text through TextLimits.limit with 72 before forwarding it.
            23 -> action(TextLimits.limit(72, text))
            else -> action(text)
        }
    }
}
