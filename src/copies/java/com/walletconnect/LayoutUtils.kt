/*
 * Compose layout that emits one reusable layout node and feeds it a LayoutState, the caller's
 * measure policy and composition data. PlaceholderLayout creates and remembers the state.
 * LayoutContent writes each value into the node through the state's or NodeUpdaters' setters.
 * After any composition that was not skipped, it asks the state to recompose its children.
 */
package com.walletconnect

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext

val defaultSpacing = IntToken(24)

@Composable
fun PlaceholderLayout(
    modifier: Modifier2 = ModifierCompanion.empty,
    measurePolicy: (Any?, Any?) -> Any?
) {
    // remember keeps one LayoutState per call site across recompositions, so the node always gets
    // the same state object.
    val mcp = remember { LayoutState(ComposableSingletons.defaultPolicy) }
    LayoutContent(mcp, modifier, measurePolicy)
}

@Composable
fun LayoutContent(
    mcp: LayoutState,
    modifier: Modifier2 = ModifierCompanion.empty,
    measurePolicy: (Any?, Any?) -> Any?
) {
    val compositeKeyHash = currentCompositeKeyHash
    val compositionContext = rememberCompositionContext()
    val materialized = currentComposer.materialize(modifier)
    val localMap = currentComposer.currentCompositionLocalMap
    // Each set runs its updater on first composition and afterwards only when the value differs
    // from the previous one. layoutNode is called only when a node is created, not when one is
    // reused.
    ReusableComposeNode<Any, Applier<Any>>(
        factory = { NodeFactories.layoutNode() },
        update = {
            set(mcp, mcp.rootUpdater)
            set(compositionContext, mcp.contextUpdater)
            set(measurePolicy, mcp.policyUpdater)
            set(localMap, NodeUpdaters.setLocals)
            set(materialized, NodeUpdaters.setModifier)
            set(compositeKeyHash, NodeUpdaters.setCompositeKeyHash)
        }
    )
    // SideEffect runs after the composition is applied, so recomposeChildren sees the updated
    // node.
    if (!currentComposer.skipping) {
        SideEffect { mcp.recomposeChildren() }
    }
}
