/*
 * Sends each package query to every provider in list order and merges the answers; debugName
 * serves only as the text form.
 */
package com.walletconnect

class CompositePackageFragmentProvider(private val debugName: String, private val providers: List<yd8>) : ce8 {
    init {
        providers.size
        y82.t0(providers).size
    }

    override fun a(fqName: vx4): List<Any?> {
        val list = ArrayList<Any?>()
        providers.forEach { wce.k(it, fqName, list) }
        return y82.p0(list)
    }

    override fun b(fqName: vx4, packageFragments: ArrayList<Any?>) {
        providers.forEach { wce.k(it, fqName, packageFragments) }
    }

    /**
     * True only when wce.r holds for every provider, so an empty providers list gives true.
     */
    override fun c(fqName: vx4): Boolean =
        providers.all { wce.r(it, fqName) }

    override fun m(fqName: vx4, nameFilter: (Any?) -> Boolean): Collection<Any?> {
        // Results go into a HashSet, so an item that several providers return appears once and
        // provider order is lost.
        val collection = HashSet<Any?>()
        providers.forEach { collection.addAll(it.m(fqName, nameFilter)) }
        return collection
    }

    override fun toString(): String = debugName
}
