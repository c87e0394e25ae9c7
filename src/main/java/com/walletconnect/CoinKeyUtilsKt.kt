package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinType
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.utils.CoinComparator
import com.telrivio.wallet.utils.UIBudge

val bitcoinKey = CoinKey.common(wallet.core.jni.CoinType.BITCOIN.value())
val ethereumKey = CoinKey.common(wallet.core.jni.CoinType.ETHEREUM.value())
val tronKey = CoinKey.common(wallet.core.jni.CoinType.TRON.value())
val bscKey = CoinKey.common(wallet.core.jni.CoinType.SMARTCHAIN.value())
val polygonKey = CoinKey.common(wallet.core.jni.CoinType.POLYGON.value())
val avalancheKey = CoinKey.common(wallet.core.jni.CoinType.AVALANCHECCHAIN.value())

val dogecoinKey = CoinKey.common(wallet.core.jni.CoinType.DOGECOIN.value())
val litecoinKey = CoinKey.common(wallet.core.jni.CoinType.LITECOIN.value())

val arbitrumKey = CoinKey.common(wallet.core.jni.CoinType.ARBITRUM.value())
val optimismKey = CoinKey.common(wallet.core.jni.CoinType.OPTIMISM.value())
val baseKey = CoinKey.common(wallet.core.jni.CoinType.BASE.value())
val tonKey = CoinKey.common(wallet.core.jni.CoinType.TON.value())


/**
 * Keeps the keys whose parsed chain id matches the id of some EVM chain, and returns them in a new
 * list. A non-ENUM key makes parseChainId throw.
 */
fun Collection<CoinKey>.filterEvmCoins(): ArrayList<CoinKey> = filter { coinKey ->
    SupportedEnumChain.entries.mapNotNull {
        if (it.isEVMChain) {
            CoinKey.common(it.blockchainId)
        }else{
            null
        }
    }.distinct().any { coinKey.parseChainId() == it.parseChainId() }
}.let {
    ArrayList(it)
}

/**
 * Takes the first run of digits in the key, so "a12b34" gives 12. Null if there are no digits or
 * the number overflows Int. Any non-ENUM type throws NotImplementedError.
 */
internal fun CoinKey.parseChainId(): Int? = when (type) {
    CoinType.ENUM -> "\\d+".toRegex().find(key)?.value?.toIntOrNull()
    else -> TODO("NOT YET IMPLEMENTED")
}

/**
 * Null when no badge is wanted, when no chain matches, or when the chain is not listed. The else
 * branch returns from badgeId itself.
 */
fun CoinDetails.badgeId(): Int? {
    if (!needBadge) return null

    return SupportedEnumChain.entries
        .find {
            key_2.parseChainId() == it.blockchainId
        }
        ?.let {
            when (it) {
                SupportedEnumChain.ETH ->
                    UIBudge.ETH

                SupportedEnumChain.TRX ->
                    UIBudge.TRX

                SupportedEnumChain.BSC ->
                    UIBudge.BSC

                SupportedEnumChain.POLYGON ->
                    UIBudge.POLYGON

                SupportedEnumChain.AVAXC ->
                    UIBudge.AVAXC

                SupportedEnumChain.ARBITRUM ->
                    UIBudge.ARBITRUM

                SupportedEnumChain.OPTIMISM ->
                    UIBudge.OPTIMISM

                SupportedEnumChain.BASE ->
                    UIBudge.BASE

                SupportedEnumChain.TON ->
                    UIBudge.TON

                else ->
                    return null
            }
        }
        ?.id
}

fun CoinKey.networkIconRes(): Int? {
    // The key is rebuilt from its chain id, so a suffixed key still equals one of the common keys
    // above.
    parseChainId() ?: return null

    val key = parseChainId()?.let { CoinKey.common(it) }

    return when (key) {
        arbitrumKey
        -> SupportedEnumChain.ARBITRUM

        bitcoinKey ->
            SupportedEnumChain.BTC

        ethereumKey ->
            SupportedEnumChain.ETH

        dogecoinKey ->
            SupportedEnumChain.DOGE

        litecoinKey ->
            SupportedEnumChain.LTC

        bscKey ->
            SupportedEnumChain.BSC

        polygonKey ->
            SupportedEnumChain.POLYGON

        avalancheKey ->
            SupportedEnumChain.AVAXC

        tronKey ->
            SupportedEnumChain.TRX

        optimismKey ->
            SupportedEnumChain.OPTIMISM

        baseKey ->
            SupportedEnumChain.BASE

        tonKey ->
            SupportedEnumChain.TON

        else ->
            null
    }?.networkIconColored
}

