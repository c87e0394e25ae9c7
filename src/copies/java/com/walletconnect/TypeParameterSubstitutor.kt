/*
 * For keys in typeParameters returns the result of rcc.l on the key's descriptor; every other key
 * gives null.
 */
package com.walletconnect

class TypeParameterSubstitutor(
    val typeParameters: List<yac>
) : bbc() {
    override fun h(key: yac): ecc? {
        if (typeParameters.contains(key)) {
            val descriptor = key.a()
            return rcc.l(descriptor as sbc)
        }
        return null
    }
}
