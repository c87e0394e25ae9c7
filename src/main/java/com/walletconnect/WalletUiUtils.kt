/*
 * Builds the connections screen in Compose: a header with a back icon, a spinner while loading,
 * then either a vertically centred sync description or a rounded list of connection groups, with
 * an add-connection button pinned to the bottom. renderConnectionsScreen is the entry point and
 * composes the other three functions. It measures the button after layout and passes that height
 * to the list as bottom content padding, so the last group can scroll clear of the button. User
 * actions leave through the dispatch lambda as WalletConnectIntent values, and the back tap leaves
 * through onBackClick.
 */
package com.walletconnect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntent
import com.walletconnect.ConnectionsTypography as WalletTypography

object WalletUiUtils {
    @Composable
    @JvmStatic @JvmName("renderConnectionsList") // the name the restart lambda ThemedContentLambda calls from Java
    fun renderConnectionsList(
        modifier: Modifier = Modifier,
        connections: Map<String, List<UIConnection>>,
        intent: (WalletConnectIntent) -> Unit,
        bottomPadding: Dp
    ) {
        // Groups with no connections are dropped, so no empty group is emitted; for example {"A":
        // [c1], "B": []} yields one item, for "A". Kotlin's Map.filter keeps the source map's
        // iteration order.
        val filteredData = connections.filter { it.value.isNotEmpty() }

        // The clip cuts scrolled content at the 24dp corners, while contentPadding adds room after
        // the last item instead of shrinking the viewport, so items still scroll beneath the
        // button.
        LazyColumn(
            modifier = modifier.clip(RoundedCornerShape(24.dp)),
            contentPadding = PaddingValues(bottom = bottomPadding)
        ) {
            // Each group becomes one lazy item, so all connections of a group are composed
            // together; no keys are given, so items are identified by their position.
            filteredData.forEach { (groupName, groupConnections) ->
                item {
                    WalletConnectionGroup(groupName, groupConnections, intent)
                }
            }
        }
    }

    @Composable
    fun renderConnectionsHeader(
        modifier: Modifier = Modifier,
        onBackClick: () -> Unit
    ) {
        // The Box layers the title row and the back icon, so the title is centred over the full
        // width no matter how wide the icon is.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(2.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                WalletTypography.headline(stringResource(R.string.ui_wallet_connect))
            }

            // clickable comes after the start padding in the chain, so only the icon area reacts
            // to taps, not the 16dp inset.
            Icon(
                painter = painterResource(R.drawable.ic_back_rd),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp)
                    .clickable { onBackClick() },
                tint = WalletColors.textPrimary.copy(alpha = 0.5f)
            )
        }
    }

    @Composable
    fun renderSyncDescription(
        modifier: Modifier
    ) {
        // The modifier has no default, so the caller decides width and padding; the column only
        // centres the image and the title horizontally.
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_sync),
                contentDescription = null
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.ui_wallet_connect_description_title),
                style = TextStyle(
                    color = WalletColors.textPrimary,
                    fontSize = 20.sp,
                    fontFamily = WalletTypography.semiBoldFamily,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    @Composable
    fun renderConnectionsScreen(
        connections: Map<String, List<UIConnection>>,
        paddings: PaddingValues,
        onBackClick: () -> Unit,
        loadingConnections: Boolean,
        dispatch: (WalletConnectIntent) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Density is read here during composition because the onGloballyPositioned callback below
        // runs outside composition and cannot read LocalDensity itself.
        val density = LocalDensity.current
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(WalletColors.background)
        ) {

            renderConnectionsHeader(Modifier, onBackClick = { onBackClick() })

            // buttonHeight starts at 0.dp, so the first frame lays out the list with no bottom
            // padding; the layout callback then writes the measured height, which recomposes the
            // list with the real value.
            Box(modifier = Modifier.fillMaxSize()) {
                // Height of the add button, used as bottom padding of the list
                var buttonHeight by remember { mutableStateOf(0.dp) }

                // While loading, only the spinner and the add button are shown; neither the list
                // nor the sync description is composed.
                if (loadingConnections) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                } else {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // An empty map, or a map whose groups are all empty, shows the sync
                        // description.
                        if (connections.values.all { it.isEmpty() }) {

                            // The two equal weights share the leftover height, which centres the
                            // description vertically.
                            Spacer(Modifier.weight(1f))
                            renderSyncDescription(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 32.dp)
                            )
                            Spacer(Modifier.weight(1f))

                        } else {

                            // The unfiltered map is passed on, and renderConnectionsList drops the
                            // empty groups itself.
                            renderConnectionsList(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = 16.dp),
                                connections = connections,
                                intent = dispatch,
                                bottomPadding = buttonHeight
                            )
                        }
                    }
                }

                // Declared after the content so it is drawn on top of the list. The scaffold
                // paddings are applied and then consumed, so imePadding only adds the part of the
                // keyboard inset they do not already cover. The reported height is in pixels and
                // is converted with the captured density; for example 144 px at density 3.0
                // becomes 48.dp.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 8.dp)
                        .padding(paddings)
                        .consumeWindowInsets(paddings)
                        .imePadding()
                        .onGloballyPositioned { coordinates ->
                            buttonHeight = with(density) { coordinates.size.height.toDp() }
                        }
                ) {
                    WalletButton(
                        stringResource(R.string.ui_wallet_connect_button_add_new_connect),
                        WalletColors.accent,
                        true
                    ) { dispatch(WalletConnectIntent.AddNewConnection) }
                }
            }
        }
    }
}
