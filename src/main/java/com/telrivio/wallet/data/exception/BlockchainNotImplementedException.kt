/*
 * Exception with a fixed message for a blockchain that lacks support.
 */
package com.telrivio.wallet.data.exception

class BlockchainNotImplementedException : Exception("Blockchain not implemented")
