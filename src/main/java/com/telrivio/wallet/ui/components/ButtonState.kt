/*
 * Enum with two values, Pressed and Idle, for a button's press state.
 */
package com.telrivio.wallet.ui.components

enum class ButtonState {
    Pressed,
    Idle;
}
