/*
 * Holds paragraph intrinsics with a start and an end index, with equality, hashing and text output
 * based on all three.
 */
package com.walletconnect

class SettleSession(
    intrinsics: PlatformParagraphIntrinsics,
    val startIndex: Int,
    val endIndex: Int
) {
    val intrinsics: ParagraphIntrinsics = intrinsics

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettleSession) return false
        if (intrinsics != other.intrinsics) return false
        if (startIndex != other.startIndex) return false
        return endIndex == other.endIndex
    }

    override fun hashCode(): Int {
        // With an intrinsics hash of 1, a start of 2 and an end of 3, this gives (1*31+2)*31+3 =
        // 1026.
        return (intrinsics.hashCode() * 31 + startIndex) * 31 + endIndex
    }

    override fun toString(): String {
        return "ParagraphIntrinsicInfo(intrinsics=$intrinsics, startIndex=$startIndex, endIndex=$endIndex)"
    }
}
