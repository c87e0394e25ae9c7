/*
 * Returns the topics of the given address's spam-flagged dialogs in input order, keeping duplicate
 * topics.
 */
package com.telrivio.wallet.data.repository

import com.telrivio.wallet.data.database.entity.ChatDialogEntity

private class SpamConversationTopics : (String, List<ChatDialogEntity>) -> List<String> {
    override fun invoke(address: String, entities: List<ChatDialogEntity>): List<String> {
        return entities.filter { entity -> entity.accountAddress == address && entity.isSpam }.map { entity -> entity.topic }
    }
}
