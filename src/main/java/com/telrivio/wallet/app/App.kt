/*
 * The app's Application class, created by Hilt, wires its injected services once at process start.
 * onCreate starts a coroutine on the push-token manager, registers a receiver for "PUSH_EVENT"
 * broadcasts, sets up Remote Config, starts WalletConnect, logs "app_open", hands the DAO to
 * LinkMetadataRepository, sets a default font for inflated views and starts AppsFlyer. Afterwards
 * the class reacts to process lifecycle events, passing a foreground or background flag to the
 * settings and chat managers. When all UI is hidden it logs an app-close event that carries the
 * shared lastScreen value.
 */
package com.telrivio.wallet.app

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.appsflyer.AppsFlyerLib
import com.telrivio.wallet.R
import com.telrivio.wallet.data.database.dao.LinkMetadataDao
import com.telrivio.wallet.data.repository.LinkMetadataRepository
import com.telrivio.wallet.managers.connect.WalletConnectionsManager
import com.telrivio.wallet.managers.tracking.events.Events
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.telrivio.wallet.managers.chat.ChatClientManager
import com.walletconnect.SettingsManager
import com.walletconnect.hkc
import com.walletconnect.PushTokenManager
import com.walletconnect.l3c
import com.walletconnect.o3c
import com.walletconnect.NotificationReceiver
import com.walletconnect.qg8
import com.walletconnect.ss9
import com.walletconnect.FirebaseInstanceHolder
import com.walletconnect.uc
import dagger.hilt.android.HiltAndroidApp
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltAndroidApp
open class App : Hilt_App(), LifecycleEventObserver{
    @Inject
    lateinit var userRegistrationManager: PushTokenManager

    @Inject
    lateinit var fireBaseMessagingReceiver: NotificationReceiver

    @Inject
    lateinit var remoteConfigManager: FirebaseInstanceHolder

    @Inject
    lateinit var linkMetadataDao: LinkMetadataDao

    @Inject
    lateinit var walletConnectionsManager: WalletConnectionsManager

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var tracker: o3c

    @Inject
    lateinit var chatClientManager: ChatClientManager

    companion object {
        /**
         * Process-wide and mutable; onTrimMemory sends it as "Last screen", and it stays empty
         * until other code assigns it.
         */
        var lastScreen = ""
    }

    init {
        // Runs when the instance is constructed, before onCreate, so the native library is loaded
        // before any startup code uses it.
        System.loadLibrary("TrustWalletCore")
    }

    override fun onCreate() {
        // Must come first: Hilt_App injects the lateinit fields here, and reading any of them
        // earlier throws UninitializedPropertyAccessException.
        super.onCreate()

        // Observe app foreground/background transitions
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        userRegistrationManager.e.launch(block = hkc(userRegistrationManager, null))

        // Register the FirebaseMessagingReceiver
        val intentFilter = IntentFilter().apply {
            addAction("PUSH_EVENT")
        }
        // RECEIVER_NOT_EXPORTED lets only this app's own broadcasts reach the receiver, and
        // nothing here unregisters it, so it lasts as long as the process.
        ContextCompat.registerReceiver(
            this@App,
            fireBaseMessagingReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Initialize Firebase Remote Config
        val remoteConfig = remoteConfigManager.a
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(ss9.e))
        // The XML defaults give readable values until the fetch finishes; a failed fetch only
        // skips the success listener and leaves defaults or earlier activated values in place.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener(uc(0, remoteConfigManager))

        walletConnectionsManager.initializeWalletConnect()

        tracker.a(l3c("app_open"))
        LinkMetadataRepository.init(linkMetadataDao)

        // Default font for all inflated views
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("Roboto-400.ttf")
                            .build()
                    )
                )
                .build()
        )

        AppsFlyerLib.getInstance().apply {
            setDebugLog(true)
            // init must come before start; both calls use the same key.
            init("YOUR_APPSFLYER_DEV_KEY", null, this@App)
            start(this@App, "YOUR_APPSFLYER_DEV_KEY")
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // This level fires once all of the app's UI is hidden, so an app close is logged when the
        // user leaves; every other trim level is ignored.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            tracker.a(l3c(Events.APP_CLOSE.eventName, qg8("Last screen", lastScreen)))
        }
    }
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP only
        // some time after the last one stops, so a rotation does not count as backgrounding. Every
        // other event returns early.
        val isBackground = when (event) {
            Lifecycle.Event.ON_START -> false
            Lifecycle.Event.ON_STOP -> true
            else -> return
        }
        settingsManager.b(isBackground)
        // Call lifecycles callback
        chatClientManager.f(isBackground)
    }

}
