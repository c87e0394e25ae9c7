@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.walletconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

// The first commit's descriptive names for what a compiled layout hands the composer when it emits
// its node: ComposeUiNode's constructor and setters (ComposeUiNode is internal to Compose UI, so
// they are typed as plain functions), and Updater's set/update.

object UiNodeSetters {
    @JvmField val constructor: () -> Any = ComposeUiNode.Constructor
    @JvmField val nodeFactory: () -> Any = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_MEASURE_POLICY: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy
    @JvmField val setCompositionLocals: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocalMap: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocals: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_LOCALS: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val CONSTRUCTOR: () -> Any = ComposeUiNode.Constructor
    @JvmField val SET_LOCAL_MAP: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_COMPOSITE_KEY_HASH: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash
}

typealias ComposeNodeSetters = UiNodeSetters

/** Updater.set and Updater.update on the node being emitted. */
object NodeUpdater {
    fun <V> set(composer: Composer, value: V, block: Function2<*, *, *>) = i1f.v(composer, value, block)

    @Suppress("UNCHECKED_CAST")
    fun <V> update(composer: Composer, value: V, block: Function2<*, *, *>) =
        Updater<Any?>(composer).update(value, block as Any?.(V) -> Unit)
}

typealias ComposeSetter = NodeUpdater

typealias NodeUpdates = NodeUpdater

/** A Column's measure policy for its arrangement and alignment, remembered in the composition. */
object ColumnPolicies {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        v92.a(arrangement, alignment, composer)

    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        v92.a(arrangement, alignment, composer)

    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        v92.a(arrangement, alignment, composer)
}

typealias ColumnLayouts = ColumnPolicies
typealias ColumnLayout = ColumnPolicies

/** A Row's measure policy for its arrangement and alignment, remembered in the composition. */
object RowPolicies {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        n2a.a(arrangement, alignment, composer)

    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        n2a.a(arrangement, alignment, composer)
}

/** A Box's measure policy for its content alignment, remembered in the composition. */
object BoxPolicies {
    fun rememberPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        qv0.c(alignment, propagateMinConstraints, composer)

    fun rememberBoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        qv0.c(alignment, propagateMinConstraints, composer)

    fun policyFor(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        qv0.c(alignment, propagateMinConstraints, composer)

    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        qv0.c(alignment, propagateMinConstraints, composer)
}

/** The steps a compiled layout shares (see g01 and x04): its content group and Box's opening. */
object LayoutGroups {
    fun emitContent(composer: Composer, materialized: Function3<*, *, *, *>, contentComposer: Composer, changed: Int, key: Int) =
        g01.u(composer, materialized, contentComposer, changed, key)

    fun startBox(composer: Composer, key: Int, alignment: Alignment, propagateMinConstraints: Boolean, nodeComposer: Composer, nodeKey: Int): MeasurePolicy =
        g01.j(composer, key, alignment, propagateMinConstraints, nodeComposer, nodeKey)
}

object ComposeGroupHelpers {
    fun materializeContent(composer: Composer, materialized: Function3<*, *, *, *>, contentComposer: Composer, changed: Int, key: Int) =
        g01.u(composer, materialized, contentComposer, changed, key)

    fun startBoxMeasurePolicy(composer: Composer, key: Int, alignment: Alignment, propagateMinConstraints: Boolean, nodeComposer: Composer, nodeKey: Int): MeasurePolicy =
        g01.j(composer, key, alignment, propagateMinConstraints, nodeComposer, nodeKey)
}

/** Stores the composite key hash in the node being emitted (after the check that it changed). */
object NodeKeys {
    fun updateCompositeKey(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = x04.A(hash, composer, value, block)
}
