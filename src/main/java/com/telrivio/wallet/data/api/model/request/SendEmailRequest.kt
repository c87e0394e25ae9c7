package com.telrivio.wallet.data.api.model.request

import com.walletconnect.rra
import java.io.Serializable

/**
 * Renaming a property leaves its rra key, such as file_name, unchanged.
 */
data class SendEmailRequest (
    @field:rra("to")
    val to: String,

    @field:rra("subject")
    val subject: String,

    @field:rra("file_name")
    val fileName: String,

    @field:rra("pdf")
    val pdf: String
): Serializable
