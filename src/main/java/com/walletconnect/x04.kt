package com.walletconnect

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Steps that the compiler's output shares between composables.
object x04 {
    /** Stores the composite key hash in the node being emitted (after the check that it changed). */
    @Suppress("UNCHECKED_CAST")
    fun A(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }

    /** Applies the node's materialized modifier, then opens its content group and the next group. */
    fun z(changed: Int, materialized: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int, nextKey: Int) {
        s37.z(changed, materialized, updater, composer, key)
        composer.startReplaceableGroup(nextKey)
    }

    /** A spacer of height dp, then the full-width modifier for what follows it. */
    fun n(spacer: Modifier, height: Float, composer: Composer, next: Modifier): Modifier {
        c.c(d.h(spacer, height), composer)
        return d.g(next)
    }

    /**
     * The restore screen's upload handler (kind 1), stored in the composer: it tells [handler] that
     * the app leaves for its file chooser; the audio player's close (kind 10) tells it to stop.
     */
    fun o(kind: Int, handler: g15?, composer: Composer): Any {
        val upload: () -> Any? = if (kind == 10) ({ handler?.invoke(StopAudio) }) else ({ handler?.invoke(sw9()) })
        composer.updateRememberedValue(upload)
        return upload
    }

    /** A spacer of height dp, then the string for what follows it. */
    fun t(spacer: Modifier, height: Float, composer: Composer, id: Int, textComposer: Composer): String {
        c.c(d.h(spacer, height), composer)
        return gue.x(id, textComposer)
    }
}
