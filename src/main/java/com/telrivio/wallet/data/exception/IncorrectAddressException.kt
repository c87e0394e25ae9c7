/*
 * Exception with a fixed message for an address judged incorrect, without network detail.
 */
package com.telrivio.wallet.data.exception

class IncorrectAddressException : Exception("Incorrect address")
