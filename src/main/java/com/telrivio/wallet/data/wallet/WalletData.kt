/*
 * Holds one wallet's title, background, coin key sets and the HD wallet that its addresses,
 * private keys and mnemonic come from. The companion create functions build it from stored
 * database entities by turning each stored coin entry into a CoinKey of its type and key. For ENUM
 * coin keys, address and key lookups turn the key into a wallet-core CoinType and ask the HD
 * wallet. updateSelectedCoins changes selectedCoins in place, so any code holding that set sees
 * the new selection.
 */
package com.telrivio.wallet.data.wallet

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinType
import com.telrivio.wallet.data.database.entity.CoinKeyEntity
import com.telrivio.wallet.data.database.entity.WalletDataEntity
import com.telrivio.wallet.data.database.entity.WalletDataWithCoinKeys
import com.walletconnect.m52
import wallet.core.jni.HDWallet

/**
 * As a data class, equality and hashCode cover the changeable title, background and both sets, so
 * changing them alters the hash of an instance already stored in a hash-based collection.
 */
data class WalletData(
    var title: String,
    var background: String,
    val coins: MutableSet<CoinKey> = mutableSetOf(),
    val selectedCoins: MutableSet<CoinKey> = mutableSetOf(),
    val id: String,
    private val hdWallet: HDWallet,
    val isImported: Boolean,
) {

    /**
     * Starts with empty coin and selected-coin sets.
     */
    constructor(
        title: String,
        background: String,
        id: String,
        hdWallet: HDWallet,
        isImported: Boolean
    ) : this(title, background, mutableSetOf(), mutableSetOf(), id, hdWallet, isImported)

    /**
     * Keeps the given coins but starts with no selected coins.
     */
    constructor(
        title: String,
        background: String,
        coins: MutableSet<CoinKey>,
        id: String,
        hdWallet: HDWallet,
        isImported: Boolean
    ) : this(title, background, coins, mutableSetOf(), id, hdWallet, isImported)


    /**
     * For ENUM keys, the value from m52.b, or -1 when it returns null, becomes a wallet-core
     * CoinType, and the HD wallet gives the address for that coin.
     */
    fun getAddressForCoin(coinKey: CoinKey): String {
        return when (coinKey.type) {
            CoinType.ENUM -> {
                hdWallet.getAddressForCoin(
                    wallet.core.jni.CoinType.createFromValue(m52.b(coinKey) ?: -1)
                )
            }

            CoinType.CUSTOM -> TODO("NOT YET IMPLEMENTED")
        }
    }
    /**
     * Gives one address per key, in the iteration order of the given set.
     */
    fun getAddressesForCoins(coins: Set<CoinKey>): List<String> {
        return coins.map {
            getAddressForCoin(it)
        }
    }

    /**
     * Finds the coin type the same way as getAddressForCoin, then returns the raw bytes of the HD
     * wallet's private key for that coin.
     */
    fun getKeyForCoin(coinKey: CoinKey): ByteArray {
        val coinType = when (coinKey.type) {
            CoinType.ENUM -> wallet.core.jni.CoinType.createFromValue(m52.b(coinKey) ?: -1)

            CoinType.CUSTOM -> TODO("NOT YET IMPLEMENTED")
        }
        return hdWallet.getKeyForCoin(coinType).data()
    }

    fun getMnemonic(): String {
      return  hdWallet.mnemonic()
    }

    /**
     * Clears the set and refills it without replacing it; passing selectedCoins itself leaves it
     * empty, because clear runs before addAll.
     */
    fun updateSelectedCoins(selectedCoinsKeys: Set<CoinKey>) {
        selectedCoins.clear()
        selectedCoins.addAll(selectedCoinsKeys)
    }

    companion object {
        /**
         * Copies each coin entity into a new CoinKey and puts the results in new mutable sets that
         * the entities do not share.
         */
        fun create(
            walletDataEntity: WalletDataEntity,
            coins: Set<CoinKeyEntity>,
            selectedCoins: Set<CoinKeyEntity>,
            hdWallet: HDWallet
        ): WalletData {
            return WalletData(
                title = walletDataEntity.title,
                background = walletDataEntity.background,
                coins = coins.map { CoinKey(it.type, it.key) }.toMutableSet(),
                selectedCoins = selectedCoins.map { CoinKey(it.type, it.key) }.toMutableSet(),
                id = walletDataEntity.id,
                hdWallet = hdWallet,
                isImported = walletDataEntity.isImported
            )
        }

        /**
         * Does the same mapping, but takes the entity and both coin sets from the joined record.
         */
        fun create(
            walletDataWithCoinKeys: WalletDataWithCoinKeys,
            hdWallet: HDWallet
        ): WalletData {
            return WalletData(
                title = walletDataWithCoinKeys.walletDataEntity.title,
                background = walletDataWithCoinKeys.walletDataEntity.background,
                coins = walletDataWithCoinKeys.coins.map { CoinKey(it.type, it.key) }.toMutableSet(),
                selectedCoins = walletDataWithCoinKeys.selectedCoins.map { CoinKey(it.type, it.key) }
                    .toMutableSet(),
                id = walletDataWithCoinKeys.walletDataEntity.id,
                hdWallet = hdWallet,
                isImported = walletDataWithCoinKeys.walletDataEntity.isImported
            )
        }
    }

}
