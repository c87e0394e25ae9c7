package com.walletconnect

/**
 * A member's JVM signature: its name, its descriptor, and the two joined.
 */
abstract class MemberSignatureBase {
    abstract val name: String

    abstract val signature: String

    abstract val descriptor: String
}
