@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.walletconnect

import androidx.compose.ui.unit.Constraints

// hk2 is Compose's Constraints; the compiled callers hand the packed Long value to its members,
// which the first commit names by letter (a copy, b equals, c..f hasBounded/hasFixed Height/Width,
// g..j max/min Height/Width, k toString).

typealias hk2 = Constraints

/** The packed value of boxed constraints. */
val Constraints.a: Long get() = value

/** copy(minWidth, maxWidth, minHeight, maxHeight); an argument whose bit is set in defaults keeps c's value. */
fun Constraints.Companion.a(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
    val old = Constraints(c)
    return old.copy(
        if (defaults and 1 != 0) old.minWidth else minWidth,
        if (defaults and 2 != 0) old.maxWidth else maxWidth,
        if (defaults and 4 != 0) old.minHeight else minHeight,
        if (defaults and 8 != 0) old.maxHeight else maxHeight,
    ).value
}

fun Constraints.Companion.b(c: Long, other: Long): Boolean = Constraints(c) == Constraints(other)

fun Constraints.Companion.c(c: Long): Boolean = Constraints(c).hasBoundedHeight

fun Constraints.Companion.d(c: Long): Boolean = Constraints(c).hasBoundedWidth

fun Constraints.Companion.e(c: Long): Boolean = Constraints(c).hasFixedHeight

fun Constraints.Companion.f(c: Long): Boolean = Constraints(c).hasFixedWidth

fun Constraints.Companion.g(c: Long): Int = Constraints(c).maxHeight

fun Constraints.Companion.h(c: Long): Int = Constraints(c).maxWidth

fun Constraints.Companion.i(c: Long): Int = Constraints(c).minHeight

fun Constraints.Companion.j(c: Long): Int = Constraints(c).minWidth

fun Constraints.Companion.k(c: Long): String = Constraints(c).toString()

// The same members of a boxed Constraints (SwitchingFlowCollector3's mode 2).
val Constraints.c: Boolean get() = hasBoundedHeight

val Constraints.d: Boolean get() = hasBoundedWidth

val Constraints.g: Int get() = maxHeight

val Constraints.h: Int get() = maxWidth
