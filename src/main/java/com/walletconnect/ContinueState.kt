/*
 * Holds a continue state made of a wallet name, a background and whether a wallet exists. equals,
 * hashCode and toString are written out by hand over all three fields.
 */
package com.walletconnect

class ContinueState(val walletName: String, val background: String, val hasWallet: Boolean) : vw9() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContinueState) {
            return false
        }
        if (hasWallet != other.hasWallet) {
            return false
        }
        if (walletName != other.walletName) {
            return false
        }
        if (background != other.background) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each step
        // multiplies by 31 before the next field is added.
        val result = (if (hasWallet) 1231 else 1237) * 31
        val combined = (walletName.hashCode() + result) * 31
        return background.hashCode() + combined
    }

    override fun toString(): String {
        // The label printed is Continue, not the class name.
        return "Continue(hasWallet=" + hasWallet + ", walletName=" + walletName + ", background=" + background + ")"
    }
}
