/*
 * Groups helpers without stored state: an invoice success screen, a WalletConnect pairing URI
 * check, and argument checks that throw IndexOutOfBoundsException for element indexes, position
 * indexes and start–end ranges. It also has a suspend step that picks one of two channel calls by
 * a threshold, two state reducers and a LiveData event poster. The index checks come in two
 * parallel families that differ only in the formatter they call, lenientFormat or formatLenient.
 * The range checks build their messages through the matching badPositionIndex helper.
 */
package com.walletconnect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.settings.PartialStateChange
import com.walletconnect.ComposeThemeColors as ThemeColors
import java.net.URI
import java.net.URISyntaxException

object WalletUtils {

    /**
     * The two weight(1f) spacers split the leftover height equally, so the emoji and message sit
     * centred in the space above the button box. The fixed 16dp spacer adds a gap below the
     * message.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun InvoiceSuccess(
        onDone: () -> Unit,
        backToInvoice: () -> Unit,
        paddings: PaddingValues,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "🎉",
                    style = TextStyle(fontSize = 72.sp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.ui_invoice_success),
                    style = TextStyle(
                        color = ThemeColors.white,
                        fontSize = 24.sp,
                        fontFamily = WalletTypography.bold,
                        textAlign = TextAlign.Center
                    )
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Spacer(modifier = Modifier.weight(1f))
            // consumeWindowInsets marks the given paddings as used, so navigationBarsPadding adds
            // only the part of the navigation bar inset not already covered by paddings.
            Box(
                modifier = Modifier
                    .padding(paddings)
                    .consumeWindowInsets(paddings)
                    .navigationBarsPadding()
            ) {
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter)
                ) {
                    ButtonComponent(
                        text = stringResource(R.string.ui_done),
                        color = ThemeColors.amber,
                        enabled = true,
                        onClick = onDone
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ButtonComponent(
                        text = stringResource(R.string.ui_invoice_create_new),
                        color = ThemeColors.teal,
                        enabled = true,
                        onClick = backToInvoice
                    )
                }
            }
        }
    }

    fun isValidWalletConnectUri(uriString: String): Boolean {
        // Ensure it has the prefix
        if (!uriString.startsWith("wc:")) return false

        // Parse as URI, normalising the scheme separator to "wc://"
        val uri = try {
            URI(
                if (uriString.contains("wc://")) uriString
                else if (uriString.contains("wc:/")) uriString.replace("wc:/", "wc://")
                else uriString.replace("wc:", "wc://")
            )
        } catch (e: URISyntaxException) {
            return false
        }

        // Check that the user info part is present
        if (uri.userInfo.isNullOrEmpty()) return false

        // Parse query parameters
        val params = uri.query.orEmpty().split("&").associate {
            val key = it.substringBefore("=")
            val value = it.substringAfter("=")
            key to value
        }

        // Check required parameters
        val relayProtocol = params["relay-protocol"] ?: return false
        if (relayProtocol.isEmpty()) return false

        val symKey = params["symKey"] ?: return false
        if (symKey.isEmpty()) return false

        return true
    }

    /**
     * Passes when 0 ≤ index < size. For index 3 and size 3 it throws IndexOutOfBoundsException
     * built from the "must be less than size" template. A negative size is reported as
     * IllegalArgumentException only when the index is non-negative, e.g. index 0 and size -1.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            val assertionError = if (index < 0) {
                lenientFormat("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                lenientFormat(
                    "%s (%s) must be less than size (%s)",
                    "index",
                    index,
                    size
                )
            }
            throw IndexOutOfBoundsException(assertionError)
        }
    }

    /**
     * Applies the same checks and exception types as checkElementIndex, but builds messages with
     * formatLenient.
     */
    fun checkElementIndexFormatted(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            val assertionError = if (index < 0) {
                formatLenient("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                formatLenient(
                    "%s (%s) must be less than size (%s)",
                    "index",
                    index,
                    size
                )
            }
            throw IndexOutOfBoundsException(assertionError)
        }
    }

    /**
     * Position indexes may equal size: index 3 with size 3 passes, and index 4 throws.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(
                badPositionIndexFormatted(
                    index,
                    size,
                    "index"
                )
            )
        }
    }

    /**
     * Requires 0 ≤ start ≤ end ≤ size. The message first blames a start outside 0..size, then an
     * end outside it, and otherwise reports end below start. For example, start 2, end 1 and size
     * 5 reach the last case.
     */
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            val assertionError = if (start < 0 || start > size) {
                badPositionIndex(start, size, "start index")
            } else if (end < 0 || end > size) {
                badPositionIndex(end, size, "end index")
            } else {
                lenientFormat(
                    "end index (%s) must not be less than start index (%s)",
                    Integer.valueOf(end),
                    Integer.valueOf(start)
                )
            }
            throw IndexOutOfBoundsException(assertionError)
        }
    }

    /**
     * Returns the message rather than throwing it. It throws IllegalArgumentException only for a
     * non-negative index with a negative size.
     */
    fun badPositionIndex(index: Int, size: Int, desc: String): String {
        if (index < 0) {
            return lenientFormat("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            return lenientFormat(
                "%s (%s) must not be greater than size (%s)",
                desc,
                index,
                size
            )
        }
    }

    /**
     * Mirrors checkPositionIndexes, with messages built by formatLenient through
     * badPositionIndexFormatted.
     */
    fun checkPositionIndexesFormatted(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            val assertionError = if (start < 0 || start > size) {
                badPositionIndexFormatted(start, size, "start index")
            } else if (end < 0 || end > size) {
                badPositionIndexFormatted(end, size, "end index")
            } else {
                formatLenient(
                    "end index (%s) must not be less than start index (%s)",
                    end,
                    start
                )
            }
            throw IndexOutOfBoundsException(assertionError)
        }
    }

    /**
     * Same branches as badPositionIndex, formatted with formatLenient.
     */
    fun badPositionIndexFormatted(index: Int, size: Int, desc: String): String {
        return if (index < 0) {
            formatLenient("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            formatLenient(
                "%s (%s) must not be greater than size (%s)",
                desc,
                index,
                size
            )
        }
    }

    /**
     * A current value equal to the threshold takes the receiveAt branch. The function suspends
     * until whichever call it picks returns.
     */
    suspend fun awaitSettle(
        channel: Loader,
        threshold: FlingThreshold
    ) {
        if (channel.currentValue() <= threshold.value)
            channel.receiveAt(-1)
        else
            channel.receiveAfter(-1)
    }

    /**
     * InitAccountData replaces only selfAvatar and keeps every other field. EnabledFeaturesChange
     * returns the state unchanged, and any other change throws.
     */
    fun reduceAccountState(
        change: StatefulOverlayListener,
        viewState: AccountSettingsState
    ): AccountSettingsState {
        return when (change) {
            is PartialStateChange.Initial.InitAccountData -> {
                viewState.copy (
                    selfAvatar = change.selfAvatar,
                )
            }
            is EnabledFeaturesChange -> {
                viewState
            }
            else -> throw IllegalStateError()
        }

    }

    /**
     * Only SelectedCoinsWrapper is accepted; it replaces selectedCoins and keeps the rest of the
     * state.
     */
    fun reduceCoinSelectionState(
        change: CoinSelectionChange,
        viewState: SendFinalSource
    ): SendFinalSource {
        return when (change) {
            is SelectedCoinsWrapper -> {
                viewState
                    .copy(selectedCoins = change.coins)
            }
            else -> throw IllegalStateError()

        }
    }

    /**
     * Wraps the value in a new Event and sets it directly. MutableLiveData.setValue must run on
     * the main thread.
     */
    fun postSuccess(
        liveData: MutableLiveData<Event<Any?>>,
        value: Any?
    ) {
        liveData.value = Event(value)
    }
}
