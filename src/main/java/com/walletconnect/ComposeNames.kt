package com.walletconnect

// The first commit's names for Compose's own classes, joined to the served androidx.compose ones.

typealias Composer = androidx.compose.runtime.Composer

typealias Modifier2 = androidx.compose.ui.Modifier

typealias Density = androidx.compose.ui.unit.Density

typealias IntrinsicMeasureScope = androidx.compose.ui.layout.IntrinsicMeasureScope

typealias PointerInputModifier2 = androidx.compose.ui.node.PointerInputModifierNode

typealias PointerNodeBase = androidx.compose.ui.Modifier.Node

typealias PointerInputState = androidx.compose.ui.input.pointer.PointerEvent


typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias pe2 = androidx.compose.runtime.Composer

typealias gn7 = androidx.compose.ui.Modifier

typealias ss7 = androidx.compose.runtime.MutableState<Any?>

// dn7.b is the plain Modifier (the companion) that modifier chains start from.
typealias dn7 = androidx.compose.ui.Modifier.Companion

val androidx.compose.ui.Modifier.Companion.b: androidx.compose.ui.Modifier get() = this

typealias jhb = androidx.compose.runtime.State<Any?>

typealias UiComposer = androidx.compose.runtime.Composer

typealias ComposeContext = androidx.compose.runtime.Composer
