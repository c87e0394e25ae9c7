/*
 * Predicate over its argument: kind 0 keeps unremoved TreeNodes whose parent is node, and other
 * kinds ask a TreeNodeFilter to match node.
 */
package com.walletconnect

class FilterPredicate(
    @JvmField val node: TreeNode,
    @JvmField val kind: Int,
) : ArityLambda(1), Action1 {

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val candidate = (o as TreeNode)
            !candidate.isRemoved() && candidate.parentNode() == node
        }
        else -> (o as TreeNodeFilter).matches(node)
    }
}
