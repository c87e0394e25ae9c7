package com.walletconnect

import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.ui.auth.pin.PinType
import com.telrivio.wallet.ui.auth.start.StartFragment
import com.telrivio.wallet.ui.auth.start.StartFragmentDirections

/**
 * The auth screens' kinds of the first commit's LambdaAdapter (dm), which can't compile yet: its other
 * 26 kinds drive Compose internals and screens of other parts. When it compiles, dm becomes a
 * typealias of LambdaAdapter and this file goes.
 * - 19, the start screen's events: true (a PIN is set) opens the PIN screen to unlock; false opens the
 *   main activity and finishes this one.
 * - 24, MainActivity's selected menu: its tab is marked selected, the others not.
 * - 20, BarcodeAnalyzer's scan: the raw values of the codes read, joined by commas, go to its result
 *   listener (a code without one is skipped); an empty or missing list goes to its empty-result listener.
 * - 17, AuthActivity's lock setting: LambdaAdapter opens the unlock PIN screen from it only when the
 *   view model's passAuth, uiState and authSuccess allow, and AuthViewModel holds none of them, so
 *   nothing opens.
 */
class dm(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (kind == 24) {
            // MainActivity's bottom menu: only the tab of the selected menu is marked selected.
            val binding = target as AMainBinding
            val tabs = listOf(binding.f, binding.d, binding.e, binding.g)
            tabs.forEachIndexed { index, tab -> tab.isSelected = (p1 as com.telrivio.wallet.ui.main.Menu?)?.ordinal == index }
        }
        if (kind == 27) {
            // The currency screen's list: the new rows are shown.
            @Suppress("UNCHECKED_CAST")
            (target as com.telrivio.wallet.ui.main.common.currency.SelectCurrencyFragment).adapter?.submitList((p1 as List<com.telrivio.wallet.data.currency.Currency>?).orEmpty())
        }
        if (kind == 28) {
            // A screen's loading flag shows or hides its progress indicator.
            (target as ProgressBinding).progress.visibility = if (p1 == true) android.view.View.VISIBLE else android.view.View.GONE
        }
        if (kind == 20) {
            val analyzer = target as BarcodeAnalyzer
            val joined = (p1 as List<*>?)?.takeIf { it.isNotEmpty() }?.let { items ->
                items.mapNotNull { (it as com.google.mlkit.vision.barcode.common.Barcode).rawValue }.joinToString(",")
            }
            if (joined != null) analyzer.resultListener.invoke(joined) else analyzer.emptyResultListener.invoke()
        }
        if (kind == 19) {
            val fragment = target as StartFragment
            if (p1 as Boolean) {
                fragment.findNavController().navigateSafely(StartFragmentDirections.actionStartFragmentToPinFragment(PinType.Auth))
            } else {
                fragment.findNavController().navigateSafely(ActionStartFragmentToMainActivity(false, false))
                // The hosting activity is finished right after navigation to the main activity is issued.
                fragment.requireActivity().finish()
            }
        }
        return Unit
    }
}
