/*
 * Exception with a fixed message, thrown when a byte array is null.
 */
package com.telrivio.wallet.data.exception

class NullByteArrayException : Exception("byte array is null")
