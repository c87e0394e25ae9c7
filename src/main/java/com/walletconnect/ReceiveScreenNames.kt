package com.walletconnect

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveNavigationLambda
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The first commit's contract `kc(kind)` for registerForActivityResult; kind 0 starts an activity
 * for its result.
 */
@Suppress("UNCHECKED_CAST")
fun kc(kind: Int): ActivityResultContract<Any?, Any?> = when (kind) {
    0 -> ActivityResultContracts.StartActivityForResult()
    // 3 picks a file by its MIME type and gives its Uri
    3 -> ActivityResultContracts.GetContent()
    else -> throw IllegalStateException("kc kind $kind")
} as ActivityResultContract<Any?, Any?>

/** The first commit's `n6a.b`: Material 3's Scaffold, null slots taking Scaffold's defaults. */
object n6a {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    fun b(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Color,
        contentColor: Long,
        contentWindowInsets: Any?,
        content: Any,
    ) {
        Scaffold(
            modifier = modifier ?: Modifier,
            floatingActionButtonPosition = FabPosition.End,
            containerColor = containerColor,
            contentColor = contentColorFor(containerColor),
            contentWindowInsets = ScaffoldDefaults.contentWindowInsets,
        ) { padding -> (content as (PaddingValues, Any, Int) -> Unit)(padding, currentComposer, 0) }
    }
}

/** A composable body run through the (Composer, Int) form that cd2 and the slots call. */
@Suppress("UNCHECKED_CAST")
private fun composed(body: @Composable () -> Unit, composer: Any, changed: Int) =
    (body as Any as (Any, Int) -> Any?)(composer, changed)

/**
 * The first commit's composable lambdas `tva(case, target)`; case 4 is ReceiveFragment's content:
 * the screen follows the view model's state, its intents go through a channel that
 * ReceiveChannelCollector hands to the view model (first the Initial one from the arguments), and
 * closing goes back.
 */
class tva(private val case: Int, private val target: Any) : (Any, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        when (case) {
            4 -> {
                val fragment = target as ReceiveFragment
                val viewModel = fragment.viewModel.value
                val state by viewModel.state.collectAsState()
                val intents = remember { Channel<Any>(Channel.UNLIMITED) }
                LaunchedEffect(intents) { ReceiveChannelCollector(intents, fragment).collect() }
                fragment.ReceiveScreen(state, { intent -> intents.trySend(intent!!) }, ReceiveNavigationLambda(fragment, 1))
            }
            else -> throw IllegalStateException("tva case $case")
        }
    }

    override fun invoke(composer: Any, changed: Int) {
        composed(body, composer, changed)
    }
}

/**
 * The first commit's Scaffold contents `kx(state, dispatch, onClose, fragment, case)`; case 6 is
 * the receive screen: a back control, the coin and its address (and ENS name when there is one).
 * It stands for the pending BottomSheetRenderer's receive kind, whose ReceiveTopBar and
 * ReceiveContent the first commit does not hold.
 */
class kx(
    private val state: Any?,
    private val dispatch: g15,
    private val onClose: e15,
    private val fragment: Any?,
    private val case: Int,
) : (PaddingValues, Any, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Any, changed: Int) {
        composed({
            when (case) {
                6 -> {
                    val receive = state as ReceiveState
                    Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                        Text(stringResource(R.string.ui_receive_back), Modifier.clickable { onClose() }.padding(vertical = 8.dp))
                        receive.coinDetails?.let { Text(it.long) }
                        Text(stringResource(R.string.ui_receive_address))
                        Text(receive.address)
                        if (receive.ens.isNotEmpty()) Text(receive.ens)
                    }
                }
                else -> throw IllegalStateException("kx case $case")
            }
        }, composer, changed)
    }
}

/** ReceiveChannelCollector's start: the Initial intent from the fragment's arguments. */
class ReceiveFlowStart(private val fragment: ReceiveFragment, completion: Continuation<*>?) :
    suspend (FlowCollector<Any>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any>) =
        ReceiveInitialEmitter(fragment)(collector as FlowCollector<Any?>)
}

/** Hands each intent of the receive screen to its view model. */
class ReceiveEventHandler(private val viewModel: ReceiveViewModel) : suspend (Any) -> Unit {
    override suspend fun invoke(intent: Any) = viewModel.c.emit(intent)
}
