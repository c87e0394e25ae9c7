/*
 * Room DAO for wc_verify_context_table. A save inserts or replaces a row by primary key, and
 * getAll streams the whole table as a Flow.
 */
package com.telrivio.wallet.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivio.wallet.data.database.entity.WCVerifyContextEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WCVerifyContextDao {

    @Query("SELECT * FROM wc_verify_context_table")
    fun getAll(): Flow<List<WCVerifyContextEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(context: WCVerifyContextEntity)
}
