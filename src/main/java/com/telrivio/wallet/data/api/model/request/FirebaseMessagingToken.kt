/*
 * Serializable request body carrying fcmToken under the JSON key firebase_registration_token.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FirebaseMessagingToken(
    @field:SerializedName("firebase_registration_token")
    val fcmToken: String
) : Serializable
