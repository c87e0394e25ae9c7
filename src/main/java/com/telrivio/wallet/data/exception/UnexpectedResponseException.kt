/*
 * Exception with a fixed message for a server reply the caller cannot handle.
 */
package com.telrivio.wallet.data.exception

class UnexpectedResponseException : Exception("Unexpected response from server")
