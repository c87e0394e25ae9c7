/*
 * Exception with a fixed message, thrown when a requested wallet cannot be found.
 */
package com.telrivio.wallet.data.exception

class WalletNotFoundException : Exception("Wallet not found")
