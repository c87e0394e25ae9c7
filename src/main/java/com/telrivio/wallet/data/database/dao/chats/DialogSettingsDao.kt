/*
 * Room access to chat_dialog_settings_table: rows are saved one at a time and read as a live Flow
 * of the whole table, and findAll returns that Flow's first emission.
 */
package com.telrivio.wallet.data.database.dao.chats

import kotlinx.coroutines.flow.first
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivio.wallet.data.database.entity.DialogSettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DialogSettingsDao {
    /**
     * A row whose key already exists is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: DialogSettingsEntity)

    @Query("SELECT * FROM chat_dialog_settings_table")
    fun getAsFlow(): Flow<List<DialogSettingsEntity>>

    /** The table as it is now. */
    suspend fun findAll(): List<DialogSettingsEntity> = getAsFlow().first()
}
