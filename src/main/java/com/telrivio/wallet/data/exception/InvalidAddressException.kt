/*
 * Exception whose message names the network, e.g. "Invalid Ethereum address" for "Ethereum".
 */
package com.telrivio.wallet.data.exception

class InvalidAddressException(networkName: String) : Exception("Invalid $networkName address")
