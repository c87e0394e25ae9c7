/*
 * Shows a wallet's recovery words on a scrolling Compose screen drawn into a ComposeView that the
 * fragment creates itself. Once the view exists, two coroutines start on the view lifecycle. One
 * hands each of the view model's events, with its state flow and the fragment, to a
 * ChatSuspendLambda2. The other runs SecretPhraseHintCollector over the intents channel. The
 * Compose content collects the view model's state and routes Back, Copy and Done presses to the
 * view model's onIntent, and ScreenContent stacks the fragment's composable sections top to
 * bottom.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import com.telrivio.wallet.R
import com.walletconnect.ChatSuspendLambda2
import com.walletconnect.SecretPhraseHintCollector
import com.walletconnect.b92
import com.walletconnect.e01
import com.walletconnect.eyb
import com.walletconnect.jge
import com.walletconnect.ld5
import com.walletconnect.vge

class SecretPhraseHintFragment : ld5(R.layout.f_empty, 0) {
    /**
     * A Lazy, so the view model is created only on first read, which here is the events loop in
     * onViewCreated.
     */
    val viewModelLazy = viewModels<SecretPhraseHintViewModel>()
    private val viewModel: SecretPhraseHintViewModel by viewModelLazy
    /**
     * Parsed lazily from the fragment's arguments on first access.
     */
    internal val args by navArgs<SecretPhraseHintFragmentArgs>()

    /** The screen's intents for SecretPhraseHintCollector, which starts them with the wallet's Initial. */
    private val intents = Channel<Any?>(Channel.UNLIMITED)

    /**
     * Set only between onCreateView and onDestroyView, and the !! reads below rely on that window.
     */
    private var composeView: ComposeView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new ComposeView each time the view is recreated, for example on return from the back
        // stack.
        composeView = ComposeView(requireContext())
        return composeView!!
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the view is gone, which cannot happen here because onViewCreated runs right
        // after onCreateView.
        val compose = composeView!!
        // The palette's dark ground under the screen's light texts, in both themes.
        compose.setBackgroundResource(R.color.palette_near_black)

        // The view model's copy and leave actions, each run by the first commit's ChatSuspendLambda2 case 6.
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled one at a time in arrival order, and the loop is cancelled with
            // the view lifecycle's scope when the view is destroyed.
            for (event in viewModel.events) ChatSuspendLambda2(6, viewModel.state, this@SecretPhraseHintFragment)(null, event)
        }
        // After the loop above, whose start made the view model, so its intents are listened to.
        viewLifecycleOwner.lifecycleScope.launch { SecretPhraseHintCollector(intents, this@SecretPhraseHintFragment)(this) }
        // collectAsState starts from the flow's current value, which is the empty initial state
        // with the grid hidden, and recomposes ScreenContent on each new state.
        compose.setContent { ScreenContent(viewModel.state.collectAsState().value, viewModel::onIntent) }
    }

    override fun onDestroyView() {
        // Drops the reference so the destroyed view is not kept while the fragment lives on, for
        // example on the back stack.
        composeView = null
        super.onDestroyView()
    }

    @Composable
    fun Title() {
        Spacer(modifier = Modifier.height(40.dp))
        eyb.g(stringResource(R.string.ui_your_secret_phrase))
    }

    @Composable
    fun KeepWordHint() {
        Spacer(modifier = Modifier.height(12.dp))
        eyb.a(stringResource(R.string.ui_keep_word_in_secret))
    }

    @Composable
    fun WordsGrid(
        words: List<String>
    ) {
        // Needs at least six words, because subList(0, 6) throws IndexOutOfBoundsException on
        // fewer, and ScreenContent only skips the grid when the list is empty.
        Spacer(modifier = Modifier.height(24.dp))
        // Modifier order matters here: the first 16dp padding is an outer margin outside the
        // background, and the 48dp and 26dp padding sits inside it. RoundedCornerShape(20) with an
        // Int means corners of 20 percent of the smaller side.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(b92.e, RoundedCornerShape(20))
                .padding(horizontal = 48.dp, vertical = 26.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Two columns: words 1-6 and the rest, numbered from 7
            vge.i(1, words.subList(0, 6))
            // With 12 words the second column holds words 7 to 12, and with 24 words it holds 18
            // words numbered 7 to 24.
            vge.i(7, words.subList(6, words.size))
        }
    }

    @Composable
    fun SecretPhraseAlert() {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            eyb.d(stringResource(R.string.ui_secret_phrase_alert))
            Spacer(modifier = Modifier.height(40.dp))
        }
    }

    @Composable
    fun DoneButton(onClick: () -> Unit) {
        e01.a(stringResource(R.string.ui_done), b92.j, true, onClick)
        Spacer(modifier = Modifier.height(28.dp))
    }

    @Composable
    fun CopyButton(onClick: () -> Unit) {
        Spacer(modifier = Modifier.height(16.dp))
        e01.c(
            Modifier
                .height(54.dp)
                .padding(horizontal = 16.dp),
            stringResource(R.string.ui_copy),
            b92.e,
            true,
            R.drawable.ic_copy_rd,
            onClick
        )
    }

    companion object {
        @Composable
        private fun SecretPhraseHintFragment.ScreenContent(
            state: SecretPhraseHintState,
            onIntent: (SecretPhraseHintIntent) -> Unit
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // remember keyed on onIntent keeps one lambda across recompositions. Bound
                // references to the same view model's onIntent compare equal, so the callback
                // stays stable between state changes.
                jge.b(remember(onIntent) { { onIntent(SecretPhraseHintIntent.Back) } })
                Title()
                KeepWordHint()
                // The words list is empty until an Init partial state arrives, so the first frames
                // show no grid.
                if (state.words.isNotEmpty()) {
                    WordsGrid(state.words)
                }
                CopyButton(onClick = remember(onIntent) { { onIntent(SecretPhraseHintIntent.Copy) } })
                Spacer(modifier = Modifier.weight(1f))
                SecretPhraseAlert()
                DoneButton(remember(onIntent) { { onIntent(SecretPhraseHintIntent.Done) } })
            }
        }
    }
}
