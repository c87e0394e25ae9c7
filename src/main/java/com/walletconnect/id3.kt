/*
 * Handles one callback for the chat dialogs screen, with d fixing the action at construction: 0
 * sends a QR scan intent with the given Boolean to the fragment's NewChatViewModel, 1 validates a
 * scanned string as a coin address for m52.b_2, and any other value puts the string into the view
 * model's search text.
 */
package com.walletconnect

import com.telrivio.wallet.R
import com.telrivio.wallet.ui.components.QRScanValidatorType.CoinAddressValidateType
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsFragment
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel.Intent.SetSearchText

class id3(fragment: DialogsFragment, i: Int) : dj6(1),
    g15 {

    @JvmField
    val d: Int = i

    @JvmField
    val e: DialogsFragment = fragment

    override fun invoke(p1: Any?): Any? {
        val unit = ihc.a
        val fragment = e
        return when (d) {
            0 -> {
                val booleanValue = p1 as Boolean
                DialogsFragment.getNewChatViewModel(fragment).handleIntent(
                    QrScanIntent(booleanValue),
                )
                unit
            }

            // Unlike the other branches this returns the result of validate() instead of ihc.a,
            // with the localized ui_qr_invalid text as its message.
            1 -> {
                val str = p1 as String
                val coinKey = m52.b_2
                val message = fragment.getString(R.string.ui_qr_invalid)
                CoinAddressValidateType(
                    coinKey,
                    str,
                    message,
                ).validate()
            }

            else -> {
                val str2 = p1 as String
                val viewModel: NewChatViewModel = DialogsFragment.getNewChatViewModel(fragment)
                val length = str2.length
                // Cursor placed at the end of the search text
                val selection = ew5.f(length, length)
                val searchValue = jxb(str2, selection, 4)
                viewModel.handleIntent(
                    SetSearchText(searchValue),
                )
                unit
            }
        }
    }

}
