/*
 * Room DAO for two tables. AddressEntity rows belong to a wallet and are streamed, or deleted per
 * wallet. SignalCoinKeyEntity keys are read once or cleared together.
 */
package com.telrivio.wallet.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivio.wallet.data.database.entity.AddressEntity
import com.telrivio.wallet.data.database.entity.SignalCoinKeyEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(addresses: List<AddressEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(addresses: List<AddressEntity>)

    @Query("SELECT * FROM AddressEntity")
    fun getAllAddresses(): Flow<List<AddressEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(coinKey: SignalCoinKeyEntity)

    @Query("DELETE FROM SignalCoinKeyEntity")
    suspend fun deleteSignalCoins()

    @Query("SELECT * FROM SignalCoinKeyEntity")
    suspend fun getAllSignalCoins(): List<SignalCoinKeyEntity>

    @Query("DELETE FROM AddressEntity WHERE walletId = :walletId")
    suspend fun deleteAddresses(walletId: String)
}
