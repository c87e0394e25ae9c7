package com.walletconnect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

// The first commit's names for Compose's composer implementation, which compiled composables cast
// their composer to: the served runtime's Composer, with ComposerImpl's members under the names
// the callers give them (see also ComposerNames.kt).

typealias ComposerImpl = Composer
typealias SlotComposer = Composer
typealias UiComposerImpl = Composer
typealias ComposerRuntime = Composer

/** end(isNode): closes a node group, or else a replaceable group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** endGroup(isNode), as end. */
fun Composer.endGroup(isNode: Boolean) = end(isNode)

/** startGroup(key): a replaceable group, closed by endGroup(false). */
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** skipping */
fun Composer.canSkip(): Boolean = skipping

/** currentCompositionLocalMap */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** changed */
fun Composer.h(value: Any?): Boolean = changed(value)

/** changedInstance */
fun Composer.j(value: Any?): Boolean = changedInstance(value)

/** updateRememberedValue */
fun Composer.n0(value: Any?) = updateRememberedValue(value)
