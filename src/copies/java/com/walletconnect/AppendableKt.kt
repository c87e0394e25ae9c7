/*
 * Appends through transform when one is given, otherwise as a CharSequence, a Char or the
 * element's toString text.
 */
package com.walletconnect

fun Appendable.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
