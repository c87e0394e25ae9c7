package com.walletconnect

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Short names the first commit's screens use for the fragment view-model lazy (androidx.fragment's
// viewModels) and CombinedLiveData.

/** CombinedLiveData, as the view models name it. */
typealias z92 = CombinedLiveData<Any?>

@Suppress("UNCHECKED_CAST")
fun <A, B> z92(a: LiveData<A>, b: LiveData<B>, combine: (A?, B?) -> Any?): z92 =
    CombinedLiveData(a, b, combine) as z92

@Suppress("UNCHECKED_CAST")
fun <A, B, C> z92(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, combine: (A?, B?, C?) -> Any?): z92 =
    CombinedLiveData(a, b, c, combine) as z92

/** The view-model store owner of a fragment's viewModels(): what [owner] produces (kind tells the screens apart). */
class ywc(private val kind: Int, private val owner: Function0<*>) : () -> ViewModelStoreOwner {
    override fun invoke() = owner.invoke() as ViewModelStoreOwner
}

/**
 * The view-model store of the lazily resolved [owner]; kind 22 (the invoice screens') gives its
 * creation extras instead.
 */
class za(private val owner: Lazy<*>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 22) {
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    } else {
        (owner.value as ViewModelStoreOwner).viewModelStore
    }
}

/** The creation extras of the lazily resolved [owner], none when it has no defaults. */
class ab(private val owner: Lazy<*>, private val kind: Int) : () -> CreationExtras {
    override fun invoke() =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

/**
 * The view-model factory of the lazily resolved [owner], else the fragment's own. Kind 21 (the invoice
 * screens' view model, kept by their navigation host) is made by the fragment's own factory.
 */
class bb(private val fragment: Fragment, private val owner: Lazy<*>, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        (owner.value as? HasDefaultViewModelProviderFactory)?.takeIf { kind != 21 }?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
