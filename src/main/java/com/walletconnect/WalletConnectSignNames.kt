package com.walletconnect

import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.settings.connect.sign.WalletConnectSignViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The names the WalletConnect sign screens and their view model's steps use.

/** Observes every value of a LiveData, null included (the sign screens' error line clears on null). */
class ChangeObserver<T>(private val onChange: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = onChange(value)
}

/** The coins' details by key, as the sign view model names them. */
val CoinManager.coins: LiveData<Map<CoinKey, CoinDetails>> get() = i()

/** The coins' details by key (the transaction sign step reads its cache). */
fun CoinManager.getCoinDetails(): LiveData<Map<CoinKey, CoinDetails>> = i()

/** The name of the wallet that holds [address] for [coinKey] (empty when no wallet does). */
fun WalletManager.getAddressLabel(address: String, coinKey: CoinKey): String = d(address, coinKey)?.title.orEmpty()

/** The view model's value and error holders, as its steps post to them. */
@Suppress("UNCHECKED_CAST")
val WalletConnectSignViewModel.mutableValue: MutableLiveData<Any?> get() = value as MutableLiveData<Any?>

@Suppress("UNCHECKED_CAST")
val WalletConnectSignViewModel.mutableError: MutableLiveData<Any?> get() = error as MutableLiveData<Any?>

/** Rejects the shown request, with the view model's loading flag. */
fun BaseViewModel.launchWithLoading(action: RejectSessionRequestAction) = launchWithLoading { action.run() }

/** Turns a transaction request into the screen's data, with the view model's loading flag. */
fun BaseViewModel.launchWithLoading(handler: SignTransactionRequestHandler) = launchWithLoading { handler.handle() }

/** launchWithLoading with its default loading flag, as the click listeners call it. */
object ViewModelLaunches {
    fun launchWithLoading(viewModel: BaseViewModel, function: suspend CoroutineScope.() -> Unit) = BaseViewModel.m(viewModel, function)
}

/** Answers the shown request: signs it and sends the signature to the dApp. */
class SessionRequestResponder(private val viewModel: WalletConnectSignViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.respondToSessionRequest()
}

/** The activity a fragment is in, as the click listeners name it. */
typealias ActivityHost = FragmentActivity

fun FragmentActivity.getBackPressedDispatcher(): OnBackPressedDispatcher? = onBackPressedDispatcher

/** A request answered with no result. */
class EmptyResultError : Exception()

/** A fee estimate that came back with no data. */
class EmptyDataException : Exception()

/** Posts [value] to [liveData] from any thread. */
fun <T> postSuccess(liveData: MutableLiveData<T>, value: T) = liveData.postValue(value)
