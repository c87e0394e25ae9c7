package com.walletconnect

/**
 * A type of [CreationExtras] which can be modified using [set].
 */
class MutableCreationExtras : CreationExtras {

    /**
     * @param initialExtras initial values for this [CreationExtras]
     */
    constructor(initialExtras: CreationExtras) : super() {
        // The new instance starts with every entry of initialExtras, and later set calls add to or
        // overwrite that state.
        map.putAll(initialExtras.map)
    }

    /**
     * Creates MutableCreationExtras starting from [EmptyCreationExtras].
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(fake: Int) : this(EmptyCreationExtras)

    override fun <T> get(key: CreationExtrasKey<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }

    /**
     * Binds [key] to the value [t].
     */
    operator fun <T> set(key: CreationExtrasKey<T>, t: T?) {
        // A null t is stored as a value, so get returns null for it just as for an absent key.
        map[key] = t
    }
}
