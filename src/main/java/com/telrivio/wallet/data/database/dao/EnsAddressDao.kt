/*
 * Room DAO for ens_address_table. Both saveEns overloads insert or replace rows by primary key,
 * and getAllEns streams the table as a Flow.
 */
package com.telrivio.wallet.data.database.dao

import kotlinx.coroutines.flow.first
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivio.wallet.data.database.entity.EnsAddressEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EnsAddressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveEns(entity: EnsAddressEntity)

    @Query("SELECT * FROM ens_address_table")
    fun getAllEns(): Flow<List<EnsAddressEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveEns(entities: List<EnsAddressEntity>)

    /** The table as it is now. */
    suspend fun findAll(): List<EnsAddressEntity> = getAllEns().first()
}
