package com.walletconnect

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * A fragment's view binding by [viewBinder] (the first commit's ComposeUiKt.kt grab-bag, still
 * waiting in src/pending, holds this function too; this copy is the one built).
 */
fun <T : ViewBinding> Fragment.viewBindingFragment(viewBinder: (View) -> T): ReadOnlyProperty<Fragment, T> =
    viewBinding(viewBinder)
