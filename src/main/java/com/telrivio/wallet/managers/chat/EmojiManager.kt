package com.telrivio.wallet.managers.chat

class EmojiManager {
    enum class EmojiGroup(
        val groupName: String,
        val subGroups: List<String>
    ) {
        /**
         * SMILEYS_EMOTION is the only group and has no subgroups.
         */
        SMILEYS_EMOTION(
            groupName = "smileys_emotion",
            subGroups = emptyList()
        )
    }
}
