/*
 * Bundles a personal request's message text with the dapp, wallet and session details kept by the
 * sealed base class.
 */
package com.telrivio.wallet.managers.connect.common

class WalletConnectPersonalRequestData(
    url: String,
    name: String,
    dappImageUrl: String?,
    address: String,
    walletName: String,
    walletId: String,
    sessionRequest: WCSessionRequest,
    val message: String
) : WalletConnectSessionRequestData(
    url,
    name,
    dappImageUrl,
    address,
    walletName,
    walletId,
    sessionRequest
)
