package com.walletconnect

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.telrivio.wallet.R

/**
 * The view binding of MainActivity's layout a_main: [a] the bottom menu, [b] the Compose host of the
 * WalletConnect sheet, [c] the nav host, and the menu's four tabs [f] wallet, [d] history, [e] messages,
 * [g] settings, and [unreadMessage] the dot over the messages tab.
 */
class AMainBinding(
    private val root: ConstraintLayout,
    @JvmField val a: View,
    @JvmField val b: ComposeView,
    @JvmField val c: FragmentContainerView,
    @JvmField val d: TextView,
    @JvmField val e: TextView,
    @JvmField val f: TextView,
    @JvmField val g: TextView,
    @JvmField val unreadMessage: View,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): AMainBinding = AMainBinding(
            view as ConstraintLayout,
            view.findViewById<View>(R.id.menu)!!,
            view.findViewById<ComposeView>(R.id.compose_view)!!,
            view.findViewById<FragmentContainerView>(R.id.nav_host_fragment)!!,
            view.findViewById<TextView>(R.id.menu_history)!!,
            view.findViewById<TextView>(R.id.menu_messages)!!,
            view.findViewById<TextView>(R.id.menu_wallet)!!,
            view.findViewById<TextView>(R.id.menu_settings)!!,
            view.findViewById<View>(R.id.unreadMessage)!!,
        )
    }
}
