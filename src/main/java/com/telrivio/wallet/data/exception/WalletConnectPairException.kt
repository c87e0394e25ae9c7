/*
 * Exception with a fixed message, thrown when WalletConnect pairing fails.
 */
package com.telrivio.wallet.data.exception

class WalletConnectPairException : Exception("Unable to pair")
