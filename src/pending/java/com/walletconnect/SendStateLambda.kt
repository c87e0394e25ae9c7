/*
 * Turns the coin details map, the selected coin key, its balance and the wallet selection into a
 * SendPartialState.Initial.Init without suspending. invoke casts its four arguments and hands them
 * to buildState. buildState copies them into a fresh instance and runs invokeSuspend on it
 * directly. The two variants differ only in how the dev-mode flag is read from the view model's
 * preferences.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendPartialState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendViewModel
import java.math.BigDecimal

/**
 * Builds the initial send state from the coin details, the selected coin, its balance and the wallets.
 * Variant 0 serves [ChatSendViewModel], any other variant [SendViewModel].
 */
class SendStateLambda(
    @JvmField val variant: Int,
    @JvmField val viewModel: SendViewModel,
    completion: SuspendContinuation?
) : BaseSuspendLambda(5, completion), FiveArgFunction {

    /**
     * These four fields are filled by buildState just before invokeSuspend reads them; on an
     * instance that has not been set up, they are null.
     */
    @JvmField
    var balance: CoinBalanceData? = null

    @JvmField
    var walletSelection: WalletSelection? = null

    @JvmField
    var detailsMap: Map<CoinKey?, *>? = null

    @JvmField
    var coinKey: CoinKey? = null

    fun buildState(
        detailsMap: Map<CoinKey?, *>?,
        coinKey: CoinKey?,
        balance: CoinBalanceData?,
        walletSelection: WalletSelection?,
        completion: SuspendContinuation?
    ): SendPartialState.Initial.Init {
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                // In variant 0 the view model must be a ChatSendViewModel, or this cast throws.
                val lambda = SendStateLambda(0, viewModel as ChatSendViewModel, completion)
                lambda.detailsMap = detailsMap
                lambda.coinKey = coinKey
                lambda.balance = balance
                lambda.walletSelection = walletSelection
                // invokeSuspend never returns COROUTINE_SUSPENDED, so its result can be cast
                // straight to the Init state.
                return lambda.invokeSuspend(unit) as SendPartialState.Initial.Init
            }
            else -> {
                val lambda = SendStateLambda(1, viewModel, completion)
                lambda.detailsMap = detailsMap
                lambda.coinKey = coinKey
                lambda.balance = balance
                lambda.walletSelection = walletSelection
                return lambda.invokeSuspend(unit) as SendPartialState.Initial.Init
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(details: Any?, key: Any?, balance: Any?, selection: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> return buildState(
                details as Map<CoinKey?, *>?,
                key as CoinKey?,
                balance as CoinBalanceData?,
                selection as WalletSelection?,
                completion as SuspendContinuation?
            )
            else -> return buildState(
                details as Map<CoinKey?, *>?,
                key as CoinKey?,
                balance as CoinBalanceData?,
                selection as WalletSelection?,
                completion as SuspendContinuation?
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        when (variant) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val detailsMap = this.detailsMap
                val coinKey = this.coinKey
                val balance = this.balance
                // A null wallet selection or details map throws here. A coin key missing from the
                // map just gives null details.
                val walletSelection = this.walletSelection!!
                val coins = walletSelection.coinList
                val details = detailsMap!![coinKey] as CoinDetails?
                val otherWallets = ArrayList<WalletData>()
                // Every wallet whose id differs from the selected wallet's id is kept. For
                // example, wallets with ids 1 and 2 and selected id 2 give [1]; with no selection,
                // each id is compared against null.
                for (wallet in walletSelection.wallets) {
                    val id = (wallet as WalletData).id
                    val selected = walletSelection.selectedWallet as WalletData?
                    if (id != selected?.id) {
                        otherWallets.add(wallet)
                    }
                }
                // A missing balance counts as an amount of zero.
                val amount: BigDecimal = balance?.amount ?: BigDecimal.ZERO
                // A null current value counts as false, since only true enables dev mode.
                val isDev = (viewModel as ChatSendViewModel).preferencesManager.devModeState.getCurrent() == true
                return SendPartialState.Initial.Init(details, coins, otherWallets, amount, isDev)
            }
            else -> {
                ResultUtils.throwOnFailure(result)
                val detailsMap = this.detailsMap
                val coinKey = this.coinKey
                val balance = this.balance
                val walletSelection = this.walletSelection!!
                val coins = walletSelection.coinList
                val details = detailsMap!![coinKey] as CoinDetails?
                val otherWallets = ArrayList<WalletData>()
                for (wallet in walletSelection.wallets) {
                    val id = (wallet as WalletData).id
                    val selected = walletSelection.selectedWallet as WalletData?
                    if (id != selected?.id) {
                        otherWallets.add(wallet)
                    }
                }
                val amount: BigDecimal = balance?.amount ?: BigDecimal.ZERO
                // The stored setting is cast to Boolean, so a null or non-Boolean value throws
                // here.
                val isDev = viewModel.preferencesManager.devModeSetting.read() as Boolean
                return SendPartialState.Initial.Init(details, coins, otherWallets, amount, isDev)
            }
        }
    }
}
