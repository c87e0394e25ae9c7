/*
 * Visits scope owners, skipping the root; when an owner's static scope is a ScopeFilter, the
 * collector's result for it joins the shared collected set and visit returns false, otherwise it
 * returns true.
 */
package com.walletconnect

class StaticScopeCollector(
    root: RootScopeOwner,
    val collected: MutableSet<Any>,
    val collector: OneArgFunction,
) : ScopeVisitor() {
    val root: ScopeOwner = root

    override fun visit(current: ScopeOwner): Boolean {
        if (current !== root) {
            val scope = current.staticScope
            if (scope is ScopeFilter) {
                collected.addAll(collector.invoke(scope) as Collection<Any>)
                return false
            }
        }
        return true
    }

    override fun finish() {}
}