/**
 * A key with nothing after a '-' comes back unchanged. A suffixed key becomes the common key for
 * its chain id, or null if it holds no digits.
 */
fun CoinKey?.normalizeCoinKey(): CoinKey? {
    if (this == null) return null

    extractSuffix() ?: return this

    return parseChainId()?.let { CoinKey.common(it) }
}

/**
 * Everything after the first '-', so "a-b-c" gives "b-c".
 */
fun CoinKey.extractSuffix(): String? =
    if (type == CoinType.ENUM) "(?<=-).+".toRegex().find(key)?.value else TODO("NOT YET IMPLEMENTED")

fun Collection<CoinKey>.excludeExisting(
    existsList: Collection<CoinKey>,
    keepAll: Boolean
): Collection<CoinKey> {
    // With keepAll set, the receiver itself is returned, not a copy.
    return if (keepAll) {
        this
    } else {
        filterNot { existsList.contains(it) }
    }
}

/**
 * sortedWith is stable, so comparator 2 decides the final order and comparator 1 only breaks its
 * ties.
 */
fun List<CoinKey>.sortCoinKeys() =
    sortedWith(CoinComparator(1))
        .sortedWith(CoinComparator(2))
        .toList()

/** The key's chain id, as the rate requests read it ([parseChainId]). */
fun CoinKey.getChainId(): Int? = parseChainId()

/** The key's token id, as the rate requests read it ([extractSuffix]); null for a chain's own coin. */
fun CoinKey.suffix(): String? = extractSuffix()

/** [coinKey]'s chain id ([CoinKey.parseChainId]), as the address and fee requests read it. */
@JvmName("parseChainIdOf")
internal fun parseChainId(coinKey: CoinKey): Int? = coinKey.parseChainId()

/** The chains of [supported] whose address is not among [sent] yet. */
fun filterSupportedCoins(supported: Set<CoinKey>, sent: Set<CoinKey>): List<CoinKey> = supported.filterNot { it in sent }

/** [coinKey]'s token id ([CoinKey.extractSuffix]), as the fee requests read it. */
@JvmName("extractSuffixOf")
internal fun extractSuffix(coinKey: CoinKey): String? = coinKey.extractSuffix()

/** The chain id of a coin key ([CoinKey.parseChainId]), as the fee conversion reads it. */
object CoinKeyChainIds {
    @JvmStatic
    fun blockchainIdOf(coinKey: CoinKey): Int? = coinKey.parseChainId()
}

/** The supported chain a coin key belongs to, by its chain id; null for no supported chain. */
object ChainResolver {
    @JvmStatic
    fun chainOf(coinKey: CoinKey): SupportedEnumChain? =
        coinKey.parseChainId()?.let { id -> SupportedEnumChain.entries.firstOrNull { it.blockchainId == id } }

    /** The same, for a key that may be absent (null then). */
    @JvmStatic
    fun fromCoinKey(coinKey: CoinKey?): SupportedEnumChain? = coinKey?.let(::chainOf)
}

/** The one form of the hex strings (addresses, call data, nonce) that the fee requests send. */
object AddressUtils {
    @JvmStatic
    fun normalize(value: String): String = value.trim().lowercase(java.util.Locale.ROOT)
}

/** The supported chain of the key ([ChainResolver]), as the send confirmation's fee picks its estimate by it. */
fun CoinKey.resolveChain(): SupportedEnumChain? = ChainResolver.chainOf(this)

/** The chain id of a Bitcoin-like chain's key (Bitcoin, Litecoin, Dogecoin); null for any other chain. */
fun CoinKey.chainIdToCoinType(): Int? = ChainResolver.chainOf(this)
    ?.takeIf { it == SupportedEnumChain.BTC || it == SupportedEnumChain.LTC || it == SupportedEnumChain.DOGE }
    ?.blockchainId

/** The key's token id ([extractSuffix]), as the Bitcoin fee request reads it. */
fun CoinKey.getNetwork(): String? = extractSuffix()
