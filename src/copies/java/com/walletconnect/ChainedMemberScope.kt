/*
 * Presents an array of ke7 scopes as a single ke7, answering each query by asking the scopes in
 * array order and combining their answers. b and f pass each scope's result, with one fresh
 * LinkedHashSet, to v82.p and return that set; c hands the whole array to j60.q and the outcome to
 * mje.q. a, d and g fold the scopes' results through g4f.l, while e searches for a preferred
 * classifier. debugName and scopes are the only state and are never reassigned.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

class ChainedMemberScope(
    @JvmField val debugName: String,
    @JvmField val scopes: Array<out ke7>,
) : ke7 {

    override fun b(): Set<*> {
        // A new set is built on every call, so one returned set is never shared between calls.
        val set = LinkedHashSet<Any?>()
        for (scope in scopes) {
            v82.p(scope.b(), set)
        }
        return set
    }

    override fun f(): Set<*> {
        val set = LinkedHashSet<Any?>()
        for (scope in scopes) {
            v82.p(scope.f(), set)
        }
        return set
    }

    override fun c(): Set<*>? {
        return mje.q(j60.q(scopes))
    }


    override fun toString(): String {
        return debugName
    }

    // Results of all scopes are concatenated; a single scope is returned directly.
    override fun a(
        name: rt7,
        location: NoLookupLocation,
    ): Collection<*> {
        return when (scopes.size) {
            // With no scopes an empty list comes back, while the multi-scope path below falls back
            // to an empty set instead.
            0 -> emptyList<Any?>()
            1 -> scopes[0].a(name, location)
            else -> {
                // The accumulator starts as null, so the first g4f.l call receives null plus the
                // first scope's result; if the fold still yields null, the empty set is returned.
                var result: Collection<*>? = null
                for (scope in scopes) {
                    result = g4f.l(result, scope.a(name, location))
                }
                result ?: emptySet<Any?>()
            }
        }
    }

    override fun d(
        name: rt7,
        location: NoLookupLocation,
    ): Collection<*> {
        return when (scopes.size) {
            0 -> emptyList<Any?>()
            1 -> scopes[0].d(name, location)
            else -> {
                var result: Collection<*>? = null
                for (scope in scopes) {
                    result = g4f.l(result, scope.d(name, location))
                }
                result ?: emptySet<Any?>()
            }
        }
    }

    // A classifier flagged by A() is only returned when no scope yields an unflagged one.
    override fun e(
        name: rt7,
        location: NoLookupLocation,
    ): jz1? {
        var result: jz1? = null
        for (scope in scopes) {
            val contributedClassifier = scope.e(name, location) ?: continue
            if (contributedClassifier !is kz1 || !contributedClassifier.A()) {
                return contributedClassifier
            }
            // Example: scopes yielding flagged X, flagged Y, then unflagged Z return Z; with only
            // X and Y, the first one, X, is returned.
            if (result == null) result = contributedClassifier
        }
        return result
    }

    override fun g(
        kindFilter: u83,
        nameFilter: g15,
    ): Collection<*> {
        return when (scopes.size) {
            0 -> emptyList<Any?>()
            1 -> scopes[0].g(kindFilter, nameFilter)
            else -> {
                var result: Collection<*>? = null
                for (scope in scopes) {
                    result = g4f.l(result, scope.g(kindFilter, nameFilter))
                }
                result ?: emptySet<Any?>()
            }
        }
    }
}
