/*
 * Stores a nickname and a cleared-at timestamp for an account's topic.
 */
package com.telrivio.wallet.data.database.entity

data class DialogSettingsEntity(
    val accountAddress: String,
    val topic: String,
    val nickName: String,
    val clearedAtTimeStamp: Long
)
