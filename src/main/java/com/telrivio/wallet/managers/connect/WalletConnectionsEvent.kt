package com.telrivio.wallet.managers.connect

/** The manager's events under the names the WalletConnect sign screens show: an error, and a session added. */
abstract class WalletConnectionsEvent private constructor() {
    typealias Error = WalletConnectErrorEvent
    typealias SessionAdded = WalletConnectSessionApproveSuccessEvent
}
