/*
 * A BaseState carrying an error. Two instances are equal when their errors are equal.
 */
package com.walletconnect

class ErrorResult2(val error: Throwable) : BaseState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult2) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString() = "Error(error=$error)"

}
