/*
 * A serializable holder for an exception, whose equality, hash and string form all come from that
 * exception.
 */
package com.walletconnect

import java.io.Serializable

class Failure(val exception: Throwable) : Serializable {

    override fun toString(): String {
        return "Failure($exception)"
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Failure) exception == other.exception else false
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }
}
