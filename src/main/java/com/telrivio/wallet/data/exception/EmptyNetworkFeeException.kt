/*
 * Exception with a fixed message, thrown when the network fee is missing.
 */
package com.telrivio.wallet.data.exception

class EmptyNetworkFeeException : Exception("Empty network fee")
