/*
 * Identifies a callable by its package and callable name; equality and hashing use both parts, and
 * the string form joins them with slashes.
 */
package com.walletconnect

class CallableId(val packageName: FqName, val callableName: CallableName) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallableId) return false
        if (packageName != other.packageName) return false
        if (callableName != other.callableName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result
        result = 31 * result + callableName.hashCode()
        result = 31 * result
        return result
    }

    override fun toString(): String = buildString {
        // Dots become slashes, so package a.b with callable f prints as a/b/f.
        append(packageName.asString().replace('.', '/'))
        append("/")
        append(callableName)
    }

    companion object {
        private val LOCAL_FQ_NAME: FqName = FqName.topLevel(SpecialNames.LOCAL)
    }
}
