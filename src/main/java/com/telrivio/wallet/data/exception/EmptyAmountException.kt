/*
 * Exception with a fixed message, thrown when no amount is given.
 */
package com.telrivio.wallet.data.exception

class EmptyAmountException : Exception("Empty amount")
