package com.walletconnect

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// More of the first commit's descriptive names for Compose's own classes, joined to the served ones.

typealias ComposerHandle = Composer
typealias ComposerApi = Composer
typealias ComposerSession = Composer
typealias ComposerUpdater = Composer

/** The applier a layout node may only be emitted into. */
typealias NodeApplier = Applier<*>
typealias UiApplier = Applier<*>

typealias UiModifier = Modifier

/** The plain Modifier (the companion) that modifier chains start from. */
typealias EmptyModifier = Modifier.Companion
typealias ModifierRoot = Modifier.Companion
typealias ModifierCompanion = Modifier.Companion
typealias BaseModifier = Modifier.Companion

val Modifier.Companion.instance: Modifier get() = this
val Modifier.Companion.INSTANCE: Modifier get() = this
val Modifier.Companion.empty: Modifier get() = this
val Modifier.Companion.EMPTY: Modifier get() = this

/** skipToGroupEnd */
fun Composer.skipGroup() = skipToGroupEnd()

/** changed */
fun Composer.hasChanged(value: Any?): Boolean = changed(value)

/** The value a composer's slot holds before anything is remembered in it (Composer.Empty). */
object ComposerConstants {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** Sizes in sp. */
object TextUnits {
    fun sp(value: Int): TextUnit = value.sp

    fun fromSp(value: Int): TextUnit = value.sp
}
