/*
 * Builds the emoji list a group offers, turning each emoji from the app's tables into a UIEmoji
 * with its text, a hex code-point key and its aliases. Only SMILEYS_EMOTION exists, listing ten
 * fixed emojis in set order.
 */
package com.telrivio.wallet.managers.chat

import com.telrivio.wallet.ui.components.emoji.UIEmoji
import com.walletconnect.AlienMonsterEmoji
import com.walletconnect.DizzyFaceEmoji
import com.walletconnect.DroolingFaceEmoji
import com.walletconnect.EmojiSleepyFace
import com.walletconnect.GreenHeartEmoji
import com.walletconnect.GrinningSweatEmoji
import com.walletconnect.MoneyMouthFaceEmoji
import com.walletconnect.SquintingFaceEmoji
import com.walletconnect.UpsideDownFaceEmoji
import com.walletconnect.YellowHeartEmoji

class EmojiManager {
    enum class EmojiGroup(
        val groupName: String,
        val subGroups: List<String>
    ) {
        /**
         * Has no subgroups; emojis picks its members directly.
         */
        SMILEYS_EMOTION(
            groupName = "smileys_emotion",
            subGroups = emptyList()
        )
    }

    /**
     * The emojis of [group] that the app's emoji tables hold, as the reaction picker lists them: the
     * emoji, its code points in hex and its aliases.
     */
    fun emojis(group: EmojiGroup): List<UIEmoji> = when (group) {
        EmojiGroup.SMILEYS_EMOTION -> listOf(
            GrinningSweatEmoji.GRINNING_SWEAT, YellowHeartEmoji.emoji, SquintingFaceEmoji.squintingFaceEmoji,
            UpsideDownFaceEmoji.UPSIDE_DOWN_FACE, GreenHeartEmoji.emoji, EmojiSleepyFace.SLEEPY_FACE,
            DroolingFaceEmoji.emoji, MoneyMouthFaceEmoji.emoji, DizzyFaceEmoji.emoji, AlienMonsterEmoji.ALIEN_MONSTER,
        )
    }.map { emoji ->
        val text = emoji.details.string
        // Each code point becomes unpadded lowercase hex, joined by "-". For example, U+2764 then
        // U+FE0F gives "2764-fe0f". Aliases are joined by commas with no spaces.
        UIEmoji(text, text.codePoints().toArray().joinToString("-") { Integer.toHexString(it) }, emoji.details.aliases.joinToString(","))
    }
}
