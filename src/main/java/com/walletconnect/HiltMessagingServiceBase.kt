package com.walletconnect

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Base of the app's messaging service, doing what Hilt's generated service bases do: the service
 * component is created from the singleton one when the service is created, and injects the service.
 */
abstract class HiltMessagingServiceBase : FirebaseMessagingService(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ServiceComponentManager(this) }
    private var injected = false

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    /** Creates the service component once, which injects the service's fields. */
    protected open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as WalletFirebaseMessagingService_GeneratedInjector)
                .injectWalletFirebaseMessagingService(UnsafeCasts.unsafeCast(this))
        }
    }
}
