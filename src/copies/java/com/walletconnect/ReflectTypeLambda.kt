/*
 * Lazily yields either a resolved reflective type built from the owner's type (index 0) or the
 * owner's converted source (any other index).
 */
package com.walletconnect

import java.lang.reflect.Type

class ReflectTypeLambda(
    val owner: TypeHolder,
    val index: Int
) : Function0<Any> {

    override fun invoke(): Any =
        when (index) {
            0 -> {
                val type: Type = owner.resolveType()!!
                TypeResolver.resolve(type)
            }
            else -> owner.convert(owner.source)
        }
}
