/*
 * Each typed factory below passes its sources to the private constructor through of and wraps the
 * caller's typed combiner in a lambda that casts the list's entries back by position. The mediator
 * subscribes to every source when it is built. Like any MediatorLiveData, it only follows its
 * sources while it has an active observer. EventObserver is a separate observer that forwards only
 * non-null values.
 */
package com.walletconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A value combined from several LiveData sources: whenever any source changes, the combiner runs
 * over the current values of all of them (null for a source that holds none yet). Built by the
 * CombinedLiveData(...) functions below, one per number of sources.
 */
class CombinedLiveData<R> private constructor(
    private val sources: List<LiveData<*>>,
    private val combine: (List<Any?>) -> R
) : MediatorLiveData<R>() {

    /**
     * Each source gets its own new lambda as observer. Passing the same LiveData twice therefore
     * makes addSource throw IllegalArgumentException, so the sources must be distinct.
     */
    init {
        // Every source's value is read again on each change, not only the one that fired. For
        // example, if a holds 1 and b holds nothing yet, the combiner gets (1, null).
        sources.forEach { source -> addSource(source) { value = combine(sources.map { it.value }) } }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        internal fun <R> of(vararg sources: LiveData<*>, combine: (List<Any?>) -> R) =
            CombinedLiveData(sources.toList(), combine)
    }
}

/**
 * The value list keeps the order of the arguments, so v[0] is a's value and v[1] is b's. The
 * larger overloads extend this the same way.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> CombinedLiveData(a: LiveData<A>, b: LiveData<B>, combine: (A?, B?) -> R): CombinedLiveData<R> =
    CombinedLiveData.of(a, b) { v -> combine(v[0] as A?, v[1] as B?) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C, R> CombinedLiveData(
    a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, combine: (A?, B?, C?) -> R
): CombinedLiveData<R> = CombinedLiveData.of(a, b, c) { v -> combine(v[0] as A?, v[1] as B?, v[2] as C?) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, R> CombinedLiveData(
    a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, combine: (A?, B?, C?, D?) -> R
): CombinedLiveData<R> = CombinedLiveData.of(a, b, c, d) { v -> combine(v[0] as A?, v[1] as B?, v[2] as C?, v[3] as D?) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, R> CombinedLiveData(
    a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>,
    combine: (A?, B?, C?, D?, E?) -> R
): CombinedLiveData<R> =
    CombinedLiveData.of(a, b, c, d, e) { v -> combine(v[0] as A?, v[1] as B?, v[2] as C?, v[3] as D?, v[4] as E?) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, R> CombinedLiveData(
    a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>, f: LiveData<F>,
    combine: (A?, B?, C?, D?, E?, F?) -> R
): CombinedLiveData<R> = CombinedLiveData.of(a, b, c, d, e, f) { v ->
    combine(v[0] as A?, v[1] as B?, v[2] as C?, v[3] as D?, v[4] as E?, v[5] as F?)
}

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, G, R> CombinedLiveData(
    a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>, f: LiveData<F>, g: LiveData<G>,
    combine: (A?, B?, C?, D?, E?, F?, G?) -> R
): CombinedLiveData<R> = CombinedLiveData.of(a, b, c, d, e, f, g) { v ->
    combine(v[0] as A?, v[1] as B?, v[2] as C?, v[3] as D?, v[4] as E?, v[5] as F?, v[6] as G?)
}

/** Observes a LiveData's values, skipping the nulls it holds before it has one. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        // A null is dropped, so a source that deliberately sets null never reaches onEvent.
        value?.let(onEvent)
    }
}
