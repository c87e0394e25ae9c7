package com.walletconnect

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the wallet, transaction and settings screens that Hilt serves, like kd5 for the others:
 * the fragment component is created on attach, the fragment's context and inflater are wrapped so that
 * views see the component, and view models come from the Hilt factory. kind tells the screens apart.
 */
abstract class ld5(contentLayoutId: Int, @JvmField val kind: Int = 0) :
    Fragment(contentLayoutId), GeneratedComponentManagerHolder {

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var componentContext: ContextWrapper? = null
    private var contextWrapped = false
    private var injected = false

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        inject()
    }

    private fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextWrapped) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this))

    /** The activity launcher the screen registered, handed to its base in onCreate. */
    @JvmField
    var launcher: ActivityResultLauncher<*>? = null

    fun i(launcher: ActivityResultLauncher<*>) {
        this.launcher = launcher
    }

    /** Creates the fragment component once per instance. */
    protected open fun inject() {
        if (!injected) {
            injected = true
            generatedComponent() as FragmentCImpl
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
