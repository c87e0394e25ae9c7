/*
 * Holds everything that identifies a callable reference (receiver, owning class, name, signature,
 * arity and flag bits) and bases equality, hashing and text on it. The constructor's flags
 * argument packs the adapted bit in its lowest bit and stores the remaining bits shifted down. The
 * text form comes from ReflectionSupport.factory.
 */
package com.walletconnect

import java.io.Serializable

public open class CallableReference public constructor(
    arity: Int,
    @JvmField public val receiver: Any?,
    @JvmField public val owner: Class<*>?,
    @JvmField public val name: String,
    @JvmField public val signature: String,
    flags: Int,
) : FunctionWithArity, Serializable {

    /**
     * Taken from the lowest bit of the packed argument. For example, flags 5 (binary 101) gives
     * adapted true, and the field below keeps 2.
     */
    @JvmField
    public val adapted: Boolean = flags and 1 == 1

    public final override val arity: Int = arity

    @JvmField
    public val flags: Int = flags shr 1

    public final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallableReference) return false
        // Every field must match, so the same function bound to two different receivers gives two
        // unequal references.
        return adapted == other.adapted && arity == other.arity && flags == other.flags && receiver == other.receiver && owner == other.owner && name == other.name && signature == other.signature
    }

    public final override fun hashCode(): Int {
        var result = receiver?.hashCode() ?: 0
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + signature.hashCode()
        // 1231 and 1237 are the same constants that java.lang.Boolean.hashCode uses for true and
        // false.
        result = 31 * result + if (adapted) 1231 else 1237
        result = 31 * result + arity
        result = 31 * result + flags
        return result
    }

    public final override fun toString(): String {
        return ReflectionSupport.factory.renderLambdaToString(this)
    }
}
