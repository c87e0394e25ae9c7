package com.walletconnect

/**
 * A class designed for inheritance that makes it easy to implement the [Set] interface.
 */
public abstract class AbstractSetBase<out E> protected constructor() : AbstractCollectionBase<E>(), Set<E> {

    /**
     * Only size and containsAll are compared, so any Set holding the same elements is equal.
     */
    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean =
        other === this || other is Set<*> && other.size == size && containsAll(other as Collection<E>)

    /**
     * Sum of element hashes, null counting as 0, so iteration order never changes the result.
     */
    override fun hashCode(): Int {
        var hashCode = 0
        val it = iterator()
        while (it.hasNext()) {
            val element = it.next()
            hashCode += element?.hashCode() ?: 0
        }
        return hashCode
    }
}
