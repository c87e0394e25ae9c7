/*
 * Shows the result of a sent transaction as a Compose screen, built entirely from the navigation
 * arguments. onCreateView returns a bare ComposeView, and onViewCreated fills it with a column of
 * composables: a top bar, an amount card, a detail list and a message with an explorer link and a
 * Done button. Each composable reads the shared args directly rather than taking them as
 * parameters. A back-press callback is added in onResume and removed in onPause. Both back and
 * Done pop the navigation back stack.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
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
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.walletconnect.SendThemeColors
import com.walletconnect.b92
import androidx.fragment.app.Fragment
import com.walletconnect.e01
import com.walletconnect.gw4
import com.walletconnect.gy0
import com.walletconnect.jge
import com.walletconnect.m52
import com.walletconnect.oue
import com.walletconnect.t37
import com.walletconnect.uld

class SendResultFragment : Fragment(R.layout.f_empty) {

    /**
     * Filled lazily from the fragment's arguments on first access, so it is only read once the
     * composables run.
     */
    private val args by navArgs<SendResultFragmentArgs>()

    /**
     * Held so onViewCreated can set content on the view created in onCreateView, and cleared in
     * onDestroyView.
     */
    private var composeView: ComposeView? = null
    /**
     * Kept so onPause can remove the same callback that onResume registered.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The activity is the context, and the view is stored before it is returned so
        // onViewCreated finds it.
        return ComposeView(requireActivity()).also { composeView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is set after the view exists, and every child composable reads args, which must
        // be present by now.
        composeView?.setContent {
            // On the send screen's dark background, as the texts are light.
            Column(Modifier.fillMaxSize().background(SendThemeColors.screenBackground)) {
                TopBar()
                ResultContent()
                // The fee sent with, in its coin and at its fiat value, as the confirmation showed it.
                TransactionDetails(
                    coinNameFee = "${args.fee} ${args.feeCoinName}",
                    fiatFee = stringResource(R.string.format_currency_near, args.currencySymbol, args.convFee),
                )
                // coinDetails may be null; ResultMessage passes its key_2 on to build the explorer
                // link.
                ResultMessage(args.coinDetails)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Enabled from creation, so it takes the back press instead of the dispatcher's default
        // handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        backCallback = callback
        // Added without a lifecycle owner, so it stays until removed by hand; the matching remove
        // in onPause stops repeated resumes from stacking callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }

    @Composable
    fun TopBar() {
        jge.a(false, true, titleRes = R.string.ui_send_result_title)
        Spacer(modifier = Modifier.height(12.dp))
    }

    @Composable
    fun ResultContent() {
        val shape = RoundedCornerShape(16.dp)
        // The first background, the 1dp padding and the second background together draw a 1dp
        // b92.s outline around a card fill. Both layers use the same 16dp rounded shape. The 16dp
        // padding then insets the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(b92.s, shape)
                .padding(1.dp)
                .background(SendThemeColors.cardBackground, shape)
                .padding(16.dp)
        ) {
            // The coin row sits above the amount, with 24dp gaps before and after the amount
            // block.
            CoinHeader()
            Spacer(modifier = Modifier.height(24.dp))
            AmountHeader()
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    @Composable
    private fun AmountHeader(amount: String = "1.123", fiat: String = "~$456.78") {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = gy0.J0
        ) {
            // The shown amount comes from args.amount, not from this method's amount parameter.
            Text(
                text = args.amount,
                style = TextStyle(color = b92.l, fontSize = 30.sp, fontWeight = gw4.X)
            )
            // The fiat line formats the currency symbol and fiatAmount from args through
            // format_currency_near.
            Text(
                text = stringResource(R.string.format_currency_near, args.currencySymbol, args.fiatAmount),
                style = TextStyle(color = b92.o, fontSize = 14.sp)
            )
        }
    }

    @Composable
    fun CoinHeader() {
        Row(verticalAlignment = gy0.G0) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(48.dp)
                    .background(b92.f),
                contentAlignment = gy0.Q
            ) {
                // When coinDetails is null, a null icon is passed.
                uld.a(args.coinDetails?.icon, null)
            }
            Spacer(modifier = Modifier.width(10.dp))
            Row {
                Text(
                    text = args.coinDetails?.short ?: "",
                    style = TextStyle(color = b92.l, fontSize = 16.sp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Comparing with true treats a missing coinDetails the same as needBadge being
                // false, so no badge is drawn.
                if (args.coinDetails?.needBadge == true) {
                    // The badge source is derived from the whole coinDetails object and drawn at
                    // 18dp height.
                    uld.a(args.coinDetails?.let { m52.c(it) }, null, Modifier.height(18.dp))
                }
            }
        }
    }

    @Composable
    private fun ResultMessage(details: CoinDetails?) {
        Column(horizontalAlignment = gy0.J0) {
            Row {
                // The localized text holds a "%s" placeholder where the explorer link goes
                val parts = stringResource(R.string.ui_send_result_view_text).split("%s")
                // Example: "View on %s now" splits into "View on " and " now". Without a
                // placeholder there is one part, the suffix is empty and the link ends up at the
                // end.
                val prefix = parts.getOrNull(0) ?: ""
                val suffix = parts.getOrNull(1) ?: ""
                val textStyle = SpanStyle(color = b92.o)
                val linkStyle = SpanStyle(color = b92.l)
                // May be null; both the link target and its label then fall back to empty strings.
                val explorerUrl = oue.N(args.txHash, details?.key_2)
                val text = buildAnnotatedString {
                    append(AnnotatedString(prefix, textStyle))
                    // The annotation spans only the label appended next, so taps on the prefix or
                    // suffix find no tag.
                    pushStringAnnotation("CLICK TAG", explorerUrl?.link ?: "")
                    append(AnnotatedString(explorerUrl?.label ?: "", linkStyle))
                    pop()
                    append(AnnotatedString(suffix, textStyle))
                }
                // The click looks up annotations at exactly the tapped offset and uses the first
                // match.
                ClickableText(
                    text = text,
                    onClick = { offset ->
                        text.getStringAnnotations("CLICK TAG", offset, offset).firstOrNull()?.let {
                            // The annotation's item is the link string, opened by any app that
                            // handles ACTION_VIEW for that URI.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item)))
                        }
                    }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Done leaves the screen the same way the back callback does, by popping the back
            // stack.
            e01.a(stringResource(R.string.ui_done), b92.j, true) {
                findNavController().popBackStack()
            }
        }
    }

    @Composable
    private fun TransactionDetails(
        walletName: String = "walletName",
        walletBg: Int = R.drawable.card_blue,
        receiver: String = "012345678901223",
        receiverName: String = "coinName",
        coinName: String = "https://www.gravatar.com/avatar/0123456789abcdef0123456789abcdef?s=256&d=identicon&r=PG&f=y&so-version=2",
        coinNameFee: String = "networkFree",
        fiatFee: String = "~\$000.000"
    ) {
        Column {
            // The wallet background is passed as a string name, which DetailRow turns into a
            // drawable.
            DetailRow(stringResource(R.string.ui_from), args.walletName, args.walletBg)

            Spacer(modifier = Modifier.height(16.dp))
            // The receiver address is passed through t37.E before it is shown.
            DetailRow(stringResource(R.string.ui_to), t37.E(args.toAddress))

            Spacer(modifier = Modifier.height(16.dp))
            // The chain icon is derived from key_2; when coinDetails or key_2 is null, no icon is
            // drawn.
            DetailRow(
                stringResource(R.string.ui_chain),
                args.coinDetails?.longBlockchainName ?: "",
                iconResId = args.coinDetails?.key_2?.let { m52.d(it) }
            )

            // The comment row and its spacer appear only when args.comment is neither null nor
            // empty.
            if (!args.comment.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                DetailRow(stringResource(R.string.ui_comment), args.comment?.let { t37.q(16, it) } ?: "")
            }

            Spacer(modifier = Modifier.height(16.dp))
            // The divider separates the transfer details from the fee section below it.
            Divider(thickness = 1.dp, color = b92.s)

            Spacer(modifier = Modifier.height(16.dp))
            // The fee value comes from the coinNameFee parameter that onViewCreated builds, unlike
            // the rows above, which read args.
            DetailRow(stringResource(R.string.ui_network_fee), coinNameFee)
            // The fiat fee sits on its own line under the fee row, aligned to the end.
            Text(
                text = fiatFee,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                style = TextStyle(color = b92.o)
            )
        }
    }

    @Composable
    private fun DetailRow(
        label: String = "Title",
        value: String = "value",
        walletBg: String? = null,
        iconResId: Int? = null
    ) {
        Row {
            // The 16dp end padding keeps the label apart from the value when the value is long.
            Box(modifier = Modifier.padding(end = 16.dp)) {
                Text(
                    text = label,
                    style = TextStyle(color = b92.o, fontSize = 16.sp)
                )
            }
            // Taking up the remaining width pushes the optional icons and the value to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            if (walletBg != null) {
                // The wallet background is passed by resource name
                val resources = context?.resources
                // When the fragment has no context, the row falls back to card_dark and does not
                // look up the name.
                val identifier = if (resources != null) {
                    // With a null type, walletBg must be a full resource name for the lookup to
                    // resolve.
                    resources.getIdentifier(walletBg, null, context?.packageName)
                } else {
                    R.drawable.card_dark
                }
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .paint(painterResource(identifier), contentScale = gy0.R0)
                ) {
                }
            }
            // Drawn after any wallet background, inside a 20dp circle on the b92.f fill.
            if (iconResId != null) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(20.dp)
                        .background(b92.f),
                    contentAlignment = gy0.Q
                ) {
                    uld.a(iconResId, null)
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The value stays on one line and is ellipsized when it runs out of room.
            Box {
                Text(
                    text = value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(color = b92.l, fontSize = 16.sp)
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes the callback so back presses no longer pop the stack while paused; onResume adds
        // a fresh one.
        backCallback?.remove()
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view be freed while the fragment instance
        // itself lives on.
        composeView = null
        super.onDestroyView()
    }
}
