/*
 * Sets up a gate, a drag gesture and an action handler for one wallet, then runs them either
 * through dk3.d or in an endless polling loop. positionRef and targetRef are passed to both the
 * drag gesture and the action handler, so those two share that state; gestureRef goes only to the
 * drag gesture.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.wallets.UIWalletData
import kotlinx.coroutines.CoroutineScope

class WalletPollingLoop(
    private val wallets: List<UIWalletData>,
    private val wallet: UIWalletData,
    private val pageSize: Int,
    private val animated: Boolean,
    private val dispatcher: y09,
    private val onSelected: e15,
    private val launcher: Animatable2,
    private val resultLauncher: Animatable2,
    private val onResult: t15,
    private val tokens: List<*>,
    private val onAdd: t15,
    private val analytics: HapticCallback
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // indexOf gives -1 when wallet is not in wallets, and that value is passed on unchecked.
        val index = wallets.indexOf(wallet)
        // Integer division: a pageSize of 400 gives 100, and 3 gives 0.
        val quarter = pageSize / 4
        val positionRef = xn9()
        val gestureRef = xn9()
        val targetRef = xn9()

        val gate = ConnectionGate(coroutineScope, onSelected, launcher, resultLauncher, 3)
        val dragGesture =
            SwipeDragGesture(
                launcher,
                coroutineScope,
                resultLauncher,
                gestureRef,
                positionRef,
                pageSize,
                quarter,
                onResult,
                tokens,
                index,
                targetRef
            )
        val actionHandler =
            WalletActionHandler(
                coroutineScope,
                launcher,
                resultLauncher,
                pageSize,
                positionRef,
                onAdd,
                index,
                targetRef
            )

        if (animated) {
            val gateAction = MultiActionLambda(6, analytics, gate)
            val handlerAction = ResultCallback(5, actionHandler)
            val gestureAction = ContactChangeAdapter(0, dragGesture)
            dk3.d(dispatcher, gateAction, handlerAction, gestureAction, 4)
        } else {

            // Each round runs the result step, feeds its a value into PollStep, then calls the
            // action handler; the loop has no break, so it ends only when a call throws.
            while (true) {

                val resultStep = ResultMappingSuspendLambda(null)
                val value = ((dispatcher as vpb).w0(resultStep) as p09).a
                val pollStep = PollStep(value, gate, dragGesture, null)
                (dispatcher as vpb).w0(pollStep)
                actionHandler.invoke()
            }
        }
    }
}
