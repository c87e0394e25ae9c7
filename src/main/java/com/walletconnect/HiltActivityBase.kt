package com.walletconnect

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's entry-point activities, doing what Hilt's generated activity bases do: the
 * activity component is created from the activity-retained one once a context is available, and view
 * models come from the Hilt factory. kind tells the activities apart: 0 AuthActivity, 1 MainActivity.
 */
abstract class HiltActivityBase(contentLayoutId: Int, @JvmField val kind: Int) :
    AppCompatActivity(contentLayoutId), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*> || application is GeneratedComponentManagerHolder) {
            val holder = componentManager.savedStateHandleHolder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
            savedStateHandleHolder = holder
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    /** Creates the activity component once, before the activity's fragments are restored, and injects MainActivity's fields. */
    protected open fun inject() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as ActivityCImpl
            if (kind == 1) component.injectMainActivity(this as com.telrivio.wallet.ui.main.MainActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
