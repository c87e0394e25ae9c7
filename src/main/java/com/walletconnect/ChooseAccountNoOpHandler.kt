/*
 * Function object that ignores every ChooseAccount it receives and returns Unit.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.choose_account.ChooseAccount

object ChooseAccountNoOpHandler : Function1<ChooseAccount, kotlin.Unit> {
    override fun invoke(p1: ChooseAccount) = Unit
}
