/*
 * Maps a descriptor to its return type, throwing if that is null.
 */
package com.walletconnect

internal object ReturnTypeExtractor : (m51) -> bi6 {
    override fun invoke(descriptor: m51): bi6 = descriptor.returnType!!
}
