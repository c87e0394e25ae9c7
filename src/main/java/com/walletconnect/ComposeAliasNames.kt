package com.walletconnect

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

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

/** Compose's effects, run in the composition the compiled caller hands on. */
object Effects {
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = composeIn(composer) {
        DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }

    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(key: Any?, block: Function2<*, *, *>?, composer: Composer) = composeIn(composer) {
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>?, composer: Composer) = composeIn(composer) {
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun sideEffect(effect: Function0<*>, composer: Composer) = composeIn(composer) {
        SideEffect(effect as () -> Unit)
    }
}

/** A brush that fills (the waveform's bars and its played part). */
typealias PaintBrush = androidx.compose.ui.graphics.Brush

/** The scope a Canvas draws in. */
typealias DrawScope2 = androidx.compose.ui.graphics.drawscope.DrawScope
