package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ShareAccountLinkViewModel
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsFragment

/** Shares the account link of [state] from the activity hosting [fragment]. */
class ShareAccountLinkAction(
    @JvmField val state: ShareAccountLinkViewModel.State,
    @JvmField val fragment: DialogsFragment,
) : ArityLambda(0), Action0 {

    override fun invoke(): Any? {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        val activity = fragment.requireActivity()
        ShareUtils.share(activity, state.address)
        return UnitValue.INSTANCE
    }
}
