/*
 * Shows a Compose screen for picking a wallet's coins, hosted in a ComposeView that onCreateView
 * creates and onViewCreated fills. onViewCreated passes the "address" argument to the view model
 * and renders its uiState. User actions become CoinsSettingIntent values that are queued in a
 * channel and forwarded in order to viewModel.onIntent. An ON_STOP observer sends Finish with the
 * current selection directly. The layout is a header (the search field while searching, otherwise
 * the top bar and search button), a divider, and a coin list overlaid by a bottom button that pops
 * the back stack.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.R
import com.walletconnect.AppColors
import com.walletconnect.BaseFragment
import com.walletconnect.ButtonComponent
import com.walletconnect.old.Companion.CoinSelectionItem
import com.walletconnect.SearchButton
import com.walletconnect.SearchField
import com.walletconnect.SectionDivider
import com.walletconnect.SendFinalSource
import com.walletconnect.TopBarAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

class CoinsSettingFragment : BaseFragment(R.layout.f_empty) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view after it is
     * torn down.
     */
    private var composeView: ComposeView? = null
    private val viewModel: CoinsSettingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { composeView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The palette's dark ground under the screen's light texts, in both themes.
        view.setBackgroundResource(R.color.palette_near_black)
        // This is set before setContent, so the view model's state already reflects the address; a
        // missing argument leaves it null.
        viewModel.address.value = arguments?.getString("address")
        // The `!!` holds because onCreateView has just assigned the view; collectAsState
        // recomposes Screen on each new uiState value.
        composeView!!.setContent {
            Screen(state = viewModel.uiState.collectAsState().value)
        }
    }

    override fun onDestroyView() {
        composeView = null
        super.onDestroyView()
    }

    @Composable
    private fun Screen(state: SendFinalSource) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // remember keeps a single channel across recompositions; with UNLIMITED capacity, trySend
        // does not drop intents for lack of room.
        val channel = remember { Channel<CoinsSettingIntent>(Channel.UNLIMITED) }
        // Remembering the lambda hands children the same callback on every recomposition.
        val onIntent: (CoinsSettingIntent) -> Unit = remember { { channel.trySend(it) } }

        // Keyed on Unit, this runs once while Screen stays composed and forwards intents in send
        // order; it is cancelled when the composition leaves.
        LaunchedEffect(Unit) {
            channel.consumeEach { viewModel.onIntent(it) }
        }

        // Keyed on state, so each new state replaces the observer and ON_STOP sends the latest
        // selectedCoins; onDispose removes the previous observer.
        DisposableEffect(state, lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) {
                    // Stopping the screen, by leaving or backgrounding, sends the selection to be
                    // saved, straight to the view model: leaving disposes this composition, and with
                    // it the effect that reads the channel, before that effect would read it.
                    viewModel.onIntent(CoinsSettingIntent.Finish(state.selectedCoins))
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }

        Column(Modifier.fillMaxWidth()) {
            Content(state = state, onIntent = onIntent)
            Spacer()
            Footer(state = state, onIntent = onIntent)
        }
    }

    @Composable
    private fun Content(state: SendFinalSource, onIntent: (CoinsSettingIntent) -> Unit) {
        if (state.isSearching) {
            SearchField(query = state.query, onIntent = onIntent)
        } else {
            TopBar(state = state)
            SearchBar(onIntent = onIntent)
        }
    }

    @Composable
    private fun TopBar(state: SendFinalSource) {
        // Passes !isCreating, isCreating, a navigate-up callback and the title string, in that
        // positional order.
        TopBarAction(
            !state.isCreating,
            state.isCreating,
            { findNavController().navigateUp() },
            R.string.ui_wallet_title_text
        )
    }

    @Composable
    private fun SearchBar(onIntent: (CoinsSettingIntent) -> Unit) {
        Spacer(Modifier.height(12.dp))
        SearchButton(onClick = { onIntent(CoinsSettingIntent.OpenSearch) })
    }

    @Composable
    private fun SearchField(query: String, onIntent: (CoinsSettingIntent) -> Unit) {
        Spacer(Modifier.height(17.5.dp))
        // These four positional arguments resolve to the imported SearchField, not to this
        // two-parameter private one.
        SearchField(
            query,
            { onIntent(CoinsSettingIntent.SearchInput(it)) },
            { onIntent(CoinsSettingIntent.ClearSearch) },
            { onIntent(CoinsSettingIntent.CloseSearch) }
        )
    }

    @Composable
    private fun Spacer() {
        Spacer(Modifier.height(12.dp))
        SectionDivider()
    }

    @Composable
    private fun Footer(state: SendFinalSource, onIntent: (CoinsSettingIntent) -> Unit) {
        val coins = state.coins
        val listState = rememberLazyListState()
        // listState is remembered, so this scrolls to the top once, when Footer enters
        // composition.
        LaunchedEffect(listState) {
            listState.scrollToItem(0)
        }
        Box {
            LazyColumn(
                modifier = Modifier.padding(0.dp).fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 100.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each tap sends ChangeSelection for that coin; the list redraws from the next
                // state's coins.
                items(coins) { coin ->
                    CoinSelectionItem(coin = coin) { onIntent(CoinsSettingIntent.ChangeSelection(coin)) }
                }
            }
            // Drawn after the LazyColumn in the same Box, so it sits on top of the list at the
            // bottom.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .background(AppColors.footerBackground)
                    .padding(top = 38.dp, bottom = 28.dp)
            ) {
                ButtonComponent(
                    stringResource(if (state.isCreating) R.string.button_finish_creating else R.string.ui_done),
                    AppColors.button,
                    true
                ) { findNavController().popBackStack() }
            }
        }
    }
}
