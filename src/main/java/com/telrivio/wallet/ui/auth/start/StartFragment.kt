/*
 * Shows a start screen inside a ComposeView: onCreateView sets StartScreen as the content, and
 * StartScreen lays out in a column an optional back button, a logo section, a spacer and two
 * wallet buttons, each built by its own composable function. Every composable ends by storing a
 * StartScreenLambda with its own index in the scope it reads, so a restart re-enters that same
 * function. The back button appears only when the shared AuthViewModel has onboardingDone set.
 * onViewCreated subscribes to that view model's events using the view's lifecycle owner.
 */
package com.telrivio.wallet.ui.auth.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.d
import androidx.compose.ui.platform.ComposeView
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.AuthViewModel
import com.walletconnect.b92
import com.walletconnect.cd2
import com.walletconnect.dm
import com.walletconnect.dn7
import com.walletconnect.e01
import com.walletconnect.eyb
import com.walletconnect.g01
import com.walletconnect.FragmentAccessor
import com.walletconnect.g7b
import com.walletconnect.gue
import com.walletconnect.gy0
import com.walletconnect.i1f
import com.walletconnect.k50
import com.walletconnect.kd5
import com.walletconnect.ke2
import com.walletconnect.pe2
import com.walletconnect.qp9
import com.walletconnect.qv0
import com.walletconnect.s37
import com.walletconnect.s40
import com.walletconnect.t37
import com.walletconnect.ue2
import com.walletconnect.uhe
import com.walletconnect.uld
import com.walletconnect.v92
import com.walletconnect.vgb
import com.walletconnect.vz3
import com.walletconnect.StartScreenLambda
import com.walletconnect.x04
import com.walletconnect.FragmentExtrasSupplier
import com.walletconnect.*

class StartFragment : kd5(R.layout.f_empty, 5) {

    // Built by uhe.b for AuthViewModel from two FragmentAccessor instances (indices 11 and 12) and
    // a FragmentExtrasSupplier. The authViewModel getter reads this lazy on every access and casts
    // its value.
    val authViewModelLazy = uhe.b(this, qp9.a(AuthViewModel::class.java), FragmentAccessor(this, 11), FragmentExtrasSupplier(this, 0), FragmentAccessor(this, 12))

    val authViewModel: AuthViewModel
        get() = authViewModelLazy.value as AuthViewModel

    // Back arrow inside a box
    fun BackButton(composer: pe2, changed: Int) {
        // Every composable here casts its composer to ue2, so a pe2 that is not a ue2 throws
        // ClassCastException at this line.
        val ue = composer as ue2
        ue.b0(-2024454675)
        val modifier = dn7.b
        val boxModifier = x04.n(modifier, 10f, ue, modifier)
        val measurePolicy = g01.j(ue, 733328855, gy0.B, false, ue, -1323940314)
        val compositeKey = ue.P
        val localMap = ue.p()
        val constructor = ke2.b
        val skippable = androidx.compose.ui.layout.a.j(boxModifier)
        // gue.r() runs when ue.a is not an s40, and node emission continues after it either way.
        if (ue.a !is s40) {
            gue.r()
        }
        // Emit the layout node
        ue.d0()
        if (ue.O) {
            ue.o(constructor)
        } else {
            ue.q0()
        }
        i1f.v(ue, measurePolicy, ke2.f)
        i1f.v(ue, localMap, ke2.e)
        val setCompositeHash = ke2.i
        if (ue.O || ue.P() != compositeKey) {
            x04.A(compositeKey, ue, compositeKey, setCompositeHash)
        }
        s37.z(0, skippable, g7b(ue), ue, 2058660585)
        // The arrow image's modifier takes c.r with 16f as its first value and vgb(this, 0).
        // RestoreWalletButton passes vgb index 1 and CreateWalletButton index 2, so the three
        // composables that use vgb each pass a different index.
        val imageModifier = androidx.compose.foundation.a.j(c.r(modifier, 16f, 0f, 0f, 0f, 14), false, vgb(this, 0), 7)
        androidx.compose.foundation.a.b(
            t37.F(R.drawable.ic_arrow_left_rd, ue), null, imageModifier, null, null, 0f, null, ue,
            56, 120
        )
        // Each composable here passes its own StartScreenLambda index: 0 here, rising to 5 in StartScreen. A new
        // composable needs an index no other function uses.
        val scope = s37.o(ue, false, true, false, false)
        if (scope != null) {
            // Restarts this function on recomposition
            scope.d = StartScreenLambda(this, changed, 0)
        }
    }

