/*
 * Carries the proposer public key and the reason for a rejection.
 */
package com.walletconnect

data class Reject(
	val proposerPublicKey: String,
	val reason: String,
) : ResponseBase(2, 0)
