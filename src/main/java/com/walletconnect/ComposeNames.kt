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
