/*
 * Resolves the client's address through the manager's address resolver, passing true.
 */
package com.walletconnect

import org.dalvetec.android.library.Client

suspend fun ChatClientManager.registerAddress(client: Client) {
    addressResolver.resolve(client.address, true)
}
