/*
 * Exception with a fixed message, thrown when no transaction is present.
 */
package com.telrivio.wallet.data.exception

class EmptyTransactionException : Exception("Empty transaction")
