/*
 * Carries optional string metadata: three additionalProp fields and a name, each null when absent,
 * with annotations naming the key each property is read from.
 */
package com.telrivio.wallet.data.api.model.response

import com.walletconnect.SerializedName

data class Metadata(
    @SerializedName("additionalProp1")
    val additionalProp1: String? = null,
    @SerializedName("additionalProp2")
    val additionalProp2: String? = null,
    @SerializedName("additionalProp3")
    val additionalProp3: String? = null,
    @SerializedName("name")
    val name: String? = null
) {
    override fun toString(): String {
        return "Metadata(additionalProp1=$additionalProp1, additionalProp2=$additionalProp2, additionalProp3=$additionalProp3, name=$name)"
    }
}
