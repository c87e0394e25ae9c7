package com.telrivio.wallet.ui.main.settings.connect.sign.data

import android.view.View
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSettingsWalletsConnectSignatureRequestBinding
import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.telrivio.wallet.ui.main.settings.connect.sign.SignRequestView

/**
 * Fills the typed data request block: the signing wallet as "address (wallet name)", the dApp's
 * name and, when the request carries it, the typed data's message.
 */
internal fun initView(view: View, data: WalletConnectSessionRequestData) {
    val block = FSettingsWalletsConnectSignatureRequestBinding.PersonalSign(view as SignRequestView)
    block.walletLabel.text = view.context.getString(R.string.format_long_coin_name, data.address, data.walletName)
    block.dappName.text = data.name
    if (data is WalletConnectPersonalRequestData) block.message.text = data.message
}
