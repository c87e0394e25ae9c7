/*
 * Holds a member name and descriptor; the signature is the two joined with no separator.
 */
package com.walletconnect

data class JvmMemberSignature(override val name: String, private val desc: String) : MemberSignatureBase() {
    override val signature: String
        get() = name + desc

    override val descriptor: String
        get() = desc
}
