package com.walletconnect

import com.google.protobuf.ByteString

// The helpers the chains' signers (TronSignerImpl) call on their inputs and the backend's answers.

/** [size] bytes of [bytes] from [offset], as a protobuf ByteString. */
fun copyToByteString(offset: Int, size: Int, bytes: ByteArray): ByteString = ByteString.copyFrom(bytes, offset, size)

/** A wallet's private key, as the signing inputs carry it. */
fun ByteArray.toPrivateKey(): ByteString = ByteString.copyFrom(this)

/** The data of a successful backend answer, null for an error ([Result.getDataOrNull]). */
fun rx9.a(): Any? = dataOrNull

/** A wallet's key bytes, as the TON signing input carries them. */
object ByteInput {
    @JvmStatic
    fun toByteString(bytes: ByteArray): ByteString = ByteString.copyFrom(bytes)
}

/** The token contract of a coin key ([extractSuffix]); null for a chain's own coin. */
object CoinKeys {
    @JvmStatic
    fun contractAddress(coinKey: com.telrivio.wallet.data.coin.CoinKey): String? = coinKey.extractSuffix()

    /** The key of the chain's own coin, which pays a transfer's fee; a key with no chain id is its own. */
    @JvmStatic
    fun nativeCoinKey(coinKey: com.telrivio.wallet.data.coin.CoinKey?): com.telrivio.wallet.data.coin.CoinKey? =
        coinKey?.let { key -> key.parseChainId()?.let { com.telrivio.wallet.data.coin.CoinKey.common(it) } ?: key }
}

/** The body of a backend answer: its data on success, null on an error. */
fun ApiResult<*>.body(): Any? = (this as? com.telrivio.wallet.utils.Result.Success<*>)?.data

/** The number of decimals of the coin a transfer sends ([SendTransaction.scale]). */
val com.telrivio.wallet.ui.main.wallets.wallet.send.common.SendTransaction.decimals: Int
    get() = scale
