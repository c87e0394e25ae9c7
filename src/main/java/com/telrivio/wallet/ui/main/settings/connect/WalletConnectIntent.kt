package com.telrivio.wallet.ui.main.settings.connect

/**
 * What the WalletConnect connections screen asks its view model to do; the intents stand in their
 * own files (WalletConnectIntent$Name), under these names. Those that carry a connection
 * (UIWalletConnectData, on the WalletConnect SDK's session) wait with the screen, out of the build.
 */
abstract class WalletConnectIntent {
    typealias ProceedQR = `WalletConnectIntent$ProceedQR`
}
