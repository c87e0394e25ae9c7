/*
 * Pairs a user id with a Firebase registration token, which is nullable because it may be missing.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("firebase_registration_token")
    val fcmToken: String?
) : Serializable
