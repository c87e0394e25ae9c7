package com.telrivio.wallet.app

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.walletconnect.FakeAndroidKeyStore
import org.dalvetec.android.library.Network
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The application of every Robolectric test (Robolectric takes "Test" + the manifest's application class
 * when there is one): App, on a device keystore that Robolectric lacks, put in before App's graph opens
 * the encrypted preferences, with the manifest's content providers made first, on a phone that is online
 * (its active network validated, so App's start registers the user) and a chat server of its own.
 */
class TestApp : App() {
    override fun onCreate() {
        FakeAndroidKeyStore.install()
        installManifestProviders()
        validateActiveNetwork()
        Network.clear()
        super.onCreate()
    }
}

/** The active network as an online phone's: validated (Robolectric's is connected, never validated). */
fun Application.validateActiveNetwork() {
    val connectivity = getSystemService(ConnectivityManager::class.java)!!
    val online = ShadowNetworkCapabilities.newInstance()
    shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
}

/** The manifest's content providers, made and attached before the application's onCreate, as Android makes them for the app's process (Robolectric leaves them out). */
fun Application.installManifestProviders() {
    // Each test's app is a new process: ML Kit's process-wide context goes, so its provider starts it again.
    MlKitContext::class.java.declaredFields.first { it.type == MlKitContext::class.java }.apply { isAccessible = true }.set(null, null)
    packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach { info ->
        (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
    }
}
