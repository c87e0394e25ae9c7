/*
 * Exception whose message defaults to "Invalid Email" unless callers pass other text.
 */
package com.telrivio.wallet.data.exception

class InvalidEmailException(private val exceptionMessage: String = "Invalid Email") : Exception(exceptionMessage)
