package com.telrivio.wallet.ui.main.settings

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.walletconnect.ActivityCImpl
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.SingletonCImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/** An application holding the app's graph, as the app's Hilt application does (tests: @Config(application = ...)). */
class GraphApp : Application(), GeneratedComponentManager<Any> {
    val graph by lazy { SingletonCImpl(ApplicationContextModule(this)) }
    override fun generatedComponent(): Any = graph
}

/** A host activity with its component from that graph, as the app's Hilt activities have. */
class GraphHost : FragmentActivity(), GeneratedComponentManager<Any> {
    val graph get() = (application as GraphApp).graph
    private val component by lazy { ActivityCImpl(graph, ActivityRetainedCImpl(graph), this) }
    override fun generatedComponent(): Any = component
}