    // Box holding a column with the logo
    fun LogoSection(composer: pe2, changed: Int) {
        // Emits two nested nodes: a box whose modifier applies d.g and then d.c with 0.8f, and
        // inside it a column that holds Logo. The constructor, the three setters and validApplier
        // are computed once and reused for both nodes.
        val ue = composer as ue2
        ue.b0(-1230865640)
        val modifier = dn7.b
        val boxModifier = d.c(d.g(modifier), 0.8f)
        val boxAlignment = gy0.Q
        ue.a0(733328855)
        val measurePolicy = qv0.c(boxAlignment, false, ue)
        ue.a0(-1323940314)
        val compositeKey = ue.P
        val localMap = ue.p()
        val constructor = ke2.b
        val skippable = androidx.compose.ui.layout.a.j(boxModifier)
        val validApplier = ue.a is s40
        if (!validApplier) {
            gue.r()
        }
        ue.d0()
        if (ue.O) {
            ue.o(constructor)
        } else {
            ue.q0()
        }
        val setMeasurePolicy = ke2.f
        i1f.v(ue, measurePolicy, setMeasurePolicy)
        val setLocalMap = ke2.e
        i1f.v(ue, localMap, setLocalMap)
        val setCompositeHash = ke2.i
        if (ue.O || ue.P() != compositeKey) {
            x04.A(compositeKey, ue, compositeKey, setCompositeHash)
        }
        g01.u(ue, skippable, ue, 0, 2058660585)
        val columnAlignment = gy0.J0
        ue.a0(-483455358)
        val columnPolicy = v92.a(k50.c, columnAlignment, ue)
        ue.a0(-1323940314)
        val columnKey = ue.P
        val columnLocalMap = ue.p()
        val columnSkippable = androidx.compose.ui.layout.a.j(modifier)
        // Uses the same s40 check as the box, reusing validApplier instead of reading ue.a again.
        if (!validApplier) {
            gue.r()
        }
        ue.d0()
        if (ue.O) {
            ue.o(constructor)
        } else {
            ue.q0()
        }
        i1f.v(ue, columnPolicy, setMeasurePolicy)
        i1f.v(ue, columnLocalMap, setLocalMap)
        if (ue.O || ue.P() != columnKey) {
            x04.A(columnKey, ue, columnKey, setCompositeHash)
        }
        g01.u(ue, columnSkippable, ue, 0, 2058660585)
        uld.g(ue, 0)
        Logo(ue, 8)
        ue.t(false)
        ue.t(true)
        s37.D(ue, false, false, false, true)
        ue.t(false)
        ue.t(false)
        val scope = ue.x()
        if (scope != null) {
            scope.d = StartScreenLambda(this, changed, 1)
        }
    }

    fun Logo(composer: pe2, changed: Int) {
        val ue = composer as ue2
        ue.b0(-1304764059)
        // Callers pass changed = 8, whose bit 0 is clear, so whether this branch is taken depends
        // only on ue.G(). An odd changed value always takes the else branch and emits the 76f
        // spacer and the logo text again.
        if ((changed and 1) == 0 && ue.G()) {
            ue.U()
        } else {
            c.c(d.h(dn7.b, 76f), ue)
            eyb.g(0, ue, gue.x(R.string.ui_logo_text, ue))
        }
        val scope = ue.x()
        if (scope != null) {
            scope.d = StartScreenLambda(this, changed, 2)
        }
    }

