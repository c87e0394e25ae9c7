/*
 * Room DAO for cached link metadata. An insert replaces the entry with the same key.
 * getLinksMetadata streams only the listed links that are stored, and getLinkMetadata returns null
 * when the URL has no row.
 */
package com.telrivio.wallet.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivio.wallet.data.database.entity.LinkMetadataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LinkMetadataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LinkMetadataEntity)

    @Query("select * from link_metadata_table WHERE link in (:list)")
    fun getLinksMetadata(list: List<String>): Flow<List<LinkMetadataEntity>>

    @Query("select * from link_metadata_table WHERE link = :url")
    suspend fun getLinkMetadata(url: String): LinkMetadataEntity?
}
