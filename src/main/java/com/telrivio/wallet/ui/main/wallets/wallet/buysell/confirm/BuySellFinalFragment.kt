/*
 * Displays a buy or sell transaction received as a navigation argument. onCreate copies that
 * transaction into the view model, which derives the icon pair and both summaries from it.
 * onViewCreated then wires two click handlers and registers observers for those sources, for
 * result, and for g and c, which BuySellFinalViewModel inherits since it does not declare them.
 * The view model, binding and arguments are all reached through delegates built in init.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm

import android.os.Bundle
import android.view.View
import com.telrivio.wallet.R
import com.walletconnect.ab
import com.walletconnect.bb
import com.walletconnect.gxc
import com.walletconnect.h01
import com.walletconnect.hz4
import com.walletconnect.j01
import com.walletconnect.jo6
import kotlin.properties.ReadOnlyProperty
import androidx.fragment.app.Fragment
import com.walletconnect.k01
import com.walletconnect.k54
import com.walletconnect.l01
import com.walletconnect.ld5
import com.walletconnect.FragmentArgumentsProvider
import com.walletconnect.qp9
import com.walletconnect.qu7
import com.walletconnect.rge
import com.walletconnect.uhe
import com.walletconnect.vz3
import com.walletconnect.x04
import com.walletconnect.ywc
import com.walletconnect.za
import kotlin.reflect.KProperty
import com.walletconnect.e
import com.walletconnect.g
import com.walletconnect.k
import com.walletconnect.m

class BuySellFinalFragment: ld5(R.layout.f_buysell_final, 10) {
   private val viewModelDelegate: Lazy<*>
   private val viewBindingDelegate: ReadOnlyProperty<Fragment, Any?>
   private val argsDelegate: qu7<*>

   init {
      // The view model is scoped to a lazily resolved store owner
      val ownerProducer = FragmentArgumentsProvider(this, 14)
      // NONE mode does no locking, so the owner should be first read from one thread only.
      val owner = jo6.a(LazyThreadSafetyMode.NONE, ywc(25, ownerProducer))
      viewModelDelegate = uhe.b(this, qp9.a(BuySellFinalViewModel::class.java), za(owner, 15), ab(owner, 15), bb(this, owner, 15))
      viewBindingDelegate = rge.z(this, gxc(24))
      argsDelegate = qu7(qp9.a(BuySellFinalFragmentArgs::class.java), FragmentArgumentsProvider(this, 13))
   }

   private val viewModel: BuySellFinalViewModel
      get() = viewModelDelegate.value as BuySellFinalViewModel

   private val args: BuySellFinalFragmentArgs
      get() = argsDelegate.value as BuySellFinalFragmentArgs

   val viewBinding: k54
      get() = viewBindingDelegate.g(this, delegatedProperties[0]) as k54

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      // Done in onCreate, before onViewCreated registers observers, so the view model holds the
      // transaction by the time the views bind to it.
      viewModel.mutableTransaction.k(args.transaction)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      viewBinding.d.setOnClickListener(h01(this, 0))

      // Inside with, this is the binding, so handlers that need the fragment name it as
      // this@BuySellFinalFragment.
      with(viewBinding) {
         // Observers are tied to viewLifecycleOwner, not to the fragment, so they follow the
         // lifetime of this view.
         viewModel.transaction.e(viewLifecycleOwner, hz4(29, j01(this, 0)))

         viewModel.summary.e(viewLifecycleOwner, hz4(29, k01(this, this@BuySellFinalFragment, 0)))

         viewModel.summaryAlt.e(viewLifecycleOwner, hz4(29, k01(this, this@BuySellFinalFragment, 1)))

         viewModel.iconPair.e(viewLifecycleOwner, hz4(29, j01(this, 1)))

         g.setOnClickListener(h01(this@BuySellFinalFragment, 1))

         viewModel.g.e(viewLifecycleOwner, hz4(29, l01(this@BuySellFinalFragment, 0)))

         // One-shot events are wrapped so they are handled only once
         viewModel.c.e(viewLifecycleOwner, vz3(l01(this@BuySellFinalFragment, 1)))

         viewModel.result.e(viewLifecycleOwner, vz3(l01(this@BuySellFinalFragment, 2)))
      }
   }

   companion object {
      // Property metadata passed to the view binding delegate
      @JvmField
      val delegatedProperties: Array<KProperty<*>> = arrayOf(
         x04.m(BuySellFinalFragment::class.java, "viewBinding",
            "getViewBinding()Lcom/telrivio/wallet/databinding/FBuysellFinalBinding;", 0)
      )
   }
}
