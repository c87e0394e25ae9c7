/*
 * Composable lambda that wraps the given content in a layout node whose modifier is chosen by
 * mode, then emits the content inside that node. renderContent returns early when the composer is
 * skipping. Otherwise it opens a box group and creates or reuses the layout node. It then writes
 * the node's measure policy, local map and key hash, materializes the modifier, runs the content
 * and closes the groups. invoke only forwards to renderContent.
 */
package com.walletconnect

class ComposeContentLambda3(
    val content: (UiComposer, Int) -> Unit,
    val mode: Int,
) : (UiComposer, Int) -> Unit {
    fun renderContent(composer: UiComposer, i: Int) {
        // When the low two bits of i equal 2 and the composer reports it is skipping, the whole
        // group is skipped and nothing is emitted.
        if ((i and 3) == 2) {
            val impl = composer as UiComposerImpl
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        // Mode 0 applies the primary size and primary alignment. Any other mode first applies
        // fillParent(false), then the secondary size and secondary alignment.
        val modifier = when (mode) {
            0 -> BoxScopeModifiers.align(
                androidx.compose.foundation.layout.c.m(EmptyModifier, LayoutSizes.primarySize),
                AlignmentValues.primaryAlignment
            )
            else -> BoxScopeModifiers.align(
                androidx.compose.foundation.layout.c.m(
                    BoxScopeModifiers.fillParent(EmptyModifier, false),
                    LayoutSizes.secondarySize
                ),
                AlignmentValues.secondaryAlignment
            )
        }
        val impl = composer as UiComposerImpl
        val measurePolicy = ComposeGroupHelpers.startBoxGroup(
            impl, 733328855, AlignmentValues.topStart, false, impl, -1323940314
        )
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val nodeFactory = UiNodeSetters.nodeFactory
        val materializer = androidx.compose.ui.layout.a.j(modifier)
        if (impl.applier !is UiApplier) {
            ComposeErrors.invalidApplier()
        }
        impl.startReusableNode()
        // A new node is built from the factory only while inserting; on recomposition the existing
        // node is reused.
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeUtils.setNodeValue(impl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        ComposeUtils.setNodeValue(impl, localMap, UiNodeSetters.setLocalMap)
        val keyHashSetter = UiNodeSetters.setKeyHash
        // The key hash is written only on insert or when the remembered value differs from it,
        // which avoids a redundant update on recomposition.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeKeyHelpers.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
        }
        ComposeGroupHelpers.materializeContent(impl, materializer, impl, 0, 2058660585)
        content.invoke(impl, 0)
        // These four end calls close the groups and the node opened above. Any added or removed
        // start call needs a matching change here to keep the composer's group nesting balanced.
        impl.end(false)
        impl.end(true)
        impl.end(false)
        impl.end(false)
    }

    override fun invoke(p1: UiComposer, p2: Int) {
        renderContent(p1, p2)
    }
}
