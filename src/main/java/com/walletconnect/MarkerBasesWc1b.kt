package com.walletconnect

// Bases and markers of first-commit holders: their users name the type (a supertype, a field's type, a
// constructor call) and use no member through it, so each holds only what its users pass in.

/** A column's layout scope, as EmptyColumnScope stands for the one with nothing set. */
interface yl6

/** A growable int buffer; IntArrays makes one while it sets up its shared empty array. */
class IntListBuffer

/** A strategy object, as holders keep their default one. */
class Strategy

/** A default value, as Defaults keeps its shared one. */
class DefaultValue

/** A mode, as DefaultsHolder names its default one (B). */
enum class nq8 { B }

/** A base whose subclasses fix its int argument (IntBaseImpl gives 0). */
abstract class IntBase(@JvmField val value: Int)

/** A range given by its first and second bound. */
abstract class RangeBase(@JvmField val first: Int, @JvmField val second: Int)

/** Told about a range's changes. */
interface RangeCallback

/** Handles a key event; true when it was used. */
interface KeyEventHandler {
    fun onKeyEvent(keyEvent: android.view.KeyEvent): Boolean
}

/** What a KeyEventAdapter hands each key event on to; true when it was used. */
interface KeyEventDelegate {
    fun dispatchKeyEvent(keyEvent: android.view.KeyEvent): Boolean
}

