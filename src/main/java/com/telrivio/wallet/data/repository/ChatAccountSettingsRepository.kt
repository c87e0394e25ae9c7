/*
 * Keeps per-account, per-topic chat settings, a nickname and a cleared-at time, in a DAO, and also
 * resets the stored dialog when a chat is deleted. Both write methods read one snapshot of the
 * settings flow and find the row matching account address and topic. They then copy it with one
 * field changed, or build a new row, and write it back with insert.
 */
package com.telrivio.wallet.data.repository

import com.telrivio.wallet.data.database.dao.ChatDialogDao
import com.telrivio.wallet.data.database.dao.chats.DialogSettingsDao
import com.telrivio.wallet.data.database.entity.ChatDialogEntity
import com.telrivio.wallet.data.database.entity.DialogSettingsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class ChatAccountSettingsRepository(
    private val chatAccountSettingsDao: DialogSettingsDao,
    private val chatDialogDao: ChatDialogDao
) {

    /**
     * A live Flow from the DAO; the methods read only its first value with firstOrNull rather than
     * subscribing.
     */
    val accountSettings: Flow<List<DialogSettingsEntity>?> = chatAccountSettingsDao.getAsFlow()

    suspend fun renamePeer(newNickName: String, selfAddress: String, topic: String) {
        // If the flow emits null or ends without a value, the method returns and nothing is
        // written; if several rows match, find takes the first.
        val existingEntity = (accountSettings.firstOrNull() ?: return)
            .find { it.accountAddress == selfAddress && topic == it.topic }

        val updatedEntity = if (existingEntity != null) {
            existingEntity.copy(nickName = newNickName)
        } else {
            // A new row starts with clearedAtTimeStamp 0, whereas deleteChat stamps the current time.
            DialogSettingsEntity(
                accountAddress = selfAddress,
                topic = topic,
                nickName = newNickName,
                clearedAtTimeStamp = 0L
            )
        }
        // The same insert call stores both new and copied rows.
        chatAccountSettingsDao.insert(updatedEntity)
    }

    suspend fun deleteChat(selfAddress: String, topic: String) {
        // Deletion is soft: it sets clearedAtTimeStamp and keeps any existing nickName. A new row gets
        // an empty nickname.
        val updatedEntity = (accountSettings.firstOrNull() ?: return)
            .find { it.accountAddress == selfAddress && topic == it.topic }
            ?.copy(clearedAtTimeStamp = System.currentTimeMillis())
            ?: DialogSettingsEntity(
                accountAddress = selfAddress,
                topic = topic,
                nickName = "",
                clearedAtTimeStamp = System.currentTimeMillis()
            )

        chatAccountSettingsDao.insert(updatedEntity)
        // Runs only after the settings row is written, so the new cleared time is already stored
        // even if this call throws.
        clearMessageHistoryLocal(topic, selfAddress)
    }

    private suspend fun clearMessageHistoryLocal(topic: String, accountAddress: String) {
        // Writes a dialog row for this topic and account with a null third argument and an empty
        // list; nothing is deleted here.
        chatDialogDao.insert(
            ChatDialogEntity(topic = topic, accountAddress = accountAddress, null, emptyList())
        )
    }

}
