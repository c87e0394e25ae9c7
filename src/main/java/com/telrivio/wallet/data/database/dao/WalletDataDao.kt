/*
 * Room DAO for wallets and their coin keys. Reads return each WalletDataEntity with its related
 * coin keys, and writes insert wallets, coins and the two cross-reference tables. Deletes work by
 * wallet id or across all rows. The two default methods group three deletes inside one
 * transaction, so wallets, selections and coins are cleared together or not at all.
 */
package com.telrivio.wallet.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.telrivio.wallet.data.database.entity.CoinKeyEntity
import com.telrivio.wallet.data.database.entity.WalletDataCoinKeyCrossRef
import com.telrivio.wallet.data.database.entity.WalletDataEntity
import com.telrivio.wallet.data.database.entity.WalletDataSelectedCoinKeyCrossRef
import com.telrivio.wallet.data.database.entity.WalletDataWithCoinKeys
import kotlinx.coroutines.flow.Flow

@Dao
interface WalletDataDao {
    @Transaction
    @Query("SELECT * FROM WalletDataEntity ORDER BY position")
    fun getWalletDataWithSelectedCoinKeys(): Flow<List<WalletDataWithCoinKeys>?>

    @Transaction
    @Query("SELECT * FROM WalletDataEntity WHERE id = :id")
    fun getWalletDataWithSelectedCoinKeys(id: String): Flow<WalletDataWithCoinKeys?>

    @Insert
    suspend fun insert(walletData: WalletDataEntity)

    @Insert
    suspend fun insert(crossRef: WalletDataSelectedCoinKeyCrossRef)

    @Insert
    suspend fun insert(crossRef: WalletDataCoinKeyCrossRef)

    @Insert
    suspend fun insert(coinKey: CoinKeyEntity)

    @Query("SELECT COUNT(*) FROM WalletDataEntity")
    suspend fun getWalletsCount(): Int

    @Query("DELETE FROM WalletDataEntity")
    suspend fun deleteWallet()

    @Query("DELETE FROM WalletDataEntity WHERE id = :id ")
    suspend fun deleteWallet(id: String)

    @Query("DELETE FROM CoinKeyEntity")
    suspend fun deleteCoins()

    /**
     * Coins are found through WalletDataCoinKeyCrossRef. If wallet w1 links coin ids c1 and c2,
     * both coins are deleted, even when another wallet also links one of them.
     */
    @Query("DELETE FROM CoinKeyEntity WHERE id in (SELECT coinKeyId FROM WalletDataCoinKeyCrossRef WHERE walletDataId = :id)")
    suspend fun deleteCoinsByWalletId(id: String)

    @Query("DELETE FROM WalletDataSelectedCoinKeyCrossRef")
    suspend fun deleteSelectedCoins()

    @Query("DELETE FROM WalletDataSelectedCoinKeyCrossRef WHERE walletDataId = :id ")
    suspend fun deleteSelectedCoinsByWalletId(id: String)

    /**
     * Matches rows by primary key, and any wallet not already stored is ignored rather than
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateWalletsData(wallets: List<WalletDataEntity>)

    @Transaction
    suspend fun deleteWalletWithCoins(id: String) {
        deleteWallet(id)
        deleteSelectedCoinsByWalletId(id)
        deleteCoinsByWalletId(id)
    }

    @Transaction
    suspend fun deleteAll() {
        deleteWallet()
        deleteSelectedCoins()
        deleteCoins()
    }
}
