/*
 * Lists the two origins an avatar image can come from.
 */
package com.telrivio.wallet.managers.chat.common

enum class AvatarSource {
    ENS_AVATAR, BLOCKIES
}
