/*
 * Room DAO for contacts_table. A save replaces any row with the same primary key, reads come as a
 * Flow, and deletes remove one id or every row. None of these functions suspend, so they block the
 * calling thread.
 */
package com.telrivio.wallet.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivio.wallet.data.database.entity.ContactEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveContact(contact: ContactEntity)

    @Query("SELECT * FROM contacts_table")
    fun getAllContacts(): Flow<List<ContactEntity>>

    @Query("DELETE FROM contacts_table")
    fun removeAllContacts()

    /**
     * The id parameter is matched against the id column.
     */
    @Query("DELETE FROM contacts_table WHERE id = :id")
    fun deleteContact(id: String)
}
