/*
 * Lists the three origins a peer's displayed name can come from.
 */
package com.telrivio.wallet.managers.chat.common

enum class NameSource {
    ENS, EVM_ADDRESS, USER_PREF
}
