package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatConversation

class ChatMessageClassifier(
    private val userSearchManager: UserSearchManager,
    private val conversation: ChatConversation,
) {
    /**
     * Exactly one side is non-null: the first holds a non-spam conversation, the second a spam
     * one.
     */
    fun classify(): ValuePair<ChatConversation?, ChatConversation?> {
        var score = 0

        var text =conversation.lastMessage
        // Lowercasing plus IGNORE_CASE means neither keywords nor patterns depend on the message's
        // casing.
        text = text.lowercase()

        // Keyword matching: add the keyword's weight for every literal occurrence.
        score += userSearchManager.spamFilterManager.defaults.entries.sumOf { (keyword, weight) ->
            Regex(Regex.escape(keyword), RegexOption.IGNORE_CASE).findAll(text).count() * weight
        }
        // Pattern matching: add the pattern's weight for every match.
        score += userSearchManager.spamFilterManager.values.entries.sumOf { (pattern, weight) ->
            Regex(pattern, RegexOption.IGNORE_CASE).findAll(text).count() * weight
        }

        // URL detection: add the URL weight for every link found.
        score += Regex("https?://\\S+").findAll(text).count() * userSearchManager.spamFilterManager.initialDelay

        // Threshold: classify as spam if score meets or exceeds maximum delay.
        val spam = score >= userSearchManager.spamFilterManager.maxDelay

        // A score exactly equal to the threshold counts as spam.
        return if (spam) ValuePair(null, conversation) else ValuePair(conversation, null)
    }
}