    fun RestoreWalletButton(composer: pe2, changed: Int) {
        val ue = composer as ue2
        ue.b0(-2146766599)
        val modifier = dn7.b
        // The label comes from ui_need_restore_or_transfer through x04.t, which also takes 12f. A
        // spacer built from d.h(modifier, 28f) follows the button.
        e01.a(x04.t(modifier, 12f, ue, R.string.ui_need_restore_or_transfer, ue), b92.e, true, vgb(this, 1), ue, 432)
        c.c(d.h(modifier, 28f), ue)
        val scope = ue.x()
        if (scope != null) {
            scope.d = StartScreenLambda(this, changed, 3)
        }
    }

    fun CreateWalletButton(composer: pe2, changed: Int) {
        val ue = composer as ue2
        ue.b0(1078354936)
        // Uses the same e01.a call shape as RestoreWalletButton, with b92.j in place of b92.e and
        // vgb index 2.
        e01.a(gue.x(R.string.button_create_new_wallet, ue), b92.j, true, vgb(this, 2), ue, 432)
        val scope = ue.x()
        if (scope != null) {
            scope.d = StartScreenLambda(this, changed, 4)
        }
    }

    // Full-size column: optional back button, logo, spacer and the wallet buttons
    fun StartScreen(composer: pe2, changed: Int) {
        // Children are emitted in call order. When present, the back button comes before the logo
        // section, and CreateWalletButton comes before RestoreWalletButton.
        val ue = composer as ue2
        ue.b0(2032736837)
        val modifier = dn7.b
        val fill = d.c
        val alignment = gy0.J0
        ue.a0(-483455358)
        val measurePolicy = v92.a(k50.c, alignment, ue)
        ue.a0(-1323940314)
        val compositeKey = ue.P
        val localMap = ue.p()
        val constructor = ke2.b
        val skippable = androidx.compose.ui.layout.a.j(fill)
        if (ue.a !is s40) {
            gue.r()
        }
        ue.d0()
        if (ue.O) {
            ue.o(constructor)
        } else {
            ue.q0()
        }
        i1f.v(ue, measurePolicy, ke2.f)
        i1f.v(ue, localMap, ke2.e)
        val setCompositeHash = ke2.i
        if (ue.O || ue.P() != compositeKey) {
            x04.A(compositeKey, ue, compositeKey, setCompositeHash)
        }
        x04.z(0, skippable, g7b(ue), ue, 2058660585, -1487336339)
        // When onboardingDone is false, no back button is emitted and LogoSection becomes the
        // first child of the column.
        if (authViewModel.onboardingDone) {
            BackButton(ue, 8)
        }
        ue.t(false)
        LogoSection(ue, 8)
        c.c(g01.F(modifier), ue)
        CreateWalletButton(ue, 8)
        RestoreWalletButton(ue, 8)
        ue.t(false)
        ue.t(true)
        ue.t(false)
        ue.t(false)
        val scope = ue.x()
        if (scope != null) {
            scope.d = StartScreenLambda(this, changed, 5)
        }
    }

    // The view returned here is the fragment's view, and this method never calls inflater, so the
    // f_empty layout given to kd5 is not used. The content uses StartScreenLambda index 5 with
    // changed 0, the same index StartScreen stores for its own restart, so both the first
    // composition and later restarts go through StartScreen.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Instead of returning layout file, we will return as a ComposeView
        return ComposeView(requireContext()).apply {
            // Setting content from composable function.
            setContent(cd2(true, -112567279, StartScreenLambda(this@StartFragment, 0, 5)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is bound to viewLifecycleOwner, the view created above, rather than to
        // the fragment itself. The handler is dm with index 19 and this fragment, wrapped in vz3.
        authViewModel.events.e(viewLifecycleOwner, vz3(dm(19, this)))
    }
}
