package com.telrivio.wallet.app

import android.app.Application
import androidx.annotation.CallSuper
import com.walletconnect.SingletonCImpl
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * App's base, in the shape of the class Hilt's processor generates for @HiltAndroidApp: it holds the
 * app's singleton component (created on first use over the application's context) and injects App's
 * fields from it in onCreate, before App's own onCreate body runs.
 */
abstract class Hilt_App : Application(), GeneratedComponentManagerHolder {

    private var injected = false

    private val componentManager = ApplicationComponentManager { SingletonCImpl(ApplicationContextModule(this)) }

    final override fun componentManager(): ApplicationComponentManager = componentManager

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    @CallSuper
    override fun onCreate() {
        hiltInternalInject()
        super.onCreate()
    }

    protected open fun hiltInternalInject() {
        if (!injected) {
            injected = true
            (generatedComponent() as App_GeneratedInjector).injectApp(UnsafeCasts.unsafeCast(this))
        }
    }
}

/** What the singleton component does for App: sets its @Inject fields. */
interface App_GeneratedInjector {
    fun injectApp(app: App)
}
