package com.telrivio.wallet.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telrivio.wallet.data.database.entity.ChatDialogEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatDialogDao {
    @Query("select * from chat_dialog_table WHERE accountAddress = :address")
    fun getAllByAddressFlow(address: String): Flow<List<ChatDialogEntity>>

    @Query("select * from chat_dialog_table")
    fun getAllFlow(): Flow<List<ChatDialogEntity>>

    /**
     * With the default conflict strategy, a row whose key already exists makes the insert throw.
     */
    @Insert
    suspend fun insert(item: ChatDialogEntity)

    @Insert
    suspend fun insert(list: List<ChatDialogEntity>)

    /**
     * Returns this account's rows with isSpam = 1. The Flow emits again on every change to the
     * table.
     */
    @Query("SELECT * FROM chat_dialog_table WHERE accountAddress = :address AND isSpam = 1")
    fun getSpamConversation(address: String): Flow<List<ChatDialogEntity>>

    /**
     * Sets isSpam = 1 only for the listed topics of this account. An empty list matches no rows.
     */
    @Query("UPDATE chat_dialog_table SET isSpam = 1 WHERE accountAddress = :selfAddress AND topic IN(:topics)")
    suspend fun setSpamBatch(selfAddress: String, topics: List<String>)
}
