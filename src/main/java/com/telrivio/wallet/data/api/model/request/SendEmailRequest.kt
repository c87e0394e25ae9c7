package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Renaming a property leaves its SerializedName key, such as file_name, unchanged.
 */
data class SendEmailRequest (
    @field:SerializedName("to")
    val to: String,

    @field:SerializedName("subject")
    val subject: String,

    @field:SerializedName("file_name")
    val fileName: String,

    @field:SerializedName("pdf")
    val pdf: String
): Serializable
