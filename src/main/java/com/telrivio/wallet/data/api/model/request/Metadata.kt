/*
 * Serializable wrapper holding one flag, whether the item was imported.
 */
package com.telrivio.wallet.data.api.model.request

import java.io.Serializable

data class Metadata(
    val isImported: Boolean
) : Serializable
