/*
 * Turns one numeric action id into a function object whose result depends on that id. Ids 0 and 1
 * take a UICoinData, reset the wallets compose content and navigate from the main wallet to the
 * exchange or send flow. Any other id takes a QR string and returns its validation result.
 */
package com.telrivio.wallet.ui.main.wallets

import com.telrivio.wallet.R
import com.telrivio.wallet.ui.components.QRScanValidatorType
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.walletconnect.findNavController
import com.walletconnect.navigateSafely

class WalletsCoinActionHandler(
    private val fragment: WalletsFragment,
    private val actionId: Int,
) : (Any?) -> Any? {

    /**
     * Resets the compose content and opens the exchange flow (action 0) or the send flow for the coin.
     */
    fun openCoinFlow(data: UICoinData) {
        when (actionId) {
            0 -> {
                // composeView must be non-null here, or the !! throws before any navigation
                // starts.
                fragment.composeView!!.setContent {
                    WalletsContent(fragment)
                }
                val navController = fragment.findNavController()
                navController.navigateSafely(
                    ActionWalletFragmentToExchangeFragment(
                        TransactionFlowDestination.FromMainWallet,
                        data.coinKey,
                        false,
                        null,
                    )
                )
            }

            else -> {
                fragment.composeView!!.setContent {
                    WalletsContent(fragment)
                }
                // Uses the shared send directions, so the QR code argument keeps its null default.
                fragment.findNavController().navigateSafely(
                    WalletsNavDirections.sendDirections(
                        destination = TransactionFlowDestination.FromMainWallet,
                        coinKey = data.coinKey,
                    )
                )
            }
        }
    }

    override fun invoke(input: Any?): Any? {
        when (actionId) {
            // Ids 0 and 1 expect a UICoinData; any other input type fails this cast with a
            // ClassCastException.
            0 -> {
                openCoinFlow(input as UICoinData)
                return Unit
            }

            1 -> {
                openCoinFlow(input as UICoinData)
                return Unit
            }

            else -> {
                // Any other id, for example 2, treats the input as a scanned QR string and returns
                // the validator's result, using the invalid-QR text as its error message.
                val qrCode = input as String
                val errorMessage = fragment.getString(R.string.ui_qr_invalid)
                return QRScanValidatorType.WalletConnectAndCoinAddressValidateType(
                    qrCode,
                    errorMessage,
                ).validate()
            }
        }
    }
}
