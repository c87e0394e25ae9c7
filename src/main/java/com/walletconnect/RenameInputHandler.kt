/*
 * Turns each entered string into an InputText intent and passes it to the callback.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.RenamePeerViewModel

class RenameInputHandler(val callback: (RenamePeerViewModel.Intent?) -> Unit) : Function1<String, Unit> {
   override fun invoke(input: String) {
      callback(RenamePeerViewModel.Intent.InputText(input))
   }
}
