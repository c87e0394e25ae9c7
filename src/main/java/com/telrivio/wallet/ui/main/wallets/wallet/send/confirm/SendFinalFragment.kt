/*
 * Shows the last confirmation step of a send flow as a Compose screen inside a fragment.
 * onCreateView builds a ComposeView and keeps it in a field. onViewCreated sets its content to
 * collect the view model's state and render Screen, then calls startConfirmation. Screen reads the
 * state for amounts, fee and flags, and the navigation arguments for the coin, wallet, address and
 * comment. User actions go back as SendFinalIntent values to viewModel.onIntent: ChangeFee from
 * the slider and Confirm from the button. onDestroyView drops the stored view.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.walletconnect.BaseFragment
import com.walletconnect.SendThemeColors
import com.walletconnect.a92
import com.walletconnect.b92
import com.walletconnect.e01
import com.walletconnect.gw4
import com.walletconnect.gy0
import com.walletconnect.jge
import com.walletconnect.m52
import com.walletconnect.p03
import com.walletconnect.t37
import com.walletconnect.u72
import com.walletconnect.uld
import kotlin.math.roundToInt

/**
 * The shown view is the ComposeView returned by the onCreateView override, which does not call
 * super.
 */
class SendFinalFragment : BaseFragment(R.layout.f_send_final) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Navigation arguments are read straight from composition for the coin, currency, wallet name
     * and icon, destination address and comment, so those values never pass through the view model
     * state.
     */
    private val args: SendFinalFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view between
     * those calls; onViewCreated dereferences it with !!, which relies on onCreateView having run
     * first.
     */
    private var composeView: ComposeView? = null

    /**
     * Scoped to the activity rather than the fragment, so the same instance and its state survive
     * this fragment's view being recreated and are shared with other fragments of that activity.
     */
    private val viewModel: SendFinalViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    @Composable
    fun Screen(
        state: SendFinalState,
        intent: (SendFinalIntent) -> Unit
    ) {
        // Recomputed on every recomposition from the current state and the coin list; the pair's
        // first part is the amount and its second a nullable coin whose short symbol labels the
        // fee, so a null coin leaves the symbol empty.
        val fee = state.fee(viewModel.coinManager.coins().value)
        // The send screens are drawn on the send screen's dark background, their texts light.
        Box(Modifier.background(SendThemeColors.screenBackground)) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                topBar()

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Spacer(Modifier.height(32.dp))

                    amountSection(state.balance, state.amount, state.amountFiat, state.hideBalance)
                    Spacer(Modifier.height(16.dp))

                    // Trailing zeros are stripped and plain notation kept, e.g. an amount of
                    // 0.00021000 shows as 0.00021 rather than in exponent form; a null result
                    // gives an empty amount.
                    val feeAmount = p03.e(fee.first, 8).stripTrailingZeros()?.toPlainString() ?: ""
                    detailsContent(
                        fee = "$feeAmount ${fee.second?.short ?: ""}",
                        feeFiat = stringResource(R.string.format_currency_near, args.currency, state.feeFiat),
                        enoughBalance = state.enoughBalance,
                        feeLoading = state.showFeeProgress
                    )
                    Spacer(Modifier.height(16.dp))

                    // The speed slider is composed only while the state asks for it; otherwise no
                    // ChangeFee intents can be sent.
                    if (state.feeSelectorVisible) {
                        feeSpeedSelector(
                            position = state.feePosition,
                            intent = intent
                        )
                    }
                }

                // The weighted spacer takes all leftover height, which pushes the confirm block to
                // the bottom of the screen.
                Spacer(Modifier.weight(1f))

                confirmButton(
                    currentCurrencySymbol = fee.second?.short ?: "",
                    loading = state.loading,
                    enoughBalance = state.enoughBalance,
                    intent = intent
                )
            }

            // Drawn after the Column inside the same Box, so the spinner sits centered on top of
            // the whole screen while loading.
            if (state.loading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    @Composable
    fun topBar() {
        // The lambda passed here pops this fragment off the navigation back stack from the
        // fragment's view.
        jge.a(
            true,
            true,
            { requireView().findNavController().popBackStack() },
            R.string.ui_confirm_transaction,
            R.drawable.ic_back_rd
        )

        Spacer(Modifier.height(12.dp))
    }

    @Composable
    fun amountSection(
        balance: String,
        amountSend: String,
        amountSendFiat: String,
        hideBalance: Boolean
    ) {
        val shape = RoundedCornerShape(16.dp)
        // Two backgrounds with 1 dp padding between them leave only a 1 dp ring of the outer color
        // around the card, which acts as its border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(b92.s, shape)
                .padding(1.dp)
                .background(SendThemeColors.cardBackground, shape)
                .padding(16.dp)
        ) {
            balanceRow(
                balance = balance,
                hideBalance = hideBalance
            )
            Spacer(Modifier.height(24.dp))

            amountWithFiat(
                amountSend = amountSend,
                amountSendFiat = amountSendFiat
            )
            Spacer(Modifier.height(24.dp))
        }
    }

    @Composable
    fun amountWithFiat(amountSend: String, amountSendFiat: String) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = amountSend,
                style = TextStyle(color = b92.l, fontSize = 30.sp, fontWeight = gw4.X)
            )

            // The fiat value is formatted together with the currency from the arguments through a
            // format string.
            Text(
                text = stringResource(R.string.format_currency_near, args.currency, amountSendFiat),
                style = TextStyle(color = b92.o, fontSize = 14.sp)
            )
        }
    }

    @Composable
    fun balanceRow(
        balance: String,
        hideBalance: Boolean,
    ) {
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(48.dp)
                    .background(b92.f),
                contentAlignment = Alignment.Center
            ) {
                // The coin icon comes from the arguments; when there is no coin, null is passed.
                uld.a(args.coin?.icon, null)
            }

            Spacer(Modifier.width(10.dp))

            Column(modifier = u72.a(Modifier, gy0.M)) {
                Row {
                    val coin = args.coin
                    // The symbol and badge are drawn only when a coin argument exists; otherwise
                    // the row stays empty and only the balance line shows.
                    if (coin != null) {
                        Text(
                            text = args.coin?.short ?: "",
                            style = TextStyle(color = b92.l, fontSize = 16.sp)
                        )
                        Spacer(Modifier.width(4.dp))

                        // The badge is added only for coins flagged needBadge.
                        if (coin.needBadge) {
                            uld.a(m52.c(coin), null, Modifier.height(18.dp))
                        }
                    }
                }

                // When the balance is hidden, a masked string replaces the formatted balance.
                val balanceText = when (hideBalance) {
                    true -> stringResource(R.string.hided_amount)
                    false -> stringResource(R.string.ui_balance, balance)
                }

                Text(
                    text = balanceText,
                    style = TextStyle(color = b92.o, fontSize = 12.sp)
                )
            }
        }
    }

    @Composable
    fun detailsContent(
        fee: String,
        feeFiat: String,
        enoughBalance: Boolean = true,
        feeLoading: Boolean = false
    ) {
        Column {
            infoRow(
                label = stringResource(R.string.ui_from),
                value = args.walletName,
                icon = args.walletIcon
            )

            Spacer(Modifier.height(16.dp))
            infoRow(
                label = stringResource(R.string.ui_to),
                value = t37.E(args.toAddress)
            )

            Spacer(Modifier.height(16.dp))
            infoRow(
                label = stringResource(R.string.ui_chain),
                value = args.coin?.longBlockchainName ?: "",
                iconRes = args.coin?.key_2?.let { m52.d(it) }
            )

            // The comment row and its spacer appear only for a non-null, non-empty comment.
            if (!args.comment.isNullOrEmpty()) {
                Spacer(Modifier.height(16.dp))
                infoRow(
                    label = stringResource(R.string.ui_comment),
                    value = args.comment?.let { t37.q(16, it) } ?: ""
                )
            }

            Spacer(Modifier.height(16.dp))
            // An empty full-width Box 1 dp high serves as a divider between the transfer details
            // and the fee.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(b92.s)
            ) {}

            Spacer(Modifier.height(16.dp))
            // While the fee is being estimated, a progress stands where its value will be.
            if (feeLoading) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(R.string.ui_network_fee), style = TextStyle(color = b92.o, fontSize = 16.sp))
                    Spacer(Modifier.weight(1f))
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                }
                // Ends the Column lambda early, so the fee row and its fiat line are left out
                // until the fee has loaded.
                return@Column
            }
            infoRow(
                label = stringResource(R.string.ui_network_fee),
                value = fee,
                valueColor = if (enoughBalance) b92.l else b92.c
            )

            Text(
                text = feeFiat,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                style = TextStyle(color = b92.o)
            )
        }
    }

    @Composable
    fun feeSpeedSelector(
        position: Float,
        intent: (SendFinalIntent) -> Unit
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            val slow = stringResource(R.string.ui_slow)
            val medium = stringResource(R.string.ui_medium)
            val fast = stringResource(R.string.ui_fast)

            Canvas(modifier = Modifier.fillMaxWidth()) {
                // Speed labels along the slider; the one nearest to the current position is highlighted
                val labels = listOf(slow, medium, fast)
                // Maps the slider position in 0..1 to a label index: 0.2 gives 0.4, which rounds
                // to 0 (slow); 0.4 gives 0.8, which rounds to 1 (medium); 0.75 gives 1.5, which
                // rounds to 2 (fast).
                val selected = (position * (labels.size - 1)).roundToInt()
                // A new Paint is set up on each draw; text is centered so each label sits over its
                // point on the track.
                val paint = Paint().apply {
                    isAntiAlias = true
                    textAlign = Paint.Align.CENTER
                    textSize = 12.sp.toPx()
                }
                labels.forEachIndexed { index, label ->
                    paint.color = if (index == selected) android.graphics.Color.WHITE else android.graphics.Color.GRAY
                    // Labels are spread evenly: on a 300 px wide canvas, indexes 0, 1 and 2 land
                    // at x = 0, 150 and 300.
                    drawContext.canvas.nativeCanvas.drawText(label, size.width * index / (labels.size - 1), 0f, paint)
                }
            }

            // The slider is controlled by state: it shows the feePosition it was given, and
            // dragging only sends ChangeFee with the new value in the default 0..1 range, so the
            // thumb moves only once the state comes back with the new position.
            Slider(
                value = position,
                onValueChange = { intent(SendFinalIntent.ChangeFee(it)) },
                modifier = Modifier.fillMaxWidth(),
                colors = SliderDefaults.colors(
                    thumbColor = Color(0xFFFFFFFF),
                    activeTrackColor = Color(0xFF5351F4),
                    inactiveTrackColor = Color(0xFF4A4A4A)
                )
            )
        }
    }

    @Composable
    fun infoRow(
        label: String,
        value: String,
        icon: String? = null,
        iconRes: Int? = null,
        valueColor: Color = b92.l
    ) {
        Row {
            Box(modifier = Modifier.padding(end = 16.dp)) {
                Text(
                    text = label,
                    style = TextStyle(color = b92.o, fontSize = 16.sp)
                )
            }

            Spacer(Modifier.weight(1f))

            if (icon != null) {
                // Icon is looked up by its resource name, with a default card when no context is available
                val identifier = context?.resources?.getIdentifier(icon, null, context?.packageName)
                    ?: R.drawable.card_dark
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .paint(painterResource(identifier), contentScale = gy0.R0)
                ) {}
            }

            // Resource icons get a circular backdrop, unlike the name-based icon above, which is
            // painted directly and clipped.
            if (iconRes != null) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(20.dp)
                        .background(b92.f),
                    contentAlignment = Alignment.Center
                ) {
                    uld.a(iconRes, null)
                }
            }

            Spacer(Modifier.width(8.dp))

            // Long values such as addresses stay on one line and end in an ellipsis.
            Box {
                Text(
                    text = value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(color = valueColor, fontSize = 16.sp)
                )
            }
        }
    }


    @Composable
    fun confirmButton(
        currentCurrencySymbol: String,
        loading: Boolean,
        enoughBalance: Boolean,
        intent: (SendFinalIntent) -> Unit
    ) {
        Row {
            Text(
                text = stringResource(R.string.ui_send_confirm_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = a92.c.copy(alpha = 0.5f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }

        Spacer(Modifier.height(16.dp))

        // The insufficient-funds label shows only when not loading; while loading the button reads
        // Confirm even if the balance is short.
        val label = when {
            !loading && !enoughBalance -> stringResource(R.string.ui_insufficient, currentCurrencySymbol)
            else -> stringResource(R.string.ui_confirm)
        }

        // The third argument is true only when the balance suffices and nothing is loading; the
        // click lambda sends Confirm to the intent handler.
        e01.a(
            label,
            b92.j,
            enoughBalance && !loading,
            { intent(SendFinalIntent.Confirm) }
        )

        Spacer(Modifier.height(28.dp))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new state from the view model's flow recomposes Screen, and user actions go to
        // viewModel.onIntent.
        composeView!!.setContent {
            val state by viewModel.state.collectAsState()
            Screen(state, viewModel::onIntent)
        }
        // Runs after the content is set; the last argument is true only on a fresh creation
        // without saved state, so it is false when the view is restored.
        startConfirmation(viewModel, args, savedInstanceState == null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is stored in the field before it is returned, which is what onViewCreated
        // depends on.
        return ComposeView(requireContext()).apply { composeView = this }
    }

    override fun onDestroyView() {
        // The reference is dropped before super so the fragment keeps no view after its view is
        // destroyed.
        composeView = null
        super.onDestroyView()
    }
}
