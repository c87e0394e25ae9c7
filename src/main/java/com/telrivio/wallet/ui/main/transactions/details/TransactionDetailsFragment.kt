/*
 * Shows the details of one transaction that arrives as a navigation argument. onCreate passes the
 * argument to the view model's transaction holder and sends a TRANSACTION_INFO tracking event
 * carrying the token's long name and the transaction direction. onViewCreated then subscribes the
 * layout to the transaction and to the five formatted texts the view model derives from it, and
 * wires the click listeners. The view model, binding and arguments are all resolved lazily from
 * fields set up in init.
 */
package com.telrivio.wallet.ui.main.transactions.details

import android.os.Bundle
import android.view.View
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.managers.tracking.events.Events
import com.walletconnect.ab
import com.walletconnect.aha
import com.walletconnect.bb
import com.walletconnect.d4c
import com.walletconnect.e4c
import com.walletconnect.f4c
import com.walletconnect.gxc
import com.walletconnect.hz4
import com.walletconnect.i64
import com.walletconnect.jo6
import kotlin.properties.ReadOnlyProperty
import androidx.fragment.app.Fragment
import com.walletconnect.l3c
import com.walletconnect.ld5
import com.walletconnect.FragmentArgumentsProvider
import com.walletconnect.qg8
import com.walletconnect.qu7
import com.walletconnect.rge
import com.walletconnect.uhe
import com.walletconnect.x04
import com.walletconnect.ywc
import com.walletconnect.za
import kotlin.reflect.KProperty
import com.walletconnect.d
import com.walletconnect.e
import com.walletconnect.g
import com.walletconnect.k
import com.walletconnect.m
import kotlin.LazyThreadSafetyMode

/**
 * The layout id and the number 4 are both passed to the ld5 base constructor.
 */
class TransactionDetailsFragment : ld5(R.layout.f_transaction_details, 4) {

    /**
     * Read only through the viewModel getter, which casts the stored value.
     */
    private val viewModelLazy: Lazy<*>
    private val viewBindingDelegate: ReadOnlyProperty<Fragment, Any?>
    /**
     * Supplies the parsed navigation arguments on first read of args.
     */
    private val argsLazy: qu7<*>

    init {
        // LazyThreadSafetyMode.NONE does no locking, so this lazy must only be read from one
        // thread, here the main thread that runs the fragment callbacks.
        val ownerLazy = jo6.a(LazyThreadSafetyMode.NONE, ywc(17, FragmentArgumentsProvider(this, 3)))
        // The same ownerLazy is handed to all three helpers, so the view model is tied to one
        // owner; it is resolved when viewModel is first read.
        viewModelLazy = uhe.b(
            this,
            TransactionDetailsViewModel::class,
            za(ownerLazy, 8),
            ab(ownerLazy, 8),
            bb(this, ownerLazy, 8)
        )
        // The delegate is read through the viewBinding getter with the companion's property
        // reference.
        viewBindingDelegate = rge.z(this, gxc(15))
        argsLazy = qu7(TransactionDetailsFragmentArgs::class, FragmentArgumentsProvider(this, 2))
    }

    /**
     * The cast throws ClassCastException if the lazy ever yields another type.
     */
    val viewModel: TransactionDetailsViewModel
        get() = viewModelLazy.value as TransactionDetailsViewModel

    /**
     * Reads go through the delegate each time, with viewBindingProperty as the property argument.
     */
    private val viewBinding: i64
        get() = viewBindingDelegate.g(this, viewBindingProperty) as i64

    private val args: TransactionDetailsFragmentArgs
        get() = argsLazy.value as TransactionDetailsFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading args here resolves argsLazy; the transaction is non-null by the type of
        // TransactionDetailsFragmentArgs.
        val transaction = args.transaction
        viewModel.transaction.k(transaction)
        // The Token value falls back to an empty string when the coin map is null, has no entry
        // for transaction.total.coinKey, or that entry's long is null. Transaction type is the
        // enum constant name of direction.
        viewModel.tracker.a(
            l3c(
                Events.TRANSACTION_INFO.eventName,
                qg8(
                    "Token",
                    ((viewModel.coinManager.i().d() as Map<*, *>?)?.get(transaction.total.coinKey) as CoinDetails?)?.long
                        ?: ""
                ),
                qg8("Transaction type", transaction.direction.name)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        binding.a.setOnClickListener(aha(10, this))
        // Both transactionData subscriptions, here and two lines down, target the layout read from
        // viewBinding and differ only in the index passed to e4c.
        viewModel.transactionData.e(viewLifecycleOwner, hz4(23, e4c(binding, 1)))
        val contentBinding = viewBinding
        viewModel.transactionData.e(viewLifecycleOwner, hz4(23, e4c(contentBinding, 0)))
        // These five subscriptions differ only in the text holder and the index 0 to 4 given to
        // f4c, so that index is what tells them apart.
        viewModel.amountText.e(viewLifecycleOwner, hz4(23, f4c(0, contentBinding, this)))
        viewModel.dateText.e(viewLifecycleOwner, hz4(23, f4c(1, contentBinding, this)))
        viewModel.feeText.e(viewLifecycleOwner, hz4(23, f4c(2, contentBinding, this)))
        viewModel.statusText.e(viewLifecycleOwner, hz4(23, f4c(3, contentBinding, this)))
        viewModel.totalText.e(viewLifecycleOwner, hz4(23, f4c(4, contentBinding, this)))


        // Three click listeners on the content layout, told apart by the index 0 to 2 given to
        // d4c.
        contentBinding.g.setOnClickListener (d4c(0, contentBinding, this))
        contentBinding.d.setOnClickListener (d4c(1, contentBinding, this))
        contentBinding.e.setOnClickListener (d4c(2, contentBinding, this))
    }

    /**
     * Holds the single property reference shared by every instance of this fragment.
     */
    companion object {
        // Property reference handed to the view binding delegate.
        private val viewBindingProperty: KProperty<*> = x04.m(
            TransactionDetailsFragment::class.java,
            "viewBinding",
            "getViewBinding()Lcom/telrivio/wallet/databinding/FTransactionDetailsBinding;",
            0
        )
    }

}
