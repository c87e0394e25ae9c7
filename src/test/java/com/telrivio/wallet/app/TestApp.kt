package com.telrivio.wallet.app

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.walletconnect.FakeAndroidKeyStore

/**
 * The application of every Robolectric test (Robolectric takes "Test" + the manifest's application class
 * when there is one): App, on a device keystore that Robolectric lacks, put in before App's graph opens
 * the encrypted preferences, with the manifest's content providers made first.
 */
class TestApp : App() {
    override fun onCreate() {
        FakeAndroidKeyStore.install()
        installManifestProviders()
        super.onCreate()
    }
}

/** The manifest's content providers, made and attached before the application's onCreate, as Android makes them for the app's process (Robolectric leaves them out). */
fun Application.installManifestProviders() {
    // Each test's app is a new process: ML Kit's process-wide context goes, so its provider starts it again.
    MlKitContext::class.java.declaredFields.first { it.type == MlKitContext::class.java }.apply { isAccessible = true }.set(null, null)
    packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach { info ->
        (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
    }
}
