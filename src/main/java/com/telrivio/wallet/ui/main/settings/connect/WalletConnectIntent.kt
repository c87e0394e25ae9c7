package com.telrivio.wallet.ui.main.settings.connect

/**
 * What the WalletConnect connections screen asks its view model to do; the intents stand in their
 * own files (WalletConnectIntent$Name), under these names.
 */
abstract class WalletConnectIntent {
    typealias ProceedQR = `WalletConnectIntent$ProceedQR`
    typealias Disconnect = `WalletConnectIntent$Disconnect`
    typealias OpenDetails = `WalletConnectIntent$OpenDetails`
    typealias OpenChains = `WalletConnectIntent$OpenChains`

    /** The connections screen's add button: a new pairing through the scanner. */
    data object AddNewConnection : WalletConnectIntent()
}
