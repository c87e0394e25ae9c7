package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.io.Serializable

/**
 * The registration token is nullable, unlike id, which is declared non-null.
 */
data class User(
    @field:rra("id")
    val id: String,
    @field:rra("firebase_registration_token")
    val fcmToken: String?
) : Serializable
