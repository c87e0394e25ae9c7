package com.walletconnect

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * A fragment's view binding, made by [bind] from the fragment's view on first read and made again
 * when the view is re-created (view binding's delegate, as the screens use it).
 */
fun <T> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = FragmentViewBindingProperty(true, bind)
