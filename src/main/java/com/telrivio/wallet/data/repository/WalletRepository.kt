/*
 * Persists wallets, their coin lists, their addresses and the signal-coin choice through two DAOs.
 * Every coin link is written as a CoinKeyEntity row followed by a cross-ref row that pairs a
 * wallet id with that key. saveSelectedCoins and saveSignalCoins replace what is stored by
 * deleting first and then inserting the given set. Deleting wallets also removes their addresses
 * from user data, and getWalletIdByAddress searches allAddresses without suspending.
 */
package com.telrivio.wallet.data.repository

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.database.dao.UserDataDao
import com.telrivio.wallet.data.database.dao.WalletDataDao
import com.telrivio.wallet.data.database.entity.AddressEntity
import com.telrivio.wallet.data.database.entity.CoinKeyEntity
import com.telrivio.wallet.data.database.entity.SignalCoinKeyEntity
import com.telrivio.wallet.data.database.entity.WalletDataCoinKeyCrossRef
import com.telrivio.wallet.data.database.entity.WalletDataEntity
import com.telrivio.wallet.data.database.entity.WalletDataSelectedCoinKeyCrossRef
import com.telrivio.wallet.data.wallet.WalletData
import com.walletconnect.d
import com.walletconnect.rge

class WalletRepository(
    private val walletDataDao: WalletDataDao,
    private val userDataDao: UserDataDao
) {

    suspend fun getWalletsCount(): Int {
        return walletDataDao.getWalletsCount()
    }

    suspend fun saveWalletData(walletData: WalletData, position: Int, isWalletRestored: Boolean) {
        val walletDataEntity = WalletDataEntity(
            title = walletData.title,
            id = walletData.id,
            position = position,
            isImported = isWalletRestored,
            background = walletData.background
        )

        // For example, a wallet with 2 selected coins and 3 coins makes 5 CoinKeyEntity inserts
        // and 5 cross-ref inserts, then one wallet insert; a key found in both sets is inserted
        // twice, so the outcome depends on the dao's conflict handling.
        walletData.selectedCoins.forEach {
            walletDataDao.insert(CoinKeyEntity(it.type, it.key))
            walletDataDao.insert(WalletDataSelectedCoinKeyCrossRef(walletData.id, it.key))
        }

        walletData.coins.forEach {
            walletDataDao.insert(CoinKeyEntity(it.type, it.key))
            walletDataDao.insert(WalletDataCoinKeyCrossRef(walletData.id, it.key))
        }

        // The wallet row itself goes in only after all of its coin rows and cross-refs.
        walletDataDao.insert(walletDataEntity)
    }

    suspend fun saveSelectedCoins(id: String, selectedCoins: Set<CoinKey>) {
        // An empty set leaves the wallet with no selected coins; each step is a separate dao call,
        // so a failure partway keeps only the rows already written.
        walletDataDao.deleteSelectedCoinsByWalletId(id)
        selectedCoins.forEach {
            walletDataDao.insert(CoinKeyEntity(it.type, it.key))
            walletDataDao.insert(WalletDataSelectedCoinKeyCrossRef(id, it.key))
        }
    }

    val allWallets = rge.o(walletDataDao.getWalletDataWithSelectedCoinKeys())

    /**
     * Each id clears both its wallet data and its addresses; an empty list does nothing.
     */
    suspend fun deleteWalletWithCoins(listIds: List<String>) {
        listIds.forEach { id ->
            walletDataDao.deleteWalletWithCoins(id)
            userDataDao.deleteAddresses(id)
        }
    }

    suspend fun updateWallets(walletsData: List<WalletDataEntity>) {
        walletDataDao.updateWalletsData(walletsData)
    }

    fun getWalletIdByAddress(address: String): String? {
        // Matches on exact string equality and returns the first hit, or null when no address
        // matches or allAddresses holds no list.
        @Suppress("UNCHECKED_CAST")
        return (allAddresses.d() as List<AddressEntity>?)?.firstOrNull { it.address == address }?.walletId
    }

    val allAddresses = rge.o(userDataDao.getAllAddresses())

    suspend fun insertAddresses(addressEntity: List<AddressEntity>) {
        userDataDao.insert(addressEntity)
    }

    /** The coins whose price signals are on, as stored (the crypto signals screen's). */
    suspend fun getSignalCoins(): Set<CoinKey> = userDataDao.getAllSignalCoins().map { CoinKey(it.type, it.key) }.toSet()

    /** Stores [coins] as the coins whose price signals are on, in place of the stored ones. */
    suspend fun saveSignalCoins(coins: Set<CoinKey>) {
        // Clears every stored signal coin first, so an empty set turns all signals off.
        userDataDao.deleteSignalCoins()
        coins.forEach { userDataDao.insert(SignalCoinKeyEntity(it.type, it.key)) }
    }
}
