/*
 * Payload holding one text value, printed as Text(value=...).
 */
package com.walletconnect

data class TextContent(val value: String) : Payload() {
    override fun toString(): String = "Text(value=$value)"
}
