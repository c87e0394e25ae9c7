package com.walletconnect

import android.view.MenuItem

// Names that first-commit copies of library classes in part wc-other-1 (A to C) use, written with only the
// members those copies call.

/** A menu wrapper: the item a listener is handed in place of the platform's own (ActionExpandListenerWrapper). */
abstract class MenuWrapperBase {
    abstract fun wrapMenuItem(item: MenuItem): MenuItem
}

/** A map whose iterators notice changes made behind them (AbstractMapIterator): its change count, and remove. */
interface TrackedMap {
    fun state(): ModificationState

    fun remove(key: Any?): Any?
}

/** How many structural changes a TrackedMap has had. */
class ModificationState {
    @JvmField
    var modCount: Int = 0
}

/** An open-addressed map's slots; ArrayMapValueIterator walks the non-empty ones. */
class ArrayMapImpl<T : Any>(@JvmField val table: Array<Any?>)

/** A modifier node that BooleanCallback marks attached or detached. */
open class a19 {
    @JvmField
    var attached: Boolean = false
}

/** An ASN.1 object identifier in its dotted form (ClassKey, OidConstants). */
class ObjectIdentifier(@JvmField val id: String) {
    override fun equals(other: Any?): Boolean = other is ObjectIdentifier && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = id
}
