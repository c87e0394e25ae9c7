/*
 * An event whose name is set to wallet_restore_success on construction.
 */
package com.walletconnect

class WalletRestoreSuccess : IntermediateBase() {
	init {
		eventName = "wallet_restore_success"
	}
}
