package com.telrivio.wallet.ui.main.settings.connect.sign.personal

import android.view.View
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSettingsWalletsConnectSignatureRequestBinding
import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.telrivio.wallet.ui.main.settings.connect.sign.SignRequestView

/**
 * Fills the personal sign request block: the dApp's name, the signing wallet as "address (wallet
 * name)" and the message; other request data leaves it as it is.
 */
internal fun initView(view: View, data: WalletConnectSessionRequestData) {
    if (data !is WalletConnectPersonalRequestData) return
    val block = FSettingsWalletsConnectSignatureRequestBinding.PersonalSign(view as SignRequestView)
    block.walletLabel.text = view.context.getString(R.string.format_long_coin_name, data.address, data.walletName)
    block.dappName.text = data.name
    block.message.text = data.message
}
