/*
 * A data class wrapping a topic string, with equality by value.
 */
package com.walletconnect

data class Topic(val value: String)
