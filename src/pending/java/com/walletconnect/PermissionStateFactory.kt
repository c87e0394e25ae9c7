/*
 * Gathers small unrelated implementations in one class, whose id is read only by toString here,
 * together with static helpers for a remembered Compose permission state, a session record, chart
 * points and C40 triplet packing. In the C40 path, encode feeds message characters through
 * encodeChar into a buffer of values. At the end of the message it backs characters off with
 * backtrack, then hands the buffer to finishEncoding, which drains it through writeNextTriplet.
 * These steps share the EncodingState's position, symbolInfo and codewords, and finishEncoding
 * ends by setting newMode to 0.
 */
package com.walletconnect

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.telrivio.wallet.ui.components.PermissionLauncher
import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams
import java.math.BigDecimal
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Mac

open class SharedHandlers(@JvmField var id: Int) :
  ModuleSelectionPolicy,
  SubscriptionConsumer,
  CryptoEngineFactory,
  SharedResource,
  SymbolEncoder,
  FieldDecoder,
  ServiceConfigMarker,
  ActionMarker {

  // Only the listed ids are kept; every other id becomes 0.
  constructor(id: Int, unused: Int) : this(
    when (id) {
      // Example: 20 stays 20, but 23 becomes 0, so the 23 label in toString is not produced by
      // this constructor.
      1, 2, 3, 4, 5, 6, 7, 8, 20, 21, 22, 28, 29 -> id
      else -> 0
    },
  )

  companion object {
    @JvmStatic
    @Composable
    fun rememberPermissionState(
      permission: PermissionLauncher.PermissionEnum,
      onGranted: () -> Unit = {},
      onDenied: () -> Unit = {},
      onResult: () -> Unit = {},
    ): PermissionState {
      val context = LocalContext.current
      val permissionText = stringResource(permission.defaultText)
      // remember has no keys, so the activity, text and callbacks captured on first composition
      // are kept on every recomposition.
      val state = remember {
        PermissionState(context.findActivity(), permission, permissionText, onDenied, onGranted, onResult)
      }
      state.RegisterLauncher()
      return state
    }

    @JvmStatic
    fun mapOf(
      sessionTopic: Topic,
      settleParams: SignParams.SessionSettleParams,
      selfPublicKey: String,
      selfMetadata: AppMetaData,
      requiredNamespaces: Map<*, *>,
      optionalNamespaces: Map<*, *>?,
      properties: Map<*, *>?,
      pairingTopic: String,
    ): SessionRecord {
      val expiry = Expiry(settleParams.d)
      val relay = settleParams.a
      val protocol = relay.protocol
      val data = relay.data
      val controller = settleParams.b
      // peerPublicKey and controllerKey both come from controller.a, so the record holds the same
      // key twice.
      val peerPublicKey = controller.a
      val peerMetadata = controller.b
      val controllerKey = controller.a
      val namespaces = settleParams.c
      return SessionRecord(
        sessionTopic,
        expiry,
        protocol,
        data,
        controllerKey,
        selfPublicKey,
        selfMetadata,
        peerPublicKey,
        peerMetadata,
        namespaces,
        requiredNamespaces,
        optionalNamespaces,
        properties,
        true,
        pairingTopic,
      )
    }

    // The list index becomes each point's x: [1.5, 2.25] gives (0, 1.5f) and (1, 2.25f).
    @JvmStatic
    fun toChartPoints(rateHistoryList: List<BigDecimal>): ArrayList<ChartPoint> =
      rateHistoryList.mapIndexedTo(ArrayList(rateHistoryList.size)) { index, rate ->
        ChartPoint(index, rate.toFloat())
      }

    // Packs three C40 values into two codewords.
    @JvmStatic
    fun writeNextTriplet(state: EncodingState, buffer: StringBuilder) {
      // Computes 1600*a + 40*b + c + 1 from the first three values; 3, 4, 14 give 4800 + 160 + 14
      // + 1 = 4975, and the result is at most 64000 when each value is below 40.
      val first = buffer[0].code * 1600
      val second = buffer[1].code * 40 + first
      val value = buffer[2].code + second + 1
      // 4975 splits into 19 and 111.
      val high = (value / 256).toChar()
      val low = (value % 256).toChar()
      state.codewords.append(String(charArrayOf(high, low)))
      buffer.delete(0, 3)
    }
  }

  // Drops the last encoded character and steps back one position in the message.
  fun backtrack(
    state: EncodingState,
    buffer: StringBuilder,
    removed: StringBuilder,
    lastCharSize: Int,
  ): Int {
    val length = buffer.length
    buffer.delete(length - lastCharSize, length)
    // After stepping back, currentChar is the character whose values were just cut; it is
    // re-encoded into removed only to get its size, which becomes the caller's next lastCharSize.
    state.position--
    val size = encodeChar(state.currentChar(), removed)
    state.symbolInfo = null
    return size
  }

  final override fun accept(value: Any?) {
    (value as StreamSubscription).request(Long.MAX_VALUE)
  }

  @Throws(NoSuchAlgorithmException::class)
  final override fun getInstance(algorithm: String, provider: Provider?): Any {
    // A null provider searches all installed providers; otherwise only the given one is searched,
    // and an unknown algorithm throws NoSuchAlgorithmException.
    return if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
  }

  final override fun create(): Any {
    // Each call builds a new cached pool; close shuts down the pool it is given.
    return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"))
  }

  override fun encode(state: EncodingState) {
    val buffer = StringBuilder()
    while (state.hasMoreCharacters()) {
      val c = state.currentChar()
      state.position++
      var lastCharSize = encodeChar(c, buffer)
      // Division binds before shl, so complete triplets count as two codewords each: 7 values give
      // 7 / 3 = 2 triplets, or 4 codewords, with the extra value uncounted.
      val unwritten = buffer.length / 3 shl 1
      val codewordCount = state.codewordCount() + unwritten
      state.updateSymbolInfo(codewordCount)
      // available is not recomputed while backtracking below.
      val available = state.symbolInfo!!.dataCapacity - codewordCount
      if (!state.hasMoreCharacters()) {
        // End of message: back off characters that cannot be finished in this mode.
        val removed = StringBuilder()
        // Two leftover values fit a padded triplet only with exactly two codewords free; otherwise
        // the last character is backed off.
        if (buffer.length % 3 == 2 && available != 2) {
          lastCharSize = backtrack(state, buffer, removed, lastCharSize)
        }
        // One leftover value is kept only if one codeword is free and the last character took at
        // most three values.
        while (buffer.length % 3 == 1 && (lastCharSize > 3 || available != 1)) {
          lastCharSize = backtrack(state, buffer, removed, lastCharSize)
        }
        break
      }
      // Mode changes are checked only on triplet boundaries, so no partial triplet is left
      // mid-message.
      if (buffer.length % 3 != 0) {
        continue
      }
      val position = state.position
      val mode = defaultMode()
      if (ModeSelector.lookAhead(state.message, position, mode) != defaultMode()) {
        // Switch back to ASCII encoding.
        state.newMode = 0
        break
      }
    }
    finishEncoding(state, buffer)
  }

  /**
   * Appends values for one character and returns how many. Space, digits and capitals take one
   * value each ('7' gives 11, 'A' gives 14). Other codes below 128 take a prefix of 0, 1 or 2 plus
   * one value. Higher codes take 1, 30 followed by the encoding of code - 128.
   */
  open fun encodeChar(c: Char, sb: StringBuilder): Int {
    val code = c.code
    when {
      code == 32 -> {
        // Space
        sb.append('\u0003')
        return 1
      }
      code in 48..57 -> {
        // 0 - 9
        sb.append((code - 48 + 4).toChar())
        return 1
      }
      code in 65..90 -> {
        // A - Z
        sb.append((code - 65 + 14).toChar())
        return 1
      }
      code < 32 -> {
        // Control chars (Shift 1)
        sb.append('\u0000')
        sb.append(code.toChar())
        return 2
      }
      // Codes 33-47, 58-64 and 91-95 share prefix 1 and map to 0-14, 15-21 and 22-26; '!' becomes
      // 1, 0.
      code <= 47 -> {
        sb.append('\u0001')
        sb.append((code - 33).toChar())
        return 2
      }
      code <= 64 -> {
        sb.append('\u0001')
        sb.append((code - 58 + 15).toChar())
        return 2
      }
      code <= 95 -> {
        sb.append('\u0001')
        sb.append((code - 91 + 22).toChar())
        return 2
      }
      code <= 127 -> {
        // Shift 3
        sb.append('\u0002')
        sb.append((code - 96).toChar())
        return 2
      }
      else -> {
        // Upper shift
        sb.append("\u0001\u001e")
        // Code 193 gives 1, 30, 14 with size 3; codes of 256 and up recurse again.
        return encodeChar((code - 128).toChar(), sb) + 2
      }
    }
  }

  final override fun decode(input: ByteInput, position: Int, value: Any?, length: Int): Int {
    return input.readUnsignedByte()
  }

  open fun defaultMode(): Int {
    return 1
  }

  final override fun selectModule(context: Context, moduleId: String, source: ModuleVersionSource): ModuleSelection {
    val selection = ModuleSelection()
    // A nonzero local version sets selection to -1 without asking for a remote version. Otherwise
    // a nonzero remote version sets it to 1, and when both are 0, selection keeps its initial
    // value.
    selection.localVersion = source.getLocalVersion(context, moduleId)
    if (selection.localVersion != 0) {
      selection.selection = -1
    } else {
      selection.remoteVersion = source.getRemoteVersion(context, moduleId, true)
      if (selection.remoteVersion != 0) {
        selection.selection = 1
      }
    }
    return selection
  }

  open fun finishEncoding(state: EncodingState, buffer: StringBuilder) {
    val unwritten = buffer.length / 3 shl 1
    val rest = buffer.length % 3
    val codewordCount = state.codewordCount() + unwritten
    state.updateSymbolInfo(codewordCount)
    val available = state.symbolInfo!!.dataCapacity - codewordCount

    if (rest == 2) {
      // Two values left: pad the last triplet.
      buffer.append('\u0000')
      // Padding with 0 completes the triplet: 5 values become 6, written as 4 codewords.
      while (buffer.length >= 3) {
        writeNextTriplet(state, buffer)
      }
      if (state.hasMoreCharacters()) {
        // Unlatch
        state.writeCodeword('\u00fe')
      }
    } else if (available == 1 && rest == 1) {
      // The single leftover value stays unwritten; stepping position back lets that character be
      // encoded again after newMode returns to 0.
      while (buffer.length >= 3) {
        writeNextTriplet(state, buffer)
      }
      if (state.hasMoreCharacters()) {
        state.writeCodeword('\u00fe')
      }
      // Go back one character in the message
      state.position--
    } else {
      if (rest != 0) {
        // A remainder of one with any free count other than one throws here.
        throw IllegalStateException("Unexpected case. Please report!")
      }
      while (buffer.length >= 3) {
        writeNextTriplet(state, buffer)
      }
      if (available > 0 || state.hasMoreCharacters()) {
        state.writeCodeword('\u00fe')
      }
    }
    // Back to ASCII encoding
    state.newMode = 0
  }

  final override fun close(resource: Any?) {
    (resource as ExecutorService).shutdown()
  }

  final override fun toString(): String {
    return when (id) {
      23 -> "service config is unused"
      25 -> "grpc-default-executor"
      26 -> "EmptyAction"
      else -> super.toString()
    }
  }
}
