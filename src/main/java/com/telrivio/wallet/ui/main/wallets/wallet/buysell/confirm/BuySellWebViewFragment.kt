/*
 * Shows a url received as a navigation argument inside a WebView. onCreate copies that url into
 * the view model. onViewCreated wires a click handler, enables JavaScript and DOM storage,
 * registers the url observer with the binding, sets a WebViewClient and observes two wrapped
 * sources. All observers are registered against viewLifecycleOwner, so each new view gets its own
 * set.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm

import android.os.Bundle
import android.view.View
import com.telrivio.wallet.R
import com.walletconnect.ab
import com.walletconnect.aha
import com.walletconnect.bb
import com.walletconnect.f21
import com.walletconnect.BuySellWebViewCallback
import com.walletconnect.gxc
import com.walletconnect.h21
import com.walletconnect.jo6
import kotlin.properties.ReadOnlyProperty
import androidx.fragment.app.Fragment
import com.walletconnect.l54
import com.walletconnect.ld5
import com.walletconnect.nuc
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

class BuySellWebViewFragment: ld5(R.layout.f_buysell_webview, 11) {
   private val viewModelDelegate: Lazy<*>
   private val viewBindingDelegate: ReadOnlyProperty<Fragment, Any?>
   private val argsDelegate: qu7<*>

   init {
      // The view model is scoped to a lazily resolved store owner
      val ownerProducer = FragmentArgumentsProvider(this, 16)
      val owner = jo6.a(LazyThreadSafetyMode.NONE, ywc(26, ownerProducer))
      viewModelDelegate = uhe.b(this, qp9.a(BuySellWebViewViewModel::class.java), za(owner, 16), ab(owner, 16), bb(this, owner, 16))
      viewBindingDelegate = rge.z(this, gxc(25))
      argsDelegate = qu7(qp9.a(BuySellWebViewFragmentArgs::class.java), FragmentArgumentsProvider(this, 15))
   }

   private val viewModel: BuySellWebViewViewModel
      get() = viewModelDelegate.value as BuySellWebViewViewModel

   private val viewBinding: l54
      get() = viewBindingDelegate.g(this, delegatedProperties[0]) as l54

   private val args: BuySellWebViewFragmentArgs
      get() = argsDelegate.value as BuySellWebViewFragmentArgs

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      // Done in onCreate, ahead of onViewCreated, so the url is already held by the view model
      // when its observer is registered.
      viewModel.mutableUrl.k(args.url)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      viewBinding.a.setOnClickListener(aha(13, this))

      // Read once into a local, since each viewBinding read goes through the delegate, and the
      // same binding then feeds both the WebView setup and the url observer.
      val binding = viewBinding
      val webView = binding.b.apply {
         // Applied before the url observer is registered, so these settings are in place before it
         // runs.
         settings.javaScriptEnabled = true
         settings.domStorageEnabled = true
      }

      viewModel.url.e(viewLifecycleOwner, h21(0, nuc(16, binding)))

      // Assigned per view because each onViewCreated comes with a freshly inflated WebView.
      webView.webViewClient = f21()

      // One-shot events are wrapped so they are handled only once
      viewModel.c.e(viewLifecycleOwner, vz3(BuySellWebViewCallback(this, 0)))
      // Both callbacks share one class and are told apart only by their second argument.
      viewModel.events.e(viewLifecycleOwner, vz3(BuySellWebViewCallback(this, 1)))
   }

   companion object {
      // Property metadata passed to the view binding delegate
      @JvmField
      val delegatedProperties: Array<KProperty<*>> = arrayOf(
         x04.m(BuySellWebViewFragment::class.java, "viewBinding",
            "getViewBinding()Lcom/telrivio/wallet/databinding/FBuysellWebviewBinding;", 0)
      )
   }
}
