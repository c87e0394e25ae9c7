package com.walletconnect

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater

// The first commit's short names for the composer that Compose-compiler-expanded code drives by hand:
// ComposerImpl's members under their short names, joined to androidx.compose.runtime's Composer.

typealias ue2 = Composer

/** The applier a layout node may only be emitted into. */
typealias s40 = Applier<*>

/** The updater handed to a layout's materialized modifier. */
typealias g7b = SkippableUpdater<Any?>

/** startRestartGroup */
fun Composer.b0(key: Int): Composer = startRestartGroup(key)

/** startReplaceableGroup */
fun Composer.a0(key: Int) = startReplaceableGroup(key)

/** compoundKeyHash (the composite key hash) */
@OptIn(InternalComposeApi::class)
val Composer.P: Int
    get() = compoundKeyHash

/** rememberedValue */
fun Composer.P(): Any? = rememberedValue()

/** currentCompositionLocalMap */
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap

/** applier */
val Composer.a: Applier<*>
    get() = applier

/** startReusableNode */
fun Composer.d0() = startReusableNode()

/** inserting */
val Composer.O: Boolean
    get() = inserting

/** createNode */
fun <T> Composer.o(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.q0() = useNode()

/** end(isNode): closes a node group, or else a replaceable group. */
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** endRestartGroup */
fun Composer.x(): ScopeUpdateScope? = endRestartGroup()

/** skipping */
fun Composer.G(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.U() = skipToGroupEnd()

/**
 * The block a restart scope re-runs on recomposition (updateScope). Write-only: the scope's block
 * can't be read back through ScopeUpdateScope, so the getter gives null.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/**
 * Runs a composable body in [composer], for callers that hand the composer on by hand (a composable
 * lambda is a (Composer, Int) function once compiled), and gives back what the body returns.
 */
@Suppress("UNCHECKED_CAST")
fun <R> composeIn(composer: Composer, body: @Composable () -> R): R {
    var result: Any? = null
    val run: @Composable () -> Unit = { result = body() }
    (run as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    return result as R
}

/** A layout's updater over composer, boxed, for callers written in Java. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)
