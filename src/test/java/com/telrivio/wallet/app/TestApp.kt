package com.telrivio.wallet.app

import com.walletconnect.FakeAndroidKeyStore

/**
 * The application of every Robolectric test (Robolectric takes "Test" + the manifest's application class
 * when there is one): App, on a device keystore that Robolectric lacks, put in before App's graph opens
 * the encrypted preferences.
 */
class TestApp : App() {
    override fun onCreate() {
        FakeAndroidKeyStore.install()
        super.onCreate()
    }
}
